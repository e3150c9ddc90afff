/*
 * Holds the card page of the gift dialog: a four-column grid of CardConfigBean with an empty-state
 * view. loadProps subscribes to CardConfigRepository's grouped map and shows the entries stored
 * under the "card" key. A cell is highlighted when its bean is the pager adapter's pendingCard. A
 * click informs the select listener and rebinds the clicked cell. execute rebinds the last clicked
 * one. The subscription is disposed on detach.
 */
package com.renverio.renverio.widget.dialog.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.data.cache.CardConfigRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 礼物配置  --> 卡片
 */
public class PropsPageView extends FrameLayout implements VoidCallback {

    public RecyclerView recyclerView;
    public PropsAdapter adapter;
    public View emptyView;
    /**
     * Last clicked grid position, -1 until the first click.
     */
    public int selectedPosition = -1;
    public ValueCallback<CardConfigBean> selectListener;
    /**
     * Shared pager adapter; its pendingCard field decides the highlighted cell.
     */
    public VpGiftAdapter2 vpAdapter;

    /**
     * Disposed on detach; RxJava then disposes any later addition immediately, so loadProps after
     * detach has no effect.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public PropsPageView(Context context, VpGiftAdapter2 adapter) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_dialog_room_gift, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.no_data_layout);
        vpAdapter = adapter;
        // Change animations are disabled below so a rebind after a click swaps the highlight
        // without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(this.adapter = new PropsAdapter(context, this));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The listener runs before the rebind, so the rebound cell reads the pending card as the
        // listener left it. A repeat click on the same cell skips the rebind.
        this.adapter.setOnItemClickListener((bean, position) -> {
            if (selectListener != null) {
                selectListener.onValue(bean);
            }
            if (position != selectedPosition) {
                this.adapter.notifyItemChanged(position);
                selectedPosition = position;
            }
        });
    }

    static class PropsHolder extends BaseRvAdapter.BaseViewHolder {
        public PropsItemView itemView;

        public PropsHolder(PropsItemView itemView) {
            super(itemView);
            this.itemView = itemView;
            // Shared gift cell background, applied once when the holder is made.
            this.itemView.setBackgroundResource(R.drawable.bg_dialog_gift_item);
        }
    }

    static class PropsAdapter extends BaseRvAdapter<CardConfigBean, PropsHolder> {
        public final PropsPageView pageView;

        public PropsAdapter(Context context, PropsPageView adapter) {
            super(context);
            this.pageView = adapter;
        }

        @Override
        public PropsHolder createItemViewHolder(ViewGroup parent, int type) {
            PropsItemView layout = new PropsItemView(context);
            return new PropsHolder(layout);
        }

        @Override
        public void bindItemViewHolder(PropsHolder holder, int position) {
            CardConfigBean propsCategoryBean = data.get(position);
            holder.itemView.setData(propsCategoryBean);
            // Reference comparison with pendingCard; only the same bean instance counts as
            // selected.
            holder.itemView.setSelected(getAdapter(pageView).pendingCard == propsCategoryBean);
        }
    }

    public static VpGiftAdapter2 getAdapter(PropsPageView pageView) {
        return pageView.vpAdapter;
    }

    public void loadProps() {
        disposables.add(CardConfigRepository.getInstance().observeGroupedByType()
                .subscribe(map -> {
                    // Only the "card" group is used; other groups in the map are ignored, and a
                    // missing key yields null, which counts as empty.
                    List<CardConfigBean> data = map.get("card");
                    // Null or empty shows the empty view and keeps whatever items the adapter
                    // already holds.
                    if (data == null || data.isEmpty()) {
                        emptyView.setVisibility(VISIBLE);
                    } else {
                        adapter.setData2(data);
                        emptyView.setVisibility(INVISIBLE);
                    }
                }, throwable -> {
                    // Errors only reveal the empty view; current items stay in the grid.
                    emptyView.setVisibility(VISIBLE);
                }));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Guarded so a repeated detach does not dispose twice.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void setOnSelectChangeListener(ValueCallback<CardConfigBean> listener) {
        selectListener = listener;
    }

    @Override
    public void execute() {
        // Rebinds the remembered cell so it re-reads pendingCard; does nothing before any click.
        if (selectedPosition != -1) {
            adapter.notifyItemChanged(selectedPosition);
        }
    }

}

/*
 * Holds the LiaoTa page of the gift dialog: a four-column grid of LiaoTaBean items with an
 * empty-state view, filled by loadData from RoomRemoteManager. A cell is highlighted when its bean
 * is the pager adapter's pendingLiaoTa. A click informs the select listener and rebinds the
 * clicked cell. execute rebinds the last clicked one. The subscription is disposed when the view
 * is detached from the window.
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
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.room.socket.RoomRemoteManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 聊她
 */
public class LiaoTaPageView extends FrameLayout implements VoidCallback {

    public RecyclerView recyclerView;
    public LiaoTaAdapter adapter;
    public View emptyView;
    /**
     * Last clicked grid position, -1 until the first click; only used to pick the cell to rebind.
     */
    public int selectedPosition = -1;
    public ValueCallback<LiaoTaBean> selectListener;
    /**
     * Shared pager adapter; its pendingLiaoTa decides which cell is drawn selected.
     */
    public VpGiftAdapter2 vpAdapter;

    /**
     * After onDetachedFromWindow disposes it, any later add is disposed at once, so loadData after
     * detach does nothing visible.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public LiaoTaPageView(Context context, VpGiftAdapter2 adapter) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_dialog_room_gift, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.no_data_layout);
        vpAdapter = adapter;
        // Change animations are turned off below so notifyItemChanged redraws the selection in
        // place without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(this.adapter = new LiaoTaAdapter(context, this));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The listener runs before the rebind, so the cell sees the pending item the listener set.
        // Clicking the already remembered position only calls the listener.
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

    static class LiaoTaHolder extends BaseRvAdapter.BaseViewHolder {
        public LiaoTaItemView itemView;

        public LiaoTaHolder(LiaoTaItemView itemView) {
            super(itemView);
            this.itemView = itemView;
            // Same background resource as the other gift pages, set once per holder.
            this.itemView.setBackgroundResource(R.drawable.bg_dialog_gift_item);
        }
    }

    static class LiaoTaAdapter extends BaseRvAdapter<LiaoTaBean, LiaoTaHolder> {
        public final LiaoTaPageView pageView;

        public LiaoTaAdapter(Context context, LiaoTaPageView adapter) {
            super(context);
            this.pageView = adapter;
        }

        @Override
        public LiaoTaHolder createItemViewHolder(ViewGroup parent, int type) {
            LiaoTaItemView layout = new LiaoTaItemView(context);
            return new LiaoTaHolder(layout);
        }

        @Override
        public void bindItemViewHolder(LiaoTaHolder holder, int position) {
            LiaoTaBean propsCategoryBean = data.get(position);
            holder.itemView.setData(propsCategoryBean);
            // Highlight uses reference equality with pendingLiaoTa, so only that exact bean
            // instance is shown as selected.
            holder.itemView.setSelected(getAdapter(pageView).pendingLiaoTa == propsCategoryBean);
        }
    }

    public static VpGiftAdapter2 getAdapter(LiaoTaPageView pageView) {
        return pageView.vpAdapter;
    }

    public void loadData() {
        disposables.add(RoomRemoteManager.getInstance().getLiaoTaList()
                .subscribe(response -> {
                    List<LiaoTaBean> data = response.getList();
                    // A null or empty list shows the empty view but leaves the adapter's current
                    // items in place.
                    if (data == null || data.isEmpty()) {
                        emptyView.setVisibility(VISIBLE);
                    } else {
                        // Data is set before the empty view is hidden.
                        adapter.setData2(data);
                        emptyView.setVisibility(INVISIBLE);
                    }
                }, throwable -> {
                    // On error only the empty view changes; items already in the adapter stay.
                    emptyView.setVisibility(VISIBLE);
                }));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Checked so that a second detach does not dispose again.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void setOnSelectChangeListener(ValueCallback<LiaoTaBean> listener) {
        selectListener = listener;
    }

    @Override
    public void execute() {
        // Lets the remembered cell re-read pendingLiaoTa; nothing happens when no cell has been
        // clicked.
        if (selectedPosition != -1) {
            adapter.notifyItemChanged(selectedPosition);
        }
    }

}

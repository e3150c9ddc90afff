/*
 * Holds one page of the gift dialog that lists the user's backpack gifts in a four-column grid,
 * with an empty-state view. loadGifts fetches the backpack from GiftCache, drops entries with no
 * remaining count, and fills the adapter. Each cell decides whether it is highlighted by comparing
 * its bean with the pager adapter's pendingBackpackGift. A click informs the select listener and
 * rebinds the clicked cell. execute rebinds the last clicked cell so it can pick up a changed
 * pending item. Subscriptions are kept in one CompositeDisposable that is disposed when the view
 * leaves the window.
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
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.data.cache.GiftCache;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 背包礼物配置
 */
public class BackpackPageView extends FrameLayout implements VoidCallback {

    public RecyclerView recyclerView;
    public BackpackGiftAdapter giftAdapter;
    public View emptyView;
    /**
     * Grid position of the last clicked cell, or -1 before any click; used only to know which cell
     * to rebind.
     */
    public int selectedPosition = -1;
    /**
     * Optional; clicks still update selectedPosition and rebind when it is null.
     */
    public ValueCallback<BackpackGiftListBean.BackpackGiftBean> selectListener;
    /**
     * Shared pager adapter whose pendingBackpackGift field decides which cell is drawn as
     * selected.
     */
    public VpGiftAdapter2 vpAdapter;
    /**
     * Once disposed in onDetachedFromWindow, RxJava disposes anything later added to it at once,
     * so calling loadGifts after detach delivers nothing.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public BackpackPageView(Context context, VpGiftAdapter2 adapter) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_dialog_room_gift, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.no_data_layout);
        vpAdapter = adapter;
        // Read before setAdapter; change animations are switched off below so notifyItemChanged
        // rebinds a cell without a cross-fade between the old and new selection state.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(giftAdapter = new BackpackGiftAdapter(context, this));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The listener runs before the rebind, so anything it changes in the pager adapter's
        // pending item is already visible when the cell rebinds. Clicking the same position again
        // still calls the listener but skips the rebind.
        giftAdapter.setOnItemClickListener((giftBean, position) -> {
            if (selectListener != null) {
                selectListener.onValue(giftBean);
            }
            // Only the newly clicked cell is refreshed here; the old one is refreshed when execute
            // is called.
            if (position != selectedPosition) {
                giftAdapter.notifyItemChanged(position);
                selectedPosition = position;
            }
        });
    }

    /**
     * Wraps a BackpackGiftItemView and gives it the shared gift cell background once, when the
     * holder is created.
     */
    static class BackpackGiftHolder extends BaseRvAdapter.BaseViewHolder {
        public BackpackGiftItemView giftItemView;

        public BackpackGiftHolder(BackpackGiftItemView itemView) {
            super(itemView);
            giftItemView = itemView;
            giftItemView.setBackgroundResource(R.drawable.bg_dialog_gift_item);
        }
    }

    static class BackpackGiftAdapter extends BaseRvAdapter<BackpackGiftListBean.BackpackGiftBean, BackpackGiftHolder> {
        public final BackpackPageView pageView;

        public BackpackGiftAdapter(Context context, BackpackPageView adapter) {
            super(context);
            this.pageView = adapter;
        }

        @Override
        public BackpackGiftHolder createItemViewHolder(ViewGroup parent, int type) {
            // Cells are built in code with the adapter's context, and their height is fixed by
            // BackpackGiftItemView itself.
            BackpackGiftItemView layout = new BackpackGiftItemView(context);
            return new BackpackGiftHolder(layout);
        }

        @Override
        public void bindItemViewHolder(BackpackGiftHolder holder, int position) {
            BackpackGiftListBean.BackpackGiftBean giftBean = data.get(position);
            holder.giftItemView.setGift(giftBean);
            // Identity comparison: a cell is highlighted only when it holds the same bean instance
            // as pendingBackpackGift, so an equal bean from another list does not match.
            holder.giftItemView.setSelected(getAdapter(pageView).pendingBackpackGift == giftBean);
        }
    }

    public static VpGiftAdapter2 getAdapter(BackpackPageView pageView) {
        return pageView.vpAdapter;
    }

    public void loadGifts() {
        // fetchBackpack result is filtered before it reaches the adapter, so the grid and the
        // empty-state check both see only gifts with a positive count.
        disposables.add(GiftCache.getInstance().fetchBackpack()
                .map(BackpackPageView::filterGifts)
                .subscribe(backpackGiftListBean -> {
                    giftAdapter.setData2(backpackGiftListBean.getGifts());
                    // The empty view is made visible or invisible on each load, and in both
                    // branches the adapter receives the filtered list, which may be empty.
                    if (backpackGiftListBean.getGifts().size() > 0) {
                        emptyView.setVisibility(INVISIBLE);
                    } else {
                        emptyView.setVisibility(VISIBLE);
                    }
                }, throwable -> {
                    // On failure the grid is cleared and the empty state is shown, so stale items
                    // from a previous load do not remain.
                    giftAdapter.setData2(new ArrayList<>());
                    emptyView.setVisibility(VISIBLE);
                }));
    }

    /**
     * Keeps entries whose count is above zero and writes the result back into the same bean, which
     * is then returned. For example, counts 3, 0, 1 become a list holding the entries with 3 and
     * 1.
     */
    public static BackpackGiftListBean filterGifts(BackpackGiftListBean bean) throws Exception {
        List<BackpackGiftListBean.BackpackGiftBean> tempList = new ArrayList<>();
        if (bean.getGifts().size() > 0) {
            for (BackpackGiftListBean.BackpackGiftBean giftBean : bean.getGifts()) {
                if (giftBean.getCount() > 0) {
                    tempList.add(giftBean);
                }
            }
        }
        bean.setGifts(tempList);
        return bean;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Guarded so a repeated detach does not dispose twice.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void setOnSelectChangeListener(ValueCallback<BackpackGiftListBean.BackpackGiftBean> listener) {
        selectListener = listener;
    }

    @Override
    public void execute() {
        // Rebinds the remembered cell so it re-reads the pager adapter's pending gift; does
        // nothing when no cell has been clicked yet.
        if (selectedPosition != -1) {
            giftAdapter.notifyItemChanged(selectedPosition);
        }
    }

}

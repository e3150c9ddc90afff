/*
 * Holds one page of the gift dialog that shows a caller-supplied list of GiftBean in a four-column
 * grid of RewardRoomGiftView cells. Unlike the other pages it creates its RecyclerView in code,
 * has no empty view and loads nothing itself; setData replaces the list. A cell is highlighted
 * when its bean is the pager adapter's pendingGift. A click informs the select listener and then
 * rebinds the clicked cell. execute rebinds the last clicked cell.
 */
package com.renverio.renverio.widget.dialog.gift;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.RewardRoomGiftView;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.callback.ValueCallback;
import app.callback.VoidCallback;

import java.util.List;

public class GiftPageView extends FrameLayout implements VoidCallback {

    public RecyclerView recyclerView;
    public GiftAdapter adapter;
    /**
     * Last clicked grid position, -1 until the first click.
     */
    public int selectedPosition = -1;
    public ValueCallback<GiftBean> selectListener;
    /**
     * Shared pager adapter whose pendingGift field drives the highlight.
     */
    public VpGiftAdapter2 vpAdapter;

    public GiftPageView(Context context, VpGiftAdapter2 adapter) {
        super(context);
        vpAdapter = adapter;
        recyclerView = new RecyclerView(context);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Added as the only child and fills this frame, since the page inflates no layout.
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(this.adapter = new GiftAdapter(context, this));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        // Without change animations a rebind swaps the selection state directly instead of fading
        // between two copies of the cell.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Listener first, rebind second, so the rebound cell reads whatever pending gift the
        // listener left in the pager adapter. A repeat click on the same cell skips the rebind.
        this.adapter.setOnItemClickListener((giftBean, position) -> {
            if (selectListener != null) {
                selectListener.onValue(giftBean);
            }
            if (position != selectedPosition) {
                this.adapter.notifyItemChanged(position);
                selectedPosition = position;
            }
        });
    }

    public void setData(List<GiftBean> giftList) {
        // Replaces the whole list via BaseRvAdapter.setData2; selectedPosition is not reset, so it
        // may point at a different gift afterwards.
        this.adapter.setData2(giftList);
    }

    static class GiftHolder extends BaseRvAdapter.BaseViewHolder {
        public RewardRoomGiftView giftView;

        public GiftHolder(RewardRoomGiftView itemView) {
            super(itemView);
            giftView = itemView;
            // Background is applied once per holder, not on every bind.
            giftView.setBackgroundResource(R.drawable.bg_dialog_gift_item);
        }
    }

    static class GiftAdapter extends BaseRvAdapter<GiftBean, GiftHolder> {
        public final GiftPageView pageView;

        public GiftAdapter(Context context, GiftPageView pageView) {
            super(context);
            this.pageView = pageView;
        }

        @Override
        public GiftHolder createItemViewHolder(ViewGroup parent, int type) {
            RewardRoomGiftView layout = new RewardRoomGiftView(context);
            return new GiftHolder(layout);
        }

        @Override
        public void bindItemViewHolder(GiftHolder holder, int position) {
            GiftBean giftBean = data.get(position);
            holder.giftView.setGift(giftBean);
            // Same-instance check against pendingGift; a different object with equal content is
            // not highlighted.
            holder.giftView.setSelected(getAdapter(pageView).pendingGift == giftBean);
        }
    }

    public static VpGiftAdapter2 getAdapter(GiftPageView pageView) {
        return pageView.vpAdapter;
    }

    public void setOnSelectChangeListener(ValueCallback<GiftBean> listener) {
        selectListener = listener;
    }

    @Override
    public void execute() {
        // Refreshes only the remembered position; nothing happens before the first click.
        if (selectedPosition != -1) {
            adapter.notifyItemChanged(selectedPosition);
        }
    }

}

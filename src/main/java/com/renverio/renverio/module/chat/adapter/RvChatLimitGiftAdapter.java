/*
 * Shows a single-choice list of gifts, each with image, name and coin price, and tracks the chosen
 * one by position. Tapping a row stores its position and redraws the whole list so only that row
 * is selected. getSelectedGift reads the gift at that position from data.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

/**
 * <p>
 * Des 限额礼物适配器
 */
public class RvChatLimitGiftAdapter extends BaseRvAdapter<GiftBean, RvChatLimitGiftAdapter.ViewHolder> {

    /**
     * Index into data of the chosen gift; it starts at 0, so the first gift counts as chosen
     * before any tap.
     */
    public int selectedPosition;

    public RvChatLimitGiftAdapter(Context context) {
        super(context);
    }

    public GiftBean getSelectedGift() {
        return data.get(selectedPosition);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_chat_limit_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GiftBean giftBean = data.get(position);

        holder.mTvGiftName.setText(giftBean.getName());
        ImageLoader.load(context,
                ImageUrlUtils.toImageUrl(giftBean.getImg()),
                holder.mIvGift);

        // Selection is drawn through the container's selected state.
        holder.mLayoutGift.setSelected(selectedPosition == position);
        holder.mTvCoin.setText(String.valueOf(giftBean.getCoin()));

        holder.mLayoutGift.setOnClickListener(v -> {
            selectedPosition = position;
            // Every row is redrawn because the previously highlighted position is not kept, and
            // its highlight has to be cleared.
            notifyDataSetChanged();
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvGift;
        public TextView mTvGiftName;
        public TextView mTvCoin;
        public LinearLayout mLayoutGift;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

/*
 * Lists CardConfigBean cards, and tapping a row selects it. selectedPosition, -1 for none, is
 * shared by the click handler, setSelectedPosition, getSelectedCard and bindItemViewHolder. Each
 * change redraws all rows, so only the selected one shows as selected. Rows use the same item
 * layout as the auction gift adapter.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardConfigBean;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class RvRoomAuctionPropAdapter extends BaseRvAdapter<CardConfigBean, RvRoomAuctionPropAdapter.ViewHolder> {

    /**
     * -1 means no card is picked; other values index data directly.
     */
    public int selectedPosition = -1;

    public RvRoomAuctionPropAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Null when nothing is picked; otherwise the card at the stored index.
     */
    public CardConfigBean getSelectedCard() {
        if (selectedPosition == -1) {
            return null;
        } else {
            return data.get(selectedPosition);
        }
    }

    @Override
    public void bindItemViewHolder(RvRoomAuctionPropAdapter.ViewHolder holder, int position) {
        CardConfigBean bean = data.get(position);
        holder.mTvGiftName.setText(bean.getName());
        // Card images go through getCardImageUrl rather than the gift URL helper.
        ImageLoader.loadImage(context, ImageUrlUtils.getCardImageUrl(bean.getImg()), holder.mIvGift);
        holder.mLayoutGift.setSelected(selectedPosition == position);
        // The listener is replaced on every bind and captures this bind's position. A tap stores
        // that position and redraws all rows; for example, tapping row 2 after row 0 unmarks row 0
        // and marks row 2.
        holder.mLayoutGift.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public RvRoomAuctionPropAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Reuses the auction gift row layout, so that layout must contain ivGift, tvGiftName and
        // layoutGift.
        return new RvRoomAuctionPropAdapter.ViewHolder(inflater.inflate(R.layout.layout_rv_room_auction_gift, parent, false));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvGift;
        public TextView mTvGiftName;
        public LinearLayout mLayoutGift;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lists gifts with at most one marked as selected. selectedPosition holds that gift's index, or -1
 * for none. setSelectedPosition changes it and redraws every row, bindItemViewHolder marks the
 * matching row, and getSelectedGift returns the matching bean.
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
import com.renverio.renverio.bean.GiftBean;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class RvRoomAuctionGiftAdapter extends BaseRvAdapter<GiftBean, RvRoomAuctionGiftAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected; any other value is used directly as an index into data.
     */
    public int selectedPosition = -1;

    public RvRoomAuctionGiftAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows because both the old and the new selected row change state. For
        // example, moving from 1 to 3 clears row 1 and marks row 3.
        notifyDataSetChanged();
    }

    /**
     * Returns null for -1; otherwise returns the item at selectedPosition, so that index must
     * still exist in data.
     */
    public GiftBean getSelectedGift() {
        if (selectedPosition == -1) {
            return null;
        } else {
            return data.get(selectedPosition);
        }
    }

    @Override
    public void bindItemViewHolder(RvRoomAuctionGiftAdapter.ViewHolder holder, int position) {
        GiftBean giftBean = data.get(position);
        holder.mTvGiftName.setText(giftBean.getName());
        ImageLoader.loadImage(context, ImageUrlUtils.getGiftImageUrl(giftBean.getImg()), holder.mIvGift);
        // The flag is reset on every bind, so a recycled row never keeps the selection of another
        // position.
        holder.mLayoutGift.setSelected(selectedPosition == position);
    }

    @Override
    public RvRoomAuctionGiftAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new RvRoomAuctionGiftAdapter.ViewHolder(inflater.inflate(R.layout.layout_rv_room_auction_gift, parent, false));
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

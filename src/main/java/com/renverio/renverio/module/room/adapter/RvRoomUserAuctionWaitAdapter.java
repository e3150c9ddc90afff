/*
 * Lists an auction queue, one RoomAuctionQueue per row, reusing the user row view with a
 * wait-button panel on its right. The entry being auctioned shows both button panels, clears its
 * content and tags its time text. Every other entry hides the main panel, shows the wait panel
 * only when showWaitButton is set, and shows its auction content.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomUserAuctionWaitAdapter extends BaseRvAdapter<RoomAuctionQueue, RvRoomUserAuctionWaitAdapter.ViewHolder> {

    /**
     * Read only while binding rows that are not being auctioned, so a change shows only after
     * those rows are rebound.
     */
    public boolean showWaitButton;

    public RvRoomUserAuctionWaitAdapter(Context context, boolean showWaitButton) {
        super(context);
        this.showWaitButton = showWaitButton;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RoomUserBaseView itemView = new RoomUserBaseView(context);
        itemView.setRightView(inflater.inflate(R.layout.layout_rv_room_user_wait2, null));
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomAuctionQueue bean = data.get(position);
        // The displayed index is one-based: position 0 shows 1.
        holder.userView.setIndex(position + 1);
        holder.userView.setUserInfo(bean.getUserData());
        // The tag is reset first so that a recycled row that was once the auctioning entry no
        // longer carries the auction-time tag.
        holder.tvWaitBtnTime.setTag("");
        if (bean.isAuctioning()) {
            holder.layoutButton.setVisibility(View.VISIBLE);
            holder.mTvContent.setText("");
            holder.layoutWaitButton.setVisibility(View.VISIBLE);
            holder.tvWaitBtnTime.setTag("view_tag_auction_mode_time");
        } else {
            holder.layoutButton.setVisibility(View.INVISIBLE);
            holder.layoutWaitButton.setVisibility(showWaitButton ? View.VISIBLE : View.INVISIBLE);
            // Missing auction data gives empty content text instead of a null dereference.
            if (bean.getAuctionData() != null) {
                holder.mTvContent.setText(bean.getAuctionData().getContent());
            } else {
                holder.mTvContent.setText("");
            }
        }
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.UserViewHolder {

        public TextView tvWaitBtnTime;

        public View layoutWaitButton;

        public View layoutButton;

        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

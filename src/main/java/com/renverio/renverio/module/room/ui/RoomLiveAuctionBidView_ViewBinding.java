/*
 * Binding for the bid view: the constructor finds the avatar image and the bid frame inside the
 * given root and stores them in the view's public fields, and unbind nulls them again. A missing
 * id or a wrong view type makes the lookup fail at bind time.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RoomLiveAuctionBidView_ViewBinding implements Unbinder {
    public RoomLiveAuctionBidView target;

    public RoomLiveAuctionBidView_ViewBinding(RoomLiveAuctionBidView target, View source) {
        this.target = target;

        target.mIvAuctionBidAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auction_bid_avatar, "field 'mIvAuctionBidAvatar'", ImageView.class);
        target.mLayoutAuctionBid = Utils.findRequiredViewAsType(source, R.id.layout_auction_bid, "field 'mLayoutAuctionBid'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RoomLiveAuctionBidView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAuctionBidAvatar = null;
        target.mLayoutAuctionBid = null;
    }
}

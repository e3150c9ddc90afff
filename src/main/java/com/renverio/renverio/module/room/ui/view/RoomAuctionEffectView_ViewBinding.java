/*
 * Connects a RoomAuctionEffectView to its inflated children: the constructor looks up each child
 * by id, casts it to the field's type, stores it on the target and wires the failed layout's
 * clicks, and unbind undoes this once. mDp60 on the target is also filled here from a dimension
 * resource.
 */
package com.renverio.renverio.module.room.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;

import butterknife.internal.Utils;
import app.room.effect.AuctionEffectClickListener;

public class RoomAuctionEffectView_ViewBinding implements Unbinder {
    public RoomAuctionEffectView target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    public View failedClickView;

    public RoomAuctionEffectView_ViewBinding(final RoomAuctionEffectView target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is absent or the view has
        // another type, so a layout change fails here at bind time rather than later.
        target.mLayoutAuctionBids = Utils.findRequiredViewAsType(source, R.id.layout_auction_bids, "field 'mLayoutAuctionBids'", FrameLayout.class);
        target.mIvAvatarAuctionSuccess = Utils.findRequiredViewAsType(source, R.id.iv_avatar_auction_success, "field 'mIvAvatarAuctionSuccess'", ImageView.class);
        target.mLayoutAuctionHammer = Utils.findRequiredViewAsType(source, R.id.layout_auction_hammer, "field 'mLayoutAuctionHammer'", FrameLayout.class);
        target.mLayoutAuctionSuccess = Utils.findRequiredViewAsType(source, R.id.layout_auction_success, "field 'mLayoutAuctionSuccess'", FrameLayout.class);
        target.mLayoutAuction = Utils.findRequiredViewAsType(source, R.id.layout_auction, "field 'mLayoutAuction'", FrameLayout.class);
        target.mIvAvatarAuctionFail = Utils.findRequiredViewAsType(source, R.id.iv_avatar_auction_fail, "field 'mIvAvatarAuctionFail'", ImageView.class);
        target.mTvNameAuctionFail = Utils.findRequiredViewAsType(source, R.id.tv_name_auction_fail, "field 'mTvNameAuctionFail'", TextView.class);
        target.mIvAuctionFailCrow = Utils.findRequiredViewAsType(source, R.id.iv_auction_fail_crow, "field 'mIvAuctionFailCrow'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.layout_auction_failed, "field 'mLayoutAuctionFailed' and method 'onViewClicked'");
        target.mLayoutAuctionFailed = Utils.castView(view, R.id.layout_auction_failed, "field 'mLayoutAuctionFailed'", LinearLayout.class);
        failedClickView = view;
        // The listener is given this binding and the target; the description above names
        // onViewClicked as the method for these clicks.
        view.setOnClickListener(new AuctionEffectClickListener(this, target));

        target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RoomAuctionEffectView target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view fields are cleared; mContext and mDp60 keep their values.
        target.mLayoutAuctionBids = null;
        target.mIvAvatarAuctionSuccess = null;
        target.mLayoutAuctionHammer = null;
        target.mLayoutAuctionSuccess = null;
        target.mLayoutAuction = null;
        target.mIvAvatarAuctionFail = null;
        target.mTvNameAuctionFail = null;
        target.mIvAuctionFailCrow = null;
        target.mLayoutAuctionFailed = null;

        // Removes the listener so the failed layout no longer holds one that refers to this
        // binding.
        failedClickView.setOnClickListener(null);
        failedClickView = null;
    }
}

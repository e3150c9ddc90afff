/*
 * ButterKnife binding for RoomAuctionBidDialog: it resolves the gift image, the count and price
 * labels, the three bid layouts and the request button into the dialog's fields. Each clickable
 * view gets its own listener object built from this binding and the dialog. Each is also kept in a
 * field so unbind can remove its listener after nulling the dialog's fields.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.AuctionBidDialogClickListener;
import app.core.base.module.room.ui.dialog.AuctionRequestClickListener;
import app.room.dialog.listener.AuctionBidClickListener;
import app.room.dialog.listener.AuctionBidTapListener;

public class RoomAuctionBidDialog_ViewBinding implements Unbinder {
    public RoomAuctionBidDialog target;

    /**
     * Held after binding only so unbind can clear their click listeners.
     */
    public View bid1View;
    public View bid10View;
    public View bid100View;
    public View requestView;

    public RoomAuctionBidDialog_ViewBinding(RoomAuctionBidDialog target, View source) {
        this.target = target;

        // Each lookup fails with its quoted description if the id is missing from the inflated
        // layout or the view has another type.
        target.mIvAuctionGift = Utils.findRequiredViewAsType(source, R.id.iv_auction_gift, "field 'mIvAuctionGift'", ImageView.class);
        target.mTvAuctionCount = Utils.findRequiredViewAsType(source, R.id.tv_auction_count, "field 'mTvAuctionCount'", TextView.class);
        target.mTvBid1 = Utils.findRequiredViewAsType(source, R.id.tv_bid1, "field 'mTvBid1'", TextView.class);
        // The local bid1View shadows the field, so this.bid1View is needed to keep the reference.
        View bid1View = Utils.findRequiredView(source, R.id.layout_bid1, "field 'mLayoutBid1' and method 'onViewClicked'");
        target.mLayoutBid1 = Utils.castView(bid1View, R.id.layout_bid1, "field 'mLayoutBid1'", LinearLayout.class);
        this.bid1View = bid1View;
        // The three bid layouts and the request button each get a different listener class, built
        // with this binding and the dialog.
        bid1View.setOnClickListener(new AuctionBidClickListener(this, target));
        target.mTvBid10 = Utils.findRequiredViewAsType(source, R.id.tv_bid10, "field 'mTvBid10'", TextView.class);
        View bid10View = Utils.findRequiredView(source, R.id.layout_bid10, "field 'mLayoutBid10' and method 'onViewClicked'");
        target.mLayoutBid10 = Utils.castView(bid10View, R.id.layout_bid10, "field 'mLayoutBid10'", LinearLayout.class);
        this.bid10View = bid10View;
        bid10View.setOnClickListener(new AuctionBidTapListener(this, target));
        target.mTvBid100 = Utils.findRequiredViewAsType(source, R.id.tv_bid100, "field 'mTvBid100'", TextView.class);
        View bid100View = Utils.findRequiredView(source, R.id.layout_bid100, "field 'mLayoutBid100' and method 'onViewClicked'");
        target.mLayoutBid100 = Utils.castView(bid100View, R.id.layout_bid100, "field 'mLayoutBid100'", LinearLayout.class);
        this.bid100View = bid100View;
        bid100View.setOnClickListener(new AuctionBidDialogClickListener(this, target));
        // castView checks that the found view is a Button before it is stored in mBtnRequest.
        View requestView = Utils.findRequiredView(source, R.id.btn_request, "field 'mBtnRequest' and method 'onViewClicked'");
        target.mBtnRequest = Utils.castView(requestView, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        this.requestView = requestView;
        requestView.setOnClickListener(new AuctionRequestClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomAuctionBidDialog target = this.target;
        // A repeated unbind throws because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAuctionGift = null;
        target.mTvAuctionCount = null;
        target.mTvBid1 = null;
        target.mLayoutBid1 = null;
        target.mTvBid10 = null;
        target.mLayoutBid10 = null;
        target.mTvBid100 = null;
        target.mLayoutBid100 = null;
        target.mBtnRequest = null;

        // Listeners are detached after the fields are nulled, using the views kept at bind time,
        // and those references are then released.
        bid1View.setOnClickListener(null);
        bid1View = null;
        bid10View.setOnClickListener(null);
        bid10View = null;
        bid100View.setOnClickListener(null);
        bid100View = null;
        requestView.setOnClickListener(null);
        requestView = null;
    }
}

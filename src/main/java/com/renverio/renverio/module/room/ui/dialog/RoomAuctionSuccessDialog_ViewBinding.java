/*
 * Binds the nine views of RoomAuctionSuccessDialog from an inflated layout and clears them again
 * on unbind. No click listeners are attached, so all rendering happens in the dialog's own code.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RoomAuctionSuccessDialog_ViewBinding implements Unbinder {
    public RoomAuctionSuccessDialog target;

    /**
     * Each lookup throws, naming the field, if the id is missing or the view has another type, so
     * a layout lacking any of these ids fails here rather than later in onDialogShown.
     */
    public RoomAuctionSuccessDialog_ViewBinding(RoomAuctionSuccessDialog t, View source) {
        this.target = t;

        t.mIvAvatarTop = Utils.findRequiredViewAsType(source, R.id.iv_avatar_top, "field 'mIvAvatarTop'", ImageView.class);
        t.mIvAvatarAuction = Utils.findRequiredViewAsType(source, R.id.iv_avatar_auction, "field 'mIvAvatarAuction'", ImageView.class);
        t.mTvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'mTvNameTop'", TextView.class);
        t.mTvNameAuction = Utils.findRequiredViewAsType(source, R.id.tv_name_auction, "field 'mTvNameAuction'", TextView.class);
        t.mTvAuctionContent = Utils.findRequiredViewAsType(source, R.id.tv_auction_content, "field 'mTvAuctionContent'", TextView.class);
        t.mIvAuctionGift = Utils.findRequiredViewAsType(source, R.id.iv_auction_gift, "field 'mIvAuctionGift'", ImageView.class);
        t.mTvAuctionCount = Utils.findRequiredViewAsType(source, R.id.tv_auction_count, "field 'mTvAuctionCount'", TextView.class);
        t.mTvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'mTvSuccessTime'", TextView.class);
        t.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoomAuctionSuccessDialog t = this.target;
        // Calling unbind twice throws instead of returning quietly.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first marks the binding as used up, so a repeat call takes the
            // throwing branch above.
            this.target = null;
            t.mIvAvatarTop = null;
            t.mIvAvatarAuction = null;
            t.mTvNameTop = null;
            t.mTvNameAuction = null;
            t.mTvAuctionContent = null;
            t.mIvAuctionGift = null;
            t.mTvAuctionCount = null;
            t.mTvSuccessTime = null;
            t.mIvWin = null;
        }
    }
}

/*
 * Fills the three view fields of an auction gift row holder from its view and nulls them in
 * unbind. Each id must be present with the given class, or the lookup throws an
 * IllegalStateException naming the field. A second unbind throws too, because target is already
 * null.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomAuctionGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomAuctionGiftAdapter.ViewHolder target;

    public RvRoomAuctionGiftAdapter$ViewHolder_ViewBinding(RvRoomAuctionGiftAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'mTvGiftName'", TextView.class);
        // layoutGift is the view whose selected state the adapter sets on every bind.
        target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layoutGift, "field 'mLayoutGift'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RvRoomAuctionGiftAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mLayoutGift = null;
    }
}

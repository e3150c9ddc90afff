/*
 * Binds the icon, name and container views of an auction prop row holder, and nulls them in
 * unbind. A missing id or wrong class makes the lookup throw with the field's name. Unbinding
 * twice throws because target is cleared on the first call.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomAuctionPropAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomAuctionPropAdapter.ViewHolder target;

    public RvRoomAuctionPropAdapter$ViewHolder_ViewBinding(RvRoomAuctionPropAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'mTvGiftName'", TextView.class);
        // Same ids as the gift row binding, since both adapters inflate the same row layout.
        target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layoutGift, "field 'mLayoutGift'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RvRoomAuctionPropAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mLayoutGift = null;
    }
}

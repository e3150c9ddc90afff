/*
 * Binds the views that every text card shares to a card holder and later releases them. The
 * constructor looks up each view by id in the inflated card and stores it, cast to the field's
 * type, on the holder. unbind nulls those fields and clears target. A second unbind therefore
 * throws. The binding classes for the two holder variants call this constructor first and this
 * unbind last.
 */
package com.renverio.renverio.module.solromex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class SolroMexCardTextAdapter$BaseHolder_ViewBinding implements Unbinder {

    public SolroMexCardTextAdapter.BaseHolder target;

    public SolroMexCardTextAdapter$BaseHolder_ViewBinding(SolroMexCardTextAdapter.BaseHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error that quotes the field name when the id is
        // absent from the layout. That means the card layout must contain all seven ids.
        target.mLayoutPlayOther = Utils.findRequiredViewAsType(source, R.id.layout_play_other, "field 'mLayoutPlayOther'", LinearLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mIvPlayerState = Utils.findRequiredViewAsType(source, R.id.iv_player_state, "field 'mIvPlayerState'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
        target.mLayoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'mLayoutOther'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SolroMexCardTextAdapter.BaseHolder target = this.target;
        // Unbinding twice is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutPlayOther = null;
        target.mIvAvatar = null;
        target.mIvPlayerState = null;
        target.mTvName = null;
        target.mIvLike = null;
        target.mIvRefresh = null;
        target.mLayoutOther = null;
    }
}

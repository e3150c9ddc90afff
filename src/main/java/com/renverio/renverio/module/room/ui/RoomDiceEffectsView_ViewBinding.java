/*
 * ButterKnife-style binder that assigns the two SVGA views and the left and right avatar and name
 * views of RoomDiceEffectsView, and clears them on unbind.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomDiceEffectsView_ViewBinding implements Unbinder {

    public RoomDiceEffectsView target;

    public RoomDiceEffectsView_ViewBinding(RoomDiceEffectsView target, View source) {
        // The target is stored so unbind can clear the same object's fields later.
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // layout mismatches fail here.
        target.mSvgaDiceShake = Utils.findRequiredViewAsType(source, R.id.svga_dice_shake, "field 'mSvgaDiceShake'", SVGAImageView.class);
        target.mSvgaDice = Utils.findRequiredViewAsType(source, R.id.svga_dice, "field 'mSvgaDice'", SVGAImageView.class);
        target.mIvAvatarLeft = Utils.findRequiredViewAsType(source, R.id.iv_avatar_left, "field 'mIvAvatarLeft'", VipHeadView.class);
        target.mTvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'mTvNameLeft'", VipTextView.class);
        target.mIvAvatarRight = Utils.findRequiredViewAsType(source, R.id.iv_avatar_right, "field 'mIvAvatarRight'", VipHeadView.class);
        target.mTvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'mTvNameRight'", VipTextView.class);
    }

    @Override
    public void unbind() {
        RoomDiceEffectsView target = this.target;
        // target becomes null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only field references are cleared; the animations and views themselves are not stopped
        // or removed here.
        target.mSvgaDiceShake = null;
        target.mSvgaDice = null;
        target.mIvAvatarLeft = null;
        target.mTvNameLeft = null;
        target.mIvAvatarRight = null;
        target.mTvNameRight = null;
    }
}

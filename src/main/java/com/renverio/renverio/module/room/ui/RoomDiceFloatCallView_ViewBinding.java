/*
 * ButterKnife-style binder that assigns the avatar, progress and countdown views of
 * RoomDiceFloatCallView and clears them on unbind.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceFloatCallView_ViewBinding implements Unbinder {

    public RoomDiceFloatCallView target;

    public RoomDiceFloatCallView_ViewBinding(RoomDiceFloatCallView target, View source) {
        // Kept so unbind can clear the same target's fields.
        this.target = target;
        // Each required lookup throws if its id is missing or the view is of another type.
        target.mIvDiceCallAvatar = Utils.findRequiredViewAsType(source, R.id.iv_dice_call_avatar, "field 'mIvDiceCallAvatar'", VipHeadView.class);
        target.mDiceCallProgress = Utils.findRequiredViewAsType(source, R.id.dice_call_progress, "field 'mDiceCallProgress'", CircleProgressView.class);
        target.mTvDiceCallCountDown = Utils.findRequiredViewAsType(source, R.id.tv_dice_call_count_down, "field 'mTvDiceCallCountDown'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomDiceFloatCallView target = this.target;
        // The null check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The three references are dropped; a running progress animation is not stopped here.
        target.mIvDiceCallAvatar = null;
        target.mDiceCallProgress = null;
        target.mTvDiceCallCountDown = null;
    }
}

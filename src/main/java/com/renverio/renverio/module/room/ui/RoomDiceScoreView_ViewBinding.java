/*
 * Binding object that ButterKnife creates for RoomDiceScoreView. Its constructor looks up
 * iv_avatar as a VipHeadView and tv_score as a TextView in the inflated view and stores them in
 * the target's fields, failing if either is missing or of another type. unbind nulls both fields
 * and the target; a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceScoreView_ViewBinding implements Unbinder {

    public RoomDiceScoreView target;

    @UiThread
    public RoomDiceScoreView_ViewBinding(RoomDiceScoreView target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomDiceScoreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvScore = null;
    }
}

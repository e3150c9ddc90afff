/*
 * Binds the score-result dialog's layout views into its public fields and wires its close view, in
 * the ButterKnife Unbinder style. The constructor must run against the inflated layout before
 * onDialogShown. The dialog's update methods use these fields without null checks. unbind undoes
 * the work: it nulls the fields it set and detaches the click listener. It may be called only once
 * per binding.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;

import app.room.dialog.listener.ScoreResultDialogClickListener;

public class RoomSingScoreResultDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Becoming null marks this binding as cleared.
     */
    public RoomSingScoreResultDialog target;

    /**
     * Kept only so unbind can remove the click listener. The dialog has no field for the close
     * view.
     */
    public View viewClose;

    public RoomSingScoreResultDialog_ViewBinding(
            RoomSingScoreResultDialog target,
            View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the quoted field if the id is absent
        // or the view has the wrong type. A layout that lacks any of these ids cannot be bound.
        target.mRbScore =
                Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRbScore'", RatingBar.class);
        target.mIvScore =
                Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
        // Only visibility is changed on this view, so it is fetched as a plain View with no cast.
        target.mViewScorePoint = Utils.findRequiredView(source, R.id.view_score_point, "field 'mViewScorePoint'");
        target.mIvScorePoint = Utils.findRequiredViewAsType(source, R.id.iv_score_point, "field 'mIvScorePoint'",
                ImageView.class);
        target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'mTvUserCount'", TextView.class);
        target.mIvAvatarLeft = Utils.findRequiredViewAsType(source, R.id.iv_avatar_left, "field 'mIvAvatarLeft'",
                VipHeadView.class);
        target.mTvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'mTvNameLeft'", TextView.class);
        target.mLayoutUserLeft = Utils.findRequiredViewAsType(source, R.id.layout_user_left, "field 'mLayoutUserLeft'",
                LinearLayout.class);
        target.mIvMaskLeft = Utils.findRequiredViewAsType(source, R.id.iv_mask_left, "field 'mIvMaskLeft'",
                ImageView.class);
        target.mIvAvatarRight = Utils.findRequiredViewAsType(source, R.id.iv_avatar_right, "field 'mIvAvatarRight'",
                VipHeadView.class);
        target.mTvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'mTvNameRight'", TextView.class);
        target.mLayoutUserRight = Utils.findRequiredViewAsType(source, R.id.layout_user_right, "field 'mLayoutUserRight'",
                LinearLayout.class);
        target.mIvMaskRight = Utils.findRequiredViewAsType(source, R.id.iv_mask_right, "field 'mIvMaskRight'",
                ImageView.class);
        target.mLayoutRight = Utils.findRequiredView(source, R.id.layout_right, "field 'mLayoutRight'");
        // The description names a method rather than a field, because this view is used only for
        // its click.
        viewClose =
                Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The listener is given both this binding and the dialog.
        viewClose.setOnClickListener(new ScoreResultDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomSingScoreResultDialog target = this.target;
        // A second unbind throws instead of failing on the already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as unbound from this point on.
        this.target = null;

        // Dropping each view reference means the dialog no longer holds the view tree after
        // unbinding.
        target.mRbScore = null;
        target.mIvScore = null;
        target.mViewScorePoint = null;
        target.mIvScorePoint = null;
        target.mTvUserCount = null;
        target.mIvAvatarLeft = null;
        target.mTvNameLeft = null;
        target.mLayoutUserLeft = null;
        target.mIvMaskLeft = null;
        target.mIvAvatarRight = null;
        target.mTvNameRight = null;
        target.mLayoutUserRight = null;
        target.mIvMaskRight = null;
        target.mLayoutRight = null;

        // Removing the listener also releases its references to this binding and the dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}

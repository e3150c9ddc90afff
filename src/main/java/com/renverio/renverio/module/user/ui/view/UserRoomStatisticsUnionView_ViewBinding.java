/*
 * Connects each of the card's view fields to the child with the matching id under the source view,
 * failing at once if any child is missing or has the wrong type. It also puts a click listener on
 * the claim layout. unbind reverses this: it nulls every field, detaches the listener and drops
 * the target, so a second unbind throws.
 */
package com.renverio.renverio.module.user.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

import app.user.room.listener.UserRoomStatisticsUnionClickListener;

public class UserRoomStatisticsUnionView_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
     */
    public UserRoomStatisticsUnionView target;

    /**
     * Held separately so unbind can still detach the click listener after the target's fields are
     * nulled.
     */
    public View layoutApplyView;

    public UserRoomStatisticsUnionView_ViewBinding(UserRoomStatisticsUnionView target, View source) {
        this.target = target;

        View view;
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvUnion = Utils.findRequiredViewAsType(source, R.id.tv_union, "field 'mTvUnion'", TextView.class);
        target.mIvDivide = Utils.findRequiredViewAsType(source, R.id.iv_divide, "field 'mIvDivide'", ImageView.class);
        target.mTvDivide = Utils.findRequiredViewAsType(source, R.id.tv_divide, "field 'mTvDivide'", TextView.class);
        target.mLayoutDivide = Utils.findRequiredViewAsType(source, R.id.layout_divide, "field 'mLayoutDivide'", LinearLayout.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mTvTotalTimeToday = Utils.findRequiredViewAsType(source, R.id.tv_total_time_today, "field 'mTvTotalTimeToday'", TextView.class);
        target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
        target.mTvApplyCoin = Utils.findRequiredViewAsType(source, R.id.tv_apply_coin, "field 'mTvApplyCoin'", TextView.class);
        target.mLayoutApply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'mLayoutApply'", LinearLayout.class);;
        // The same id is looked up a second time as a plain View to take the click handler; the
        // description string is only used in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.layout_apply, "method 'onViewClicked'");
        layoutApplyView = view;
        // The listener gets both this binding and the target view.
        view.setOnClickListener(new UserRoomStatisticsUnionClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserRoomStatisticsUnionView target = this.target;
        // Guards against a second unbind, which would otherwise null fields that are already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvUnion = null;
        target.mIvDivide = null;
        target.mTvDivide = null;
        target.mLayoutDivide = null;
        target.mTvId = null;
        target.mTvTotalTimeToday = null;
        target.mTvTotalTime = null;
        target.mTvApplyCoin = null;
        target.mLayoutApply = null;

        // Removing the listener drops its references to this binding and the target.
        layoutApplyView.setOnClickListener(null);
        layoutApplyView = null;;
    }
}

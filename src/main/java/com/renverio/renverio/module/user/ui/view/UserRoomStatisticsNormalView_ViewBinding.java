package com.renverio.renverio.module.user.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.user.room.listener.UserRoomStatisticsNormalClickListener;

/**
 * Binds the statistics views and the apply-button click by resource id; any missing view throws.
 */
public class UserRoomStatisticsNormalView_ViewBinding implements Unbinder {
    public UserRoomStatisticsNormalView target;

    public View clickView;

    public UserRoomStatisticsNormalView_ViewBinding(UserRoomStatisticsNormalView target, View source) {
        this.target = target;

        target.mLayoutPercent = Utils.findRequiredViewAsType(source, 2131297847, "field 'mLayoutPercent'", LinearLayout.class);
        target.mTvTodayPercent = Utils.findRequiredViewAsType(source, 2131299671, "field 'mTvTodayPercent'", TextView.class);
        target.mTvTodayCoin = Utils.findRequiredViewAsType(source, 2131299669, "field 'mTvTodayCoin'", TextView.class);
        target.mLayoutRewardToday = Utils.findRequiredViewAsType(source, 2131297888, "field 'mLayoutRewardToday'", LinearLayout.class);
        target.mTvTomorrowPercent = Utils.findRequiredViewAsType(source, 2131299675, "field 'mTvTomorrowPercent'", TextView.class);
        target.mLayoutRewardTomorrow = Utils.findRequiredViewAsType(source, 2131297889, "field 'mLayoutRewardTomorrow'", LinearLayout.class);
        target.mTvApplyCoin = Utils.findRequiredViewAsType(source, 2131298957, "field 'mTvApplyCoin'", TextView.class);
        View view;
        // The apply text is also the click source that reaches onViewClicked with its own id.
        target.mTvApply = Utils.castView(view = Utils.findRequiredView(source, 2131298956, "field 'mTvApply' and method 'onViewClicked'"), 2131298956, "field 'mTvApply'", TextView.class);
        // Kept so unbind can remove the listener.
        clickView = view;
        view.setOnClickListener(new UserRoomStatisticsNormalClickListener(this, target));
    }

    /**
     * Clears all bound fields; calling it twice throws.
     */
    @Override
    public void unbind() {
        UserRoomStatisticsNormalView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutPercent = null;
        target.mTvTodayPercent = null;
        target.mTvTodayCoin = null;
        target.mLayoutRewardToday = null;
        target.mTvTomorrowPercent = null;
        target.mLayoutRewardTomorrow = null;
        target.mTvApplyCoin = null;
        target.mTvApply = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}

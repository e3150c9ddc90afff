/*
 * Connects a UserRoomStatisticsNormalView to its inflated layout. The constructor finds each
 * required child by id, writes it into the target's fields and attaches a click listener to the
 * apply button, the only clickable view here. No dimension resources are read. unbind nulls the
 * fields, detaches the listener and throws if called a second time.
 */
package com.renverio.renverio.module.user.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.user.room.listener.UserRoomStatisticsNormalClickListener;
import com.renverio.renverio.R;

public class UserRoomStatisticsNormalView_ViewBinding implements Unbinder {
    public UserRoomStatisticsNormalView target;

    public View clickView;

    /**
     * Each findRequired lookup throws if the id is missing from source or the view has the wrong
     * type.
     */
    public UserRoomStatisticsNormalView_ViewBinding(UserRoomStatisticsNormalView target, View source) {
        this.target = target;

        target.mLayoutPercent = Utils.findRequiredViewAsType(source, R.id.layout_percent, "field 'mLayoutPercent'", LinearLayout.class);
        target.mTvTodayPercent = Utils.findRequiredViewAsType(source, R.id.tv_today_percent, "field 'mTvTodayPercent'", TextView.class);
        target.mTvTodayCoin = Utils.findRequiredViewAsType(source, R.id.tv_today_coin, "field 'mTvTodayCoin'", TextView.class);
        target.mLayoutRewardToday = Utils.findRequiredViewAsType(source, R.id.layout_reward_today, "field 'mLayoutRewardToday'", LinearLayout.class);
        target.mTvTomorrowPercent = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_percent, "field 'mTvTomorrowPercent'", TextView.class);
        target.mLayoutRewardTomorrow = Utils.findRequiredViewAsType(source, R.id.layout_reward_tomorrow, "field 'mLayoutRewardTomorrow'", LinearLayout.class);
        target.mTvApplyCoin = Utils.findRequiredViewAsType(source, R.id.tv_apply_coin, "field 'mTvApplyCoin'", TextView.class);
        View view;
        // The apply view is fetched once into view so that the listener and clickView refer to the
        // same instance.
        target.mTvApply = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onViewClicked'"), R.id.tv_apply, "field 'mTvApply'", TextView.class);
        clickView = view;
        // The listener is given this binding and the target; the lookup message names
        // onViewClicked as the handler for this click.
        view.setOnClickListener(new UserRoomStatisticsNormalClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserRoomStatisticsNormalView target = this.target;
        // The first unbind nulls target, so a second call throws here.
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

        // Detaching the listener stops taps on the apply button from reaching the view after its
        // fields are null.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

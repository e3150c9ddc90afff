/*
 * Connects the message-alert layout to the activity: it finds required views by id, stores them in
 * the activity's fields, and attaches listeners to the quiet-hours switch and the three clickable
 * rows. It also reads five picker colors from resources into the activity. unbind reverses this:
 * it clears the activity's view fields and detaches the listeners, and it can run only once per
 * binding.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;

import butterknife.internal.Utils;

import app.setting.listener.SettingMsgAlertCheckedListener;
import app.setting.listener.SettingMsgAlertClickOne;
import app.setting.listener.SettingMsgAlertClickTwo;
import app.setting.listener.SettingMsgAlertClickThree;

public class SettingMsgAlertActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind. Null here means the bindings were
     * already cleared.
     */
    public SettingMsgAlertActivity target;

    /**
     * This view and the next three are kept only so that unbind can remove the listeners attached
     * to them.
     */
    public View viewQuietHour;

    public View viewNotificationSetting;

    public View viewQuietStart;

    public View viewQuietEnd;

    public SettingMsgAlertActivity_ViewBinding(SettingMsgAlertActivity settingMsgAlertActivity, View view) {
        this.target = settingMsgAlertActivity;
        // Butterknife's findRequiredViewAsType fails with an error if the id is missing or has the
        // wrong type. The quoted text names the field in that error.
        settingMsgAlertActivity.mTvMsgAlertState = Utils.findRequiredViewAsType(view, R.id.tv_msg_alert_state, "field 'mTvMsgAlertState'", TextView.class);
        settingMsgAlertActivity.mSwitchNotificationShowDetail = Utils.findRequiredViewAsType(view, R.id.switch_notification_show_detail, "field 'mSwitchNotificationShowDetail'", Switch.class);
        settingMsgAlertActivity.mSwitchSound = Utils.findRequiredViewAsType(view, R.id.switch_sound, "field 'mSwitchSound'", Switch.class);
        settingMsgAlertActivity.mSwitchGiftSound = Utils.findRequiredViewAsType(view, R.id.switch_gift_sound, "field 'mSwitchGiftSound'", Switch.class);
        settingMsgAlertActivity.mSwitchVibrate = Utils.findRequiredViewAsType(view, R.id.switch_vibrate, "field 'mSwitchVibrate'", Switch.class);
        settingMsgAlertActivity.mLayoutQuietSetting = Utils.findRequiredView(view, R.id.layout_quiet_setting, "field 'mLayoutQuietSetting'");
        // The quiet-hours switch is looked up once and used twice: it is cast into the activity's
        // field and it receives the checked-change listener.
        View quietHour = Utils.findRequiredView(view, R.id.switch_quiet_hour, "field 'mSwitchQuietHour' and method 'onSwitchChange'");
        settingMsgAlertActivity.mSwitchQuietHour = Utils.castView(quietHour, R.id.switch_quiet_hour, "field 'mSwitchQuietHour'", Switch.class);
        this.viewQuietHour = quietHour;
        ((CompoundButton) quietHour).setOnCheckedChangeListener(new SettingMsgAlertCheckedListener(this, settingMsgAlertActivity));
        settingMsgAlertActivity.mTvQuietStart = Utils.findRequiredViewAsType(view, R.id.tv_quiet_start, "field 'mTvQuietStart'", TextView.class);
        settingMsgAlertActivity.mTvQuietEnd = Utils.findRequiredViewAsType(view, R.id.tv_quiet_end, "field 'mTvQuietEnd'", TextView.class);
        settingMsgAlertActivity.mSwitchCallRemind = Utils.findRequiredViewAsType(view, R.id.switch_call_remind, "field 'mSwitchCallRemind'", Switch.class);
        settingMsgAlertActivity.mSwitchFriendTrendMsg = Utils.findRequiredViewAsType(view, R.id.switch_friend_trend_msg, "field 'mSwitchFriendTrendMsg'", Switch.class);
        settingMsgAlertActivity.mSwitchLiveStart = Utils.findRequiredViewAsType(view, R.id.switch_live_start, "field 'mSwitchLiveStart'", Switch.class);
        // Each listener object gets both this binding and the activity. The row ids and the
        // activity's onViewClicked branches must match.
        View notificationSetting = Utils.findRequiredView(view, R.id.id_setting_msg_alert_activity, "method 'onViewClicked'");
        this.viewNotificationSetting = notificationSetting;
        notificationSetting.setOnClickListener(new SettingMsgAlertClickOne(this, settingMsgAlertActivity));
        // The "_3" row is the quiet-hour start and the "_2" row below is the end. This matches the
        // start and end branches in SettingMsgAlertActivity.onViewClicked.
        View quietStart = Utils.findRequiredView(view, R.id.id_setting_msg_alert_activity_3, "method 'onViewClicked'");
        this.viewQuietStart = quietStart;
        quietStart.setOnClickListener(new SettingMsgAlertClickTwo(this, settingMsgAlertActivity));
        View quietEnd = Utils.findRequiredView(view, R.id.id_setting_msg_alert_activity_2, "method 'onViewClicked'");
        this.viewQuietEnd = quietEnd;
        quietEnd.setOnClickListener(new SettingMsgAlertClickThree(this, settingMsgAlertActivity));
        // The colors are resolved from the root view's context. They are plain ints, so unbind
        // leaves them as they are.
        Context context = view.getContext();
        settingMsgAlertActivity.mPvCancelColor = ContextCompat.getColor(context, R.color.color_pv_cancel_color);
        settingMsgAlertActivity.mPvSubmitColor = ContextCompat.getColor(context, R.color.color_primary_2);
        settingMsgAlertActivity.mPvCenterColor = ContextCompat.getColor(context, R.color.color_text_color);
        settingMsgAlertActivity.mPvTitleBgColor = ContextCompat.getColor(context, R.color.white);
        settingMsgAlertActivity.mPvBgColor = ContextCompat.getColor(context, R.color.color_pv_bg_color);
    }

    @Override
    public void unbind() {
        // Clears the target before touching the views. A second call then finds it null and throws
        // instead of detaching again.
        SettingMsgAlertActivity settingMsgAlertActivity = this.target;
        if (settingMsgAlertActivity != null) {
            this.target = null;
            settingMsgAlertActivity.mTvMsgAlertState = null;
            settingMsgAlertActivity.mSwitchNotificationShowDetail = null;
            settingMsgAlertActivity.mSwitchSound = null;
            settingMsgAlertActivity.mSwitchGiftSound = null;
            settingMsgAlertActivity.mSwitchVibrate = null;
            settingMsgAlertActivity.mLayoutQuietSetting = null;
            settingMsgAlertActivity.mSwitchQuietHour = null;
            settingMsgAlertActivity.mTvQuietStart = null;
            settingMsgAlertActivity.mTvQuietEnd = null;
            settingMsgAlertActivity.mSwitchCallRemind = null;
            settingMsgAlertActivity.mSwitchFriendTrendMsg = null;
            settingMsgAlertActivity.mSwitchLiveStart = null;
            ((CompoundButton) this.viewQuietHour).setOnCheckedChangeListener(null);
            this.viewQuietHour = null;
            this.viewNotificationSetting.setOnClickListener(null);
            this.viewNotificationSetting = null;
            this.viewQuietStart.setOnClickListener(null);
            this.viewQuietStart = null;
            this.viewQuietEnd.setOnClickListener(null);
            this.viewQuietEnd = null;
            return;
        }
        // Reached only on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

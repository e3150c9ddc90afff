/*
 * Shows and saves the user's message-alert options: notification detail, sound, gift sound,
 * vibration, call, friend-trend and live reminders, plus a quiet-hours range. onCreate loads the
 * session's UserSettingBean, builds the time picker and copies the options into the switches. One
 * picker serves both quiet-hour ends, and mIsSelectingStart tells its callback which field and
 * label to update. onDestroy reads every switch back into the bean. It then sends the detail and
 * quiet-hour choices to the NIM push service and uploads the full option map through
 * UserRepository.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.NoDisturbTimeRange;
import com.renverio.renverio.bean.UserSettingBean;

import app.user.data.UserRepository;
import app.session.SessionManager;
import com.app.core.util.ActivityNavigator;
import app.util.StatusBarUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/msgAlert")
public class SettingMsgAlertActivity extends BaseActivity {

    /**
     * Comes from SessionManager, or is a fresh UserSettingBean when the session has none, so the
     * later calls never dereference null.
     */
    public UserSettingBean mUserSetting;

    // true while the picker edits the quiet-hour start, false for the end
    public boolean mIsSelectingStart = true;

    /**
     * Default start in 24-hour "HH:mm" form. initData replaces it with the stored range and the
     * picker replaces it with the user's choice; saveSetting sends whatever it holds on destroy.
     */
    public String mQuietStart = "23:00";

    public String mQuietEnd = "08:00";

    /**
     * One pattern both parses stored times for the picker and formats picked times back. Stored
     * strings must therefore be "HH:mm", for example "08:00".
     */
    public SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Built once in initTimePicker and reused for the start and the end. Only the flag set before
     * show() decides which one a confirmed choice updates.
     */
    public TimePickerView mTimePicker;

    /**
     * This and the next four colors are set by the view binding. initTimePicker reads them when it
     * builds the picker, so the binding must have run before onCreate calls it.
     */
    public int mPvBgColor;

    public int mPvCancelColor;

    public int mPvSubmitColor;

    public int mPvCenterColor;

    public int mPvTitleBgColor;

    public Switch mSwitchNotificationShowDetail;

    public Switch mSwitchCallRemind;

    public Switch mSwitchFriendTrendMsg;

    public View mLayoutQuietSetting;

    public Switch mSwitchLiveStart;

    public Switch mSwitchQuietHour;

    public Switch mSwitchSound;

    public Switch mSwitchGiftSound;

    public Switch mSwitchVibrate;

    public TextView mTvMsgAlertState;

    public TextView mTvQuietEnd;

    public TextView mTvQuietStart;

    /**
     * Copies the stored options into the switches. If no quiet-hour range is stored, a new
     * NoDisturbTimeRange holding the field defaults is used.
     */
    public final void initData() {
        this.mSwitchNotificationShowDetail.setChecked(this.mUserSetting.isNotificationShowContent());
        this.mSwitchSound.setChecked(this.mUserSetting.isSoundRemind());
        this.mSwitchVibrate.setChecked(this.mUserSetting.isVibrateRemind());
        this.mSwitchFriendTrendMsg.setChecked(this.mUserSetting.isDongtaiRemind());
        this.mSwitchCallRemind.setChecked(this.mUserSetting.isCallRemind());
        this.mSwitchGiftSound.setChecked(this.mUserSetting.isGiftSoundRemind());
        this.mSwitchLiveStart.setChecked(this.mUserSetting.isLiveRemind());
        // A missing range falls back to the field defaults, 23:00 to 08:00. A new
        // NoDisturbTimeRange is not known to be on, so in that case the checked state comes from
        // isOn() of a fresh object.
        NoDisturbTimeRange noDisturbTimeRange = this.mUserSetting.getNoDisturbTimeRange();
        if (noDisturbTimeRange == null) {
            noDisturbTimeRange = new NoDisturbTimeRange();
            noDisturbTimeRange.setStart(this.mQuietStart);
            noDisturbTimeRange.setEnd(this.mQuietEnd);
        }
        if (!noDisturbTimeRange.isOn()) {
            this.mSwitchQuietHour.setChecked(false);
        } else {
            this.mSwitchQuietHour.setChecked(true);
        }
        this.mTvQuietStart.setText(noDisturbTimeRange.getStart());
        this.mTvQuietEnd.setText(noDisturbTimeRange.getEnd());
        // Keeping these fields in sync with the labels makes the picker open at the shown time,
        // and saveSetting uploads exactly what the user sees.
        this.mQuietStart = noDisturbTimeRange.getStart();
        this.mQuietEnd = noDisturbTimeRange.getEnd();
    }

    /**
     * Loads the given "HH:mm" text into a Calendar before showing the picker. For "23:00" the
     * picker opens at 23:00; if parsing fails, the calendar keeps the current time.
     */
    public final void showTimePicker(String time) {
        Calendar calendar = Calendar.getInstance();
        parseTime(calendar, time);
        this.mTimePicker.setDate(calendar);
        this.mTimePicker.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_msg_alert);
        showTipText(getString(R.string.str_setting_msg_alert_activity));
        setTipBackground(R.color.color_default_track_color);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        initSetting();
        initTimePicker();
        initData();
    }

    @Override
    public void onDestroy() {
        saveSetting();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, not only in onCreate. When the user comes back from the
        // system notification settings opened by onViewClicked, the label then shows one of two
        // fixed texts for the current enabled state.
        this.mTvMsgAlertState.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }

    public void onSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        // Only the quiet-hours switch is handled here. Turning it off hides the start and end rows
        // with GONE, so they take no space.
        if (compoundButton.getId() == R.id.switch_quiet_hour) {
            this.mLayoutQuietSetting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Three ids are handled: this one opens the system notification settings, the "_2" id
        // edits the end and the "_3" id edits the start. Any other id is ignored.
        if (id == R.id.id_setting_msg_alert_activity) {
            ActivityNavigator.openNotificationSetting(this);
        } else if (id == R.id.id_setting_msg_alert_activity_2) {
            // The flag must be set before the picker is shown, because the shared picker callback
            // reads it only when the user confirms.
            this.mIsSelectingStart = false;
            showTimePicker(this.mQuietEnd);
        } else if (id != R.id.id_setting_msg_alert_activity_3) {
        } else {
            this.mIsSelectingStart = true;
            showTimePicker(this.mQuietStart);
        }
    }

    /**
     * The parsed Date lies on the formatter's base day with only hour and minute set. This is
     * enough because the picker shows only those two wheels. A ParseException is printed and the
     * calendar is left unchanged.
     */
    public final void parseTime(Calendar calendar, String str) {
        try {
            calendar.setTime(this.mTimeFormat.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public final void initSetting() {
        this.mUserSetting = SessionManager.getInstance().getUserSetting();
        if (this.mUserSetting == null) {
            this.mUserSetting = new UserSettingBean();
        }
    }

    public final void initTimePicker() {
        // only hours and minutes are selectable
        this.mTimePicker = new TimePickerBuilder(this, (date, view) -> {
            if (this.mIsSelectingStart) {
                this.mQuietStart = this.mTimeFormat.format(date);
                this.mTvQuietStart.setText(this.mQuietStart);
                return;
            }
            this.mQuietEnd = this.mTimeFormat.format(date);
            this.mTvQuietEnd.setText(this.mQuietEnd);
        }).setSubmitColor(this.mPvSubmitColor).setCancelColor(this.mPvCancelColor).setTextColorCenter(this.mPvCenterColor).setTitleBgColor(this.mPvTitleBgColor).setBgColor(this.mPvBgColor).setContentTextSize(18).isCyclic(true).setType(new boolean[]{false, false, false, true, true, false}).setLineSpacingMultiplier(2.0f).build();
    }

    public final void saveSetting() {
        // Every key is sent on every destroy, whether or not it changed. Each option is written to
        // the bean and to this map from the same switch state.
        Map<String, Object> hashMap = new HashMap<>();
        this.mUserSetting.setNotificationShowContent(this.mSwitchNotificationShowDetail.isChecked());
        hashMap.put("notificationShowContent", this.mSwitchNotificationShowDetail.isChecked());
        // Inverted on purpose for this call: with the detail switch on, the push service gets
        // showNoDetail = false.
        NIMClient.getService(MixPushService.class).setPushShowNoDetail(!this.mSwitchNotificationShowDetail.isChecked());
        this.mUserSetting.setVibrateRemind(this.mSwitchVibrate.isChecked());
        hashMap.put("vibrateRemind", this.mSwitchVibrate.isChecked());
        this.mUserSetting.setSoundRemind(this.mSwitchSound.isChecked());
        hashMap.put("soundRemind", this.mSwitchSound.isChecked());
        this.mUserSetting.setGiftSoundRemind(this.mSwitchGiftSound.isChecked());
        hashMap.put("giftSoundRemind", this.mSwitchGiftSound.isChecked());
        NoDisturbTimeRange noDisturbTimeRange = this.mUserSetting.getNoDisturbTimeRange();
        // A missing range is created and attached to the bean, so the bean holds the quiet-hour
        // values after the first save.
        if (noDisturbTimeRange == null) {
            noDisturbTimeRange = new NoDisturbTimeRange();
            this.mUserSetting.setNoDisturbTimeRange(noDisturbTimeRange);
        }
        noDisturbTimeRange.setOn(this.mSwitchQuietHour.isChecked());
        noDisturbTimeRange.setStart(this.mQuietStart);
        noDisturbTimeRange.setEnd(this.mQuietEnd);
        // The push service gets the same on flag and "HH:mm" bounds that are stored in the bean,
        // for example (true, "23:00", "08:00").
        NIMClient.getService(MixPushService.class).setPushNoDisturbConfig(this.mSwitchQuietHour.isChecked(), this.mQuietStart, this.mQuietEnd);
        // Unlike the boolean options, the range is sent as a single JSON string made by the app's
        // Gson instance.
        hashMap.put("noDisturbTimeRange", App.getGson().toJson(noDisturbTimeRange));
        this.mUserSetting.setCallRemind(this.mSwitchCallRemind.isChecked());
        hashMap.put("callRemind", this.mSwitchCallRemind.isChecked());
        this.mUserSetting.setDongtaiRemind(this.mSwitchFriendTrendMsg.isChecked());
        hashMap.put("dongtaiRemind", this.mSwitchFriendTrendMsg.isChecked());
        this.mUserSetting.setLiveRemind(this.mSwitchLiveStart.isChecked());
        hashMap.put("liveRemind", this.mSwitchLiveStart.isChecked());
        // subscribe() is called with no handlers, so the upload's result and errors are not seen
        // by this screen.
        UserRepository.instance().updateUserSettings(hashMap).subscribe();
    }
}

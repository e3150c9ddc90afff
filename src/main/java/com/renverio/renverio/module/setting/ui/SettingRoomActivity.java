/*
 * Edits room options: auto-mute, auto take-seat, an automatic room message with its text, and the
 * room effect volume. initView attaches a text watcher and a volume listener, records the starting
 * values and fills the controls from the session's UserSettingBean. Switch changes are written
 * into the bean as they happen. On destroy the text watcher is removed, and saveSetting uploads
 * only the keys whose values differ from those at open time.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import app.setting.listener.SettingRoomNameTextWatcher;
import app.setting.listener.SettingRoomVolumeListener;
import app.user.data.UserRepository;
import app.session.SessionManager;
import app.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/room")
public class SettingRoomActivity extends BaseActivity {

    public UserSettingBean mUserSetting;

    /**
     * Kept so that onDestroy can remove the same watcher instance it added.
     */
    public TextWatcher mTextWatcher;

    // values when the screen opened, compared on destroy to upload only changes
    public boolean mAutoMute;

    public boolean mAutoTakeSeat;

    public boolean mAutoRoomMsg;

    public String mAutoRoomMsgStr;

    public int mRoomEffectVolume;

    public EditText mEtMsg;

    public SeekBar mSeekVolume;

    public Switch mSwitchAutoMute;

    public Switch mSwitchAutoSendMsg;

    public Switch mSwitchAutoTakeSeat;

    public TextView mTvMsgTip;

    // gives the listeners access to the edited setting
    public static UserSettingBean getUserSetting(SettingRoomActivity settingRoomActivity) {
        return settingRoomActivity.mUserSetting;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_room);
        // Fills the view fields, so it must run before initView uses them.
        ButterKnife.bind(this);
        showTipText(getString(R.string.str_setting_room_activity));
        setTipBackground(R.color.color_default_track_color);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        initSetting();
        initView();
    }

    @Override
    public void onDestroy() {
        EditText editText = this.mEtMsg;
        // Each reference is checked before the watcher is removed, so a missing view or watcher
        // does not stop saveSetting from running.
        if (editText != null && this.mTextWatcher != null) {
            editText.removeTextChangedListener(this.mTextWatcher);
        }
        saveSetting();
        super.onDestroy();
    }

    /**
     * Turning the auto-message switch on or off also enables or disables the message field.
     * Unknown ids are ignored.
     */
    public void onSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        if (id == R.id.switch_auto_mute) {
            this.mUserSetting.setAutoMute(isChecked);
        } else if (id == R.id.switch_auto_send_msg) {
            this.mUserSetting.setAutoRoomMsg(isChecked);
            this.mEtMsg.setEnabled(isChecked);
        } else if (id != R.id.switch_auto_take_seat) {
        } else {
            this.mUserSetting.setAutoTakeSeat(isChecked);
        }
    }

    public final void initSetting() {
        this.mUserSetting = SessionManager.getInstance().getUserSetting();
    }

    public final void initView() {
        // The watcher is attached before setText below, so it also sees the initial message text.
        this.mTextWatcher = new SettingRoomNameTextWatcher(this);
        this.mSeekVolume.setOnSeekBarChangeListener(new SettingRoomVolumeListener(this));
        this.mEtMsg.addTextChangedListener(this.mTextWatcher);
        this.mAutoMute = this.mUserSetting.isAutoMute();
        this.mSwitchAutoMute.setChecked(this.mAutoMute);
        this.mAutoTakeSeat = this.mUserSetting.isAutoTakeSeat();
        this.mSwitchAutoTakeSeat.setChecked(this.mAutoTakeSeat);
        this.mAutoRoomMsg = this.mUserSetting.isAutoRoomMsg();
        this.mSwitchAutoSendMsg.setChecked(this.mAutoRoomMsg);
        this.mAutoRoomMsgStr = this.mUserSetting.getAutoRoomMsgStr();
        this.mRoomEffectVolume = this.mUserSetting.getRoomEffectVolume();
        this.mEtMsg.setText(this.mAutoRoomMsgStr);
        EditText editText = this.mEtMsg;
        // Puts the cursor after the loaded text.
        editText.setSelection(editText.length());
        this.mEtMsg.setEnabled(this.mAutoRoomMsg);
        this.mSeekVolume.setProgress(this.mRoomEffectVolume);
    }

    public final void saveSetting() {
        Map<String, Object> hashMap = new HashMap<>();
        // Each check compares the starting snapshot with the current control. It sends the bean's
        // value, which the switch listener keeps in step with the switch.
        if (this.mAutoMute != this.mSwitchAutoMute.isChecked()) {
            hashMap.put("autoMute", this.mUserSetting.isAutoMute());
        }
        if (this.mAutoTakeSeat != this.mSwitchAutoTakeSeat.isChecked()) {
            hashMap.put("autoTakeSeat", this.mUserSetting.isAutoTakeSeat());
        }
        // When the auto-message switch changed: if it is now on, the field text is sent, or a
        // fixed default text when the field is empty. If it is now off, an empty message is sent,
        // for example autoRoomMsg=false with autoRoomMsgStr="".
        if (this.mAutoRoomMsg != this.mSwitchAutoSendMsg.isChecked()) {
            hashMap.put("autoRoomMsg", this.mUserSetting.isAutoRoomMsg());
            if (this.mUserSetting.isAutoRoomMsg()) {
                String obj = this.mEtMsg.getText().toString();
                if (TextUtils.isEmpty(obj)) {
                    obj = "我来了..";
                }
                hashMap.put("autoRoomMsgStr", obj);
            } else {
                hashMap.put("autoRoomMsgStr", "");
            }
        }
        // While the switch is on, an edited text is also sent. For example, with the switch left
        // on and the text changed from "hi" to "hello", only autoRoomMsgStr="hello" goes out. This
        // put runs last and overrides the text chosen above.
        if (this.mSwitchAutoSendMsg.isChecked()) {
            String obj2 = this.mEtMsg.getText().toString();
            if (!TextUtils.equals(obj2, this.mAutoRoomMsgStr)) {
                hashMap.put("autoRoomMsgStr", obj2);
            }
        }
        // The change is detected from the seek bar's progress, but the value sent is the one held
        // in the bean.
        if (this.mRoomEffectVolume != this.mSeekVolume.getProgress()) {
            hashMap.put("roomEffectVolume", this.mUserSetting.getRoomEffectVolume());
        }
        // An empty map means nothing changed, so no request is made.
        if (hashMap.size() != 0) {
            UserRepository.instance().updateUserSettings(hashMap).subscribe();
        }
    }
}

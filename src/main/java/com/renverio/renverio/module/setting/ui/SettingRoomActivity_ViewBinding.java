/*
 * Binds SettingRoomActivity's controls. The three switches are found, cast into the activity's
 * fields and each given its own checked-change listener built from this binding and the activity.
 * The message field, tip text and volume seek bar are only assigned. unbind nulls every assigned
 * field, detaches the three switch listeners and throws if it is called again.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.setting.listener.SettingRoomCheckedListener;
import app.setting.listener.SettingRoomCheckedListenerTwo;
import app.setting.listener.SettingRoomCheckedListenerThree;

public class SettingRoomActivity_ViewBinding implements Unbinder {

    public SettingRoomActivity target;

    /**
     * This view and the next two are kept only for removing their listeners in unbind.
     */
    public View viewAutoMute;

    public View viewAutoTakeSeat;

    public View viewAutoSendMsg;

    public SettingRoomActivity_ViewBinding(SettingRoomActivity settingRoomActivity, View view) {
        this.target = settingRoomActivity;
        // Fails through Butterknife if the id is missing. The quoted text names the field and
        // method in that error.
        View autoMute = Utils.findRequiredView(view, R.id.switch_auto_mute, "field 'mSwitchAutoMute' and method 'onSwitchChange'");
        settingRoomActivity.mSwitchAutoMute = Utils.castView(autoMute, R.id.switch_auto_mute, "field 'mSwitchAutoMute'", Switch.class);
        this.viewAutoMute = autoMute;
        ((CompoundButton) autoMute).setOnCheckedChangeListener(new SettingRoomCheckedListener(this, settingRoomActivity));
        View autoTakeSeat = Utils.findRequiredView(view, R.id.switch_auto_take_seat, "field 'mSwitchAutoTakeSeat' and method 'onSwitchChange'");
        settingRoomActivity.mSwitchAutoTakeSeat = Utils.castView(autoTakeSeat, R.id.switch_auto_take_seat, "field 'mSwitchAutoTakeSeat'", Switch.class);
        this.viewAutoTakeSeat = autoTakeSeat;
        ((CompoundButton) autoTakeSeat).setOnCheckedChangeListener(new SettingRoomCheckedListenerTwo(this, settingRoomActivity));
        View autoSendMsg = Utils.findRequiredView(view, R.id.switch_auto_send_msg, "field 'mSwitchAutoSendMsg' and method 'onSwitchChange'");
        settingRoomActivity.mSwitchAutoSendMsg = Utils.castView(autoSendMsg, R.id.switch_auto_send_msg, "field 'mSwitchAutoSendMsg'", Switch.class);
        this.viewAutoSendMsg = autoSendMsg;
        ((CompoundButton) autoSendMsg).setOnCheckedChangeListener(new SettingRoomCheckedListenerThree(this, settingRoomActivity));
        // These three controls get no listener here. SettingRoomActivity.initView attaches the
        // text watcher and the seek bar listener itself.
        settingRoomActivity.mEtMsg = Utils.findRequiredViewAsType(view, R.id.et_msg, "field 'mEtMsg'", EditText.class);
        settingRoomActivity.mTvMsgTip = Utils.findRequiredViewAsType(view, R.id.tv_msg_tip, "field 'mTvMsgTip'", TextView.class);
        settingRoomActivity.mSeekVolume = Utils.findRequiredViewAsType(view, R.id.seek_volume, "field 'mSeekVolume'", SeekBar.class);
    }

    @Override
    public void unbind() {
        SettingRoomActivity settingRoomActivity = this.target;
        if (settingRoomActivity != null) {
            // The target is cleared first, so a repeated call fails at the exception below.
            this.target = null;
            settingRoomActivity.mSwitchAutoMute = null;
            settingRoomActivity.mSwitchAutoTakeSeat = null;
            settingRoomActivity.mSwitchAutoSendMsg = null;
            settingRoomActivity.mEtMsg = null;
            settingRoomActivity.mTvMsgTip = null;
            settingRoomActivity.mSeekVolume = null;
            ((CompoundButton) this.viewAutoMute).setOnCheckedChangeListener(null);
            this.viewAutoMute = null;
            ((CompoundButton) this.viewAutoTakeSeat).setOnCheckedChangeListener(null);
            this.viewAutoTakeSeat = null;
            ((CompoundButton) this.viewAutoSendMsg).setOnCheckedChangeListener(null);
            this.viewAutoSendMsg = null;
            return;
        }
        // Reached only when unbind is called on a binding that was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

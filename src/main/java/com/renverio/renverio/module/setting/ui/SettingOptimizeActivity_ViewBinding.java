/*
 * Binds the three option switches of SettingOptimizeActivity. Each switch is found by id, cast
 * into the activity's field and given its own checked-change listener, built from this binding and
 * the activity. unbind clears those fields, removes the listeners and refuses a second call.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.setting.listener.SettingOptimizeCheckedListener;
import app.setting.listener.SettingOptimizeCheckedListenerTwo;
import app.setting.listener.SettingOptimizeCheckedListenerThree;

public class SettingOptimizeActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind. A null value marks that the bindings are already gone.
     */
    public SettingOptimizeActivity target;

    /**
     * This view and the next two are kept only so that unbind can detach their listeners.
     */
    public View viewHeadFrame;

    public View viewChatBubble;

    public View viewVip;

    public SettingOptimizeActivity_ViewBinding(SettingOptimizeActivity settingOptimizeActivity, View view) {
        this.target = settingOptimizeActivity;
        // Fails through Butterknife if the id is absent. The quoted text names the field and
        // method in that error.
        View headFrame = Utils.findRequiredView(view, R.id.switch_head_frame, "field 'mSwitchHeadFrame' and method 'onSwitchChange'");
        settingOptimizeActivity.mSwitchHeadFrame = Utils.castView(headFrame, R.id.switch_head_frame, "field 'mSwitchHeadFrame'", Switch.class);
        this.viewHeadFrame = headFrame;
        ((CompoundButton) headFrame).setOnCheckedChangeListener(new SettingOptimizeCheckedListener(this, settingOptimizeActivity));
        View chatBubble = Utils.findRequiredView(view, R.id.switch_chat_bubble, "field 'mSwitchChatBubble' and method 'onSwitchChange'");
        settingOptimizeActivity.mSwitchChatBubble = Utils.castView(chatBubble, R.id.switch_chat_bubble, "field 'mSwitchChatBubble'", Switch.class);
        this.viewChatBubble = chatBubble;
        ((CompoundButton) chatBubble).setOnCheckedChangeListener(new SettingOptimizeCheckedListenerTwo(this, settingOptimizeActivity));
        View vip = Utils.findRequiredView(view, R.id.switch_vip, "field 'mSwitchVip' and method 'onSwitchChange'");
        settingOptimizeActivity.mSwitchVip = Utils.castView(vip, R.id.switch_vip, "field 'mSwitchVip'", Switch.class);
        this.viewVip = vip;
        ((CompoundButton) vip).setOnCheckedChangeListener(new SettingOptimizeCheckedListenerThree(this, settingOptimizeActivity));
    }

    @Override
    public void unbind() {
        SettingOptimizeActivity settingOptimizeActivity = this.target;
        if (settingOptimizeActivity != null) {
            // The target is nulled first, so a repeated call reaches the exception below instead
            // of clearing twice.
            this.target = null;
            settingOptimizeActivity.mSwitchHeadFrame = null;
            settingOptimizeActivity.mSwitchChatBubble = null;
            settingOptimizeActivity.mSwitchVip = null;
            ((CompoundButton) this.viewHeadFrame).setOnCheckedChangeListener(null);
            this.viewHeadFrame = null;
            ((CompoundButton) this.viewChatBubble).setOnCheckedChangeListener(null);
            this.viewChatBubble = null;
            ((CompoundButton) this.viewVip).setOnCheckedChangeListener(null);
            this.viewVip = null;
            return;
        }
        // Thrown only when unbind runs a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

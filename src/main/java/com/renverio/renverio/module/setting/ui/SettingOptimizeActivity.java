/*
 * Edits three display options: head frame, chat bubble and VIP nickname. Each switch change is
 * written straight into the session's UserSettingBean. initSetting records the values at open time
 * and initView copies them into the switches. onDestroy compares those recorded values with the
 * final switch states, and uploads the three current bean values only if at least one differs.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import app.user.data.UserRepository;
import app.session.SessionManager;
import app.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/optimize")
public class SettingOptimizeActivity extends BaseActivity {

    /**
     * Taken from SessionManager with no fallback, so this screen needs a setting object to be
     * present.
     */
    public UserSettingBean mUserSetting;

    // values when the screen opened, compared on destroy to decide whether to upload
    public boolean mShowHeadFrame;

    public boolean mShowChatBubble;

    public boolean mShowVipNick;

    public Switch mSwitchChatBubble;

    public Switch mSwitchHeadFrame;

    public Switch mSwitchVip;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_optimize);
        showTipText(getString(R.string.str_setting_optimize_activity));
        setTipBackground(R.color.color_default_track_color);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        initSetting();
        initView();
    }

    @Override
    public void onDestroy() {
        // If any one switch differs from its starting value, all three keys are sent. For example,
        // head frame changed from on to off sends showHeadFrame=false along with the unchanged
        // chat bubble and VIP values.
        if (this.mShowHeadFrame != this.mSwitchHeadFrame.isChecked() || this.mShowChatBubble != this.mSwitchChatBubble.isChecked() || this.mShowVipNick != this.mSwitchVip.isChecked()) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("showHeadFrame", this.mUserSetting.isShowHeadFrame());
            hashMap.put("showChatBubble", this.mUserSetting.isShowChatBubble());
            hashMap.put("showVipNick", this.mUserSetting.isShowVipNick());
            // subscribe() is called with no handlers, so upload failures are not seen here.
            UserRepository.instance().updateUserSettings(hashMap).subscribe();
        }
        super.onDestroy();
    }

    /**
     * Maps each switch id to its bean setter. An id matching none of the three returns without
     * changing anything.
     */
    public void onSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        if (id == R.id.switch_chat_bubble) {
            this.mUserSetting.setShowChatBubble(isChecked);
        } else if (id != R.id.switch_head_frame) {
            if (id != R.id.switch_vip) {
                return;
            }
            this.mUserSetting.setShowVipNick(isChecked);
        } else {
            this.mUserSetting.setShowHeadFrame(isChecked);
        }
    }

    public final void initView() {
        // setChecked can fire the bound listener, which writes the same starting value back into
        // the bean, so loading does not alter the setting.
        this.mSwitchHeadFrame.setChecked(this.mShowHeadFrame);
        this.mSwitchChatBubble.setChecked(this.mShowChatBubble);
        this.mSwitchVip.setChecked(this.mShowVipNick);
    }

    public final void initSetting() {
        this.mUserSetting = SessionManager.getInstance().getUserSetting();
        // These snapshots must be taken before initView checks the switches; onDestroy measures
        // changes against them.
        this.mShowHeadFrame = this.mUserSetting.isShowHeadFrame();
        this.mShowChatBubble = this.mUserSetting.isShowChatBubble();
        this.mShowVipNick = this.mUserSetting.isShowVipNick();
    }
}

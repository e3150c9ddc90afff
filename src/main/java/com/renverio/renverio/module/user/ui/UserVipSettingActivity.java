/*
 * Shows two VIP privacy switches filled from the logged-in user's settings and, when the screen is
 * destroyed, sends back only the ones the user flipped. loadUserInfo must run before showSettings,
 * which copies the stored flags into mHiddenVisit and mCloseReadHint and then sets the switches.
 * Those two fields keep the starting values that saveSettings compares against.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import app.user.data.UserRepository;
import app.session.SessionManager;
import app.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/vip/setting")
public class UserVipSettingActivity extends BaseActivity {

    public Switch mSwitchHiddenVisit;
    public Switch mSwitchCloseReadHint;

    public UserInfoBean mUserInfo;
    public UserSettingBean mUserSetting;
    /**
     * Starting values; they stay false when the user has no setting object.
     */
    public boolean mHiddenVisit;
    public boolean mCloseReadHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_coin_open);
        showTipText(getString(R.string.vip_setting));
        setTipBackground(R.color.color_ffff8384);

        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        loadUserInfo();
        showSettings();
    }

    @Override
    public void onDestroy() {
        // Saving reads the switch fields, so it has to run before the binding nulls them.
        saveSettings();
        super.onDestroy();
    }

    public final void showSettings() {
        if (mUserSetting != null) {
            mHiddenVisit = mUserSetting.isHiddenVisit();
            mCloseReadHint = mUserSetting.isCloseReadHint();
        }

        mSwitchHiddenVisit.setChecked(mHiddenVisit);
        mSwitchCloseReadHint.setChecked(mCloseReadHint);
    }

    public final void loadUserInfo() {
        mUserInfo = SessionManager.getInstance().getUserInfo();
        mUserSetting = mUserInfo.getSetting();
    }

    public final void saveSettings() {
        Map<String, Object> bodyMap = new HashMap<>();

        // only the switches the user changed are sent
        if (mHiddenVisit != mSwitchHiddenVisit.isChecked()) {
            // The value sent is the negation of the start value, which equals the new switch
            // state: a start of false with the switch now checked puts hiddenVisit as true.
            bodyMap.put("hiddenVisit", !mHiddenVisit);
        }

        if (mCloseReadHint != mSwitchCloseReadHint.isChecked()) {
            bodyMap.put("closeReadHint", !mCloseReadHint);
        }

        // With no change the map stays empty and no request is made; the request is fired without
        // waiting for its result.
        if (bodyMap.size() != 0) {
            UserRepository.instance().updateUserSettings(bodyMap).subscribe();
        }
    }
}

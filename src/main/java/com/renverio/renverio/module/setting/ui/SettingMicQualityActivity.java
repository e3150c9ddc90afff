/*
 * Microphone settings screen at the "/setting/micQuality" route, with record-quality and denoise
 * switches backed by the session's UserSettingBean. onCreate loads the bean and records its
 * starting values, then sets both switches while the change handler is suppressed. After that,
 * each toggle writes straight into the bean. In onDestroy, if either switch differs from its
 * starting value, both current bean values are passed to UserRepository.updateUserSettings.
 */
package com.renverio.renverio.module.setting.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/micQuality")
public class SettingMicQualityActivity extends BaseActivity {

    public Switch mSwitchMicQuality;
    public Switch mSwitchMicDenoise;

    // values at opening, compared in onDestroy to decide whether to save
    public UserSettingBean userSetting;
    public int initialQuality;
    public boolean initialDenoise;
    /**
     * True only while syncSwitches sets the switches, so those setChecked calls neither write back
     * into the bean nor show a toast.
     */
    private boolean syncingSwitches;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_microphone_fidelity);

        showTipText(getString(R.string.high_quality_microphone));
        setTipBackground(R.color.color_purple);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        loadSettings();
        syncSwitches();
    }

    @Override
    public void onDestroy() {
        // Quality is stored as an int where 1 means on. For example, a starting value of 0 with
        // the switch now checked counts as changed, while a starting value of 1 with the switch
        // checked does not.
        boolean isQualityChanged = (initialQuality == 1) != mSwitchMicQuality.isChecked();
        boolean isDeNoiseChanged = initialDenoise != mSwitchMicDenoise.isChecked();
        if (isQualityChanged || isDeNoiseChanged) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveRecordQuality", userSetting.getLiveRecordQuality());
            map.put("liveDenoise", userSetting.getLiveDenoise());
            UserRepository.instance()
                    .updateUserSettings(map)
                    .subscribe();
        }
        super.onDestroy();
    }

    public final void loadSettings() {
        userSetting = SessionManager.getInstance().getUserSetting();
        initialQuality = userSetting.getLiveRecordQuality();
        initialDenoise = userSetting.getLiveDenoise();
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        if (syncingSwitches) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.switch_mic_quality:
                // The bean is updated immediately; the repository update waits until onDestroy
                // finds a difference from the starting values.
                userSetting.setLiveRecordQuality(isChecked ? 1 : 0);
                break;
            case R.id.switch_mic_denoise:
                userSetting.setLiveDenoise(isChecked);
                break;
        }
        showToast("下一次使用麦克风时生效");
    }

    public final void syncSwitches() {
        syncingSwitches = true;
        // Only a quality value of exactly 1 checks the switch; any other number leaves it
        // unchecked.
        mSwitchMicQuality.setChecked(userSetting.getLiveRecordQuality() == 1);
        mSwitchMicDenoise.setChecked(userSetting.getLiveDenoise());
        syncingSwitches = false;
    }

}

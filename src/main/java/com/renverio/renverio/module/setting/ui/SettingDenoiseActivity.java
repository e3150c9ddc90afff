/*
 * Shows one switch for microphone noise reduction. It reads the session user setting at open,
 * records the starting value and writes switch changes into that setting object. When the screen
 * is destroyed, a settings update is sent only if the switch ends differently from how it started.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;
import com.renverio.renverio.R;

@Route(path = "/setting/denoise")
public class SettingDenoiseActivity extends BaseActivity {

  public Switch mSwitchMicQuality;

  public UserSettingBean userSetting;
  /**
   * Value at open, used in onDestroy to decide whether an update is needed.
   */
  public boolean denoiseEnabled;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_setting_denoise);
    showTipText(getString(R.string.str_setting_denoise_activity));
    setTipBackground(R.color.color_default_track_color);
    StatusBarUtils.setStatusBarColor(this, 0);
    StatusBarUtils.setLightMode(this, true);
    // loadUserSetting must run before refreshSwitchState, which reads userSetting.
    loadUserSetting();
    refreshSwitchState();
  }

  @Override
  public void onDestroy() {
    // Compares only the final state. For example, opened as true and switched to false sends
    // {"denoise": false}, while toggling back to true sends nothing.
    if (denoiseEnabled != mSwitchMicQuality.isChecked()) {
      Map<String, Object> params = new HashMap<>();
      params.put("denoise", mSwitchMicQuality.isChecked());
      UserRepository.instance()
              .updateUserSettings(params)
              .subscribe();
    }
    super.onDestroy();
  }

  public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
    // Updates the userSetting object obtained at load, not the stored starting value.
    userSetting.setDenoise(isChecked);
  }

  public final void loadUserSetting() {
    userSetting = SessionManager.getInstance().getUserSetting();
    denoiseEnabled = userSetting.isDenoise();
  }

  public final void refreshSwitchState() {
    mSwitchMicQuality.setChecked(userSetting.isDenoise());
  }

}

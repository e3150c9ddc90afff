/*
 * Lets the user follow the system theme or pick light or dark manually. Nothing is applied until
 * the action button calls saveTheme. The pending choice exists only as view state: the auto switch
 * and which check icon is visible. refreshThemeViews seeds that state from the current default
 * night mode, and saveTheme reads it back.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.session.AppPreferences;
import app.util.StatusBarUtils;

@Route(path = "/setting/dark")
public class SettingDarkActivity extends BaseActivity {

  public Switch mSwitchDarkAuto;
  public ImageView mIvCheckNormal;
  public ImageView mIvCheckDark;

  public LinearLayout mLayoutDarkManual;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_dark);
    StatusBarUtils.setStatusBarColorAlpha(this, 0, 0);
    StatusBarUtils.setLightMode(this, true);
    setTipBackground(R.color.color_default_track_color);
    showTipAndAction(getString(R.string.str_action_text), getString(R.string.str_setting_dark_activity),
        v -> saveTheme());
    // Runs after setContentView, so the views already exist and start out matching the active
    // mode.
    refreshThemeViews();
  }

  public void OnCheckedChanged(CompoundButton buttonView) {
    if (buttonView.isChecked()) {
      // INVISIBLE hides the manual choices while keeping their layout space.
      mLayoutDarkManual.setVisibility(View.INVISIBLE);
    } else {
      mLayoutDarkManual.setVisibility(View.VISIBLE);
    }
  }

  public void onViewClicked(View view) {
    // Only toggles which check icon is visible. saveTheme later reads that visibility as the
    // choice.
    switch (view.getId()) {
      case R.id.layout_dark_one:
        mIvCheckNormal.setVisibility(View.VISIBLE);
        mIvCheckDark.setVisibility(View.INVISIBLE);
        break;
      case R.id.layout_dark_two:
        mIvCheckNormal.setVisibility(View.INVISIBLE);
        mIvCheckDark.setVisibility(View.VISIBLE);
        break;
    }
  }

  // Night modes: -1 follows the system, 1 is light, 2 is dark
  public final void refreshThemeViews() {
    int darkMode = AppCompatDelegate.getDefaultNightMode();
    mSwitchDarkAuto.setChecked(darkMode == -1);
    // Any other mode leaves both icons as the layout set them.
    if (darkMode == 2) {
      mIvCheckDark.setVisibility(View.VISIBLE);
      mIvCheckNormal.setVisibility(View.INVISIBLE);
    } else if (darkMode == 1) {
      mIvCheckDark.setVisibility(View.INVISIBLE);
      mIvCheckNormal.setVisibility(View.VISIBLE);
    }
  }

  public final void saveTheme() {
    int darkMode;

    // The switch wins over the icons. For example, with the switch off and the dark icon visible,
    // the mode is 2.
    if (mSwitchDarkAuto.isChecked()) {
      darkMode = -1;
    } else {
      if (mIvCheckDark.getVisibility() == View.VISIBLE) {
        darkMode = 2;
      } else {
        darkMode = 1;
      }
    }

    // Applies the mode immediately and persists it, then closes the screen.
    AppCompatDelegate.setDefaultNightMode(darkMode);
    AppPreferences.getInstance().setDarkMode(darkMode);
    finish();
  }
}

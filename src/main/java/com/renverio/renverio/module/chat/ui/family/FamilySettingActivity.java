/*
 * Screen that only sets its layout, a title tip on a track-colored background, and a transparent
 * status bar marked light through StatusBarUtils; it loads no data and handles no input.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;

import com.renverio.renverio.base.BaseActivity;

import app.util.StatusBarUtils;
import com.renverio.renverio.R;

public class FamilySettingActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_family_setting);
    showTipText(getString(R.string.str_family_setting_activity));
    setTipBackground(R.color.color_default_track_color);
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    StatusBarUtils.setLightStatusBar(this, true);
  }

}

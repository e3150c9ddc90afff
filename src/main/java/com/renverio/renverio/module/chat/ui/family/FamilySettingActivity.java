package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;

import com.renverio.renverio.base.BaseActivity;

import app.util.StatusBarUtils;

/**
 * Static settings screen. It only sets its layout, tip header and status bar.
 */
public class FamilySettingActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492918);
    showTipText(getString(2131821327));
    setTipBackground(2131099840);
    // The status bar is made transparent, and the light flag asks for dark status icons over it.
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    StatusBarUtils.setLightStatusBar(this, true);
  }

}

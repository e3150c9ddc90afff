/*
 * Binds the denoise screen's switch to the activity field and attaches a checked listener that
 * forwards changes. unbind clears the field and detaches the listener.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.setting.listener.SettingDenoiseCheckedListener;

public class SettingDenoiseActivity_ViewBinding implements Unbinder {
  public SettingDenoiseActivity target;

  /**
   * Kept so unbind can remove the checked listener after the target field is cleared.
   */
  public View subordinateView;

  public SettingDenoiseActivity_ViewBinding(SettingDenoiseActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because it is both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.switch_mic_quality, "field 'mSwitchMicQuality' and method 'onSwitchChange'");
    target.mSwitchMicQuality = Utils.castView(view, R.id.switch_mic_quality, "field 'mSwitchMicQuality'", Switch.class);
    subordinateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SettingDenoiseCheckedListener(this, target));
  }

  @Override
  public void unbind() {
    SettingDenoiseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchMicQuality = null;

    ((CompoundButton) subordinateView).setOnCheckedChangeListener(null);
    subordinateView = null;
  }
}

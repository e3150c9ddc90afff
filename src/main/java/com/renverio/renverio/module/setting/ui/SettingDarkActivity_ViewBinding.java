/*
 * Binds the dark-mode screen's switch, two check icons and manual layout to the activity's fields.
 * It attaches a checked listener to the switch and click listeners to the two option rows. Each
 * listener-bearing view is also kept on the binding so unbind can detach it after clearing the
 * target's fields.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.setting.listener.SettingDarkCheckedListener;
import app.setting.listener.SettingDarkClickOne;
import app.setting.listener.SettingDarkClickTwo;

public class SettingDarkActivity_ViewBinding implements Unbinder {
  public SettingDarkActivity target;

  /**
   * The auto switch, kept so unbind can clear its checked listener.
   */
  public View subordinateView;
  /**
   * The light option row, held only here because the activity needs its click and not a field.
   */
  public View subordinateView0;
  /**
   * The dark option row, held the same way as the light row.
   */
  public View subordinateView1;

  public SettingDarkActivity_ViewBinding(SettingDarkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_dark_auto, "field 'mSwitchDarkAuto' and method 'OnCheckedChanged'");
    target.mSwitchDarkAuto = Utils.castView(view, R.id.switch_dark_auto, "field 'mSwitchDarkAuto'", Switch.class);
    subordinateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SettingDarkCheckedListener(this, target));
    target.mIvCheckNormal = Utils.findRequiredViewAsType(source, R.id.iv_check_normal, "field 'mIvCheckNormal'", ImageView.class);
    target.mIvCheckDark = Utils.findRequiredViewAsType(source, R.id.iv_check_dark, "field 'mIvCheckDark'", ImageView.class);
    target.mLayoutDarkManual = Utils.findRequiredViewAsType(source, R.id.layout_dark_manual, "field 'mLayoutDarkManual'", LinearLayout.class);
    // Both option rows route through listener classes that forward to onViewClicked, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_dark_one, "method 'onViewClicked'");
    subordinateView0 = view;
    view.setOnClickListener(new SettingDarkClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.layout_dark_two, "method 'onViewClicked'");
    subordinateView1 = view;
    view.setOnClickListener(new SettingDarkClickTwo(this, target));
  }

  @Override
  public void unbind() {
    SettingDarkActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchDarkAuto = null;
    target.mIvCheckNormal = null;
    target.mIvCheckDark = null;
    target.mLayoutDarkManual = null;

    ((CompoundButton) subordinateView).setOnCheckedChangeListener(null);
    subordinateView = null;
    // Removes the click listeners so the views stop referencing this binding and the activity.
    subordinateView0.setOnClickListener(null);
    subordinateView0 = null;
    subordinateView1.setOnClickListener(null);
    subordinateView1 = null;
  }
}

/*
 * Finds the special-follow screen's five switches and its option panel in the root view and
 * assigns them to the activity's fields. unbind nulls those fields again and throws if called a
 * second time. No listeners are attached here; the activity wires its own.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class SpecialFollowSettingActivity_ViewBinding implements Unbinder {
  public SpecialFollowSettingActivity target;

  /**
   * Each required lookup fails if its id is missing. The activity dereferences all five switches
   * as soon as it sets up its listeners, so this binding has to run before that.
   */
  public SpecialFollowSettingActivity_ViewBinding(SpecialFollowSettingActivity target, View source) {
    this.target = target;

    target.mSwitchOpenLive = Utils.findRequiredViewAsType(source, R.id.switch_open_live, "field 'mSwitchOpenLive'", Switch.class);
    target.mSwitchTrend = Utils.findRequiredViewAsType(source, R.id.switch_trend, "field 'mSwitchTrend'", Switch.class);
    target.mSwitchOnline = Utils.findRequiredViewAsType(source, R.id.switch_online, "field 'mSwitchOnline'", Switch.class);
    target.mSwitchNicknameChange = Utils.findRequiredViewAsType(source, R.id.switch_nickname_change, "field 'mSwitchNicknameChange'", Switch.class);
    target.mSwitchSpecialFollow = Utils.findRequiredViewAsType(source, R.id.switch_special_follow, "field 'mSwitchSpecialFollow'", Switch.class);
    target.mLayoutSetting = Utils.findRequiredView(source, R.id.layout_setting, "field 'mLayoutSetting'");
  }

  @Override
  public void unbind() {
    SpecialFollowSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes the next unbind call throw.
    this.target = null;

    target.mSwitchOpenLive = null;
    target.mSwitchTrend = null;
    target.mSwitchOnline = null;
    target.mSwitchNicknameChange = null;
    target.mSwitchSpecialFollow = null;
    target.mLayoutSetting = null;
  }
}

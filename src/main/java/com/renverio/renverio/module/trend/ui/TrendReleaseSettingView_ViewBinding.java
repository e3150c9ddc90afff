/*
 * Binds the visibility view's tip text and radios by id under source into its public fields, and
 * clears them on unbind; a second unbind throws. It is created when the view calls
 * ButterKnife.bind, before initView touches the radios.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class TrendReleaseSettingView_ViewBinding implements Unbinder {
  public TrendReleaseSettingView target;

  public TrendReleaseSettingView_ViewBinding(TrendReleaseSettingView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRbSquare = Utils.findRequiredViewAsType(source, R.id.rb_square, "field 'mRbSquare'", RadioButton.class);
    target.mRbFriend = Utils.findRequiredViewAsType(source, R.id.rb_friend, "field 'mRbFriend'", RadioButton.class);
    target.mRgVisibility = Utils.findRequiredViewAsType(source, R.id.rg_visibility, "field 'mRgVisibility'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    TrendReleaseSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRbSquare = null;
    target.mRbFriend = null;
    target.mRgVisibility = null;
  }
}

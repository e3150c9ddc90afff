/*
 * Binds UserSignInActivity to its layout: the constructor looks up each required view in source,
 * stores it in the activity's fields and attaches click listeners to the sign, previous and next
 * views. It keeps those three views so unbind can detach them. unbind nulls the activity's fields
 * and the listeners and works only once; a second call throws IllegalStateException. Views are
 * looked up in source, so the layout must already be inflated when this is built.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.calendarview.CalendarView;

import butterknife.internal.Utils;

import app.user.callback.SignInMonthBindingClickListener;
import app.user.callback.SignInMonthClickListener;
import app.user.callback.SignInMonthViewClickListener;

public class UserSignInActivity_ViewBinding implements Unbinder {
  public UserSignInActivity target;

  public View viewSign;

  public View viewPre;

  public View viewNext;

  /**
   * Each required lookup throws if the id is missing or of the wrong type, and the message names
   * the field.
   */
  public UserSignInActivity_ViewBinding(final UserSignInActivity target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvContinueDays = Utils.findRequiredViewAsType(source, R.id.tv_continue_days, "field 'mTvContinueDays'", TextView.class);
    // The sign button is both a field and a click target, so one lookup serves both and castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'mBtnSign' and method 'onMonthClicked'");
    target.mBtnSign = Utils.castView(view, R.id.btn_sign, "field 'mBtnSign'", Button.class);
    viewSign = view;
    view.setOnClickListener(new SignInMonthClickListener(this, target));
    target.mTvRewardTip = Utils.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'mTvRewardTip'", TextView.class);
    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre, "method 'onMonthClicked'");
    viewPre = view;
    view.setOnClickListener(new SignInMonthBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onMonthClicked'");
    viewNext = view;
    view.setOnClickListener(new SignInMonthViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserSignInActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a repeated call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTvDate = null;
    target.mTvContinueDays = null;
    target.mBtnSign = null;
    target.mTvRewardTip = null;
    target.mTvExp = null;
    target.mTvBean = null;
    target.mTvFollow = null;

    viewSign.setOnClickListener(null);
    viewSign = null;
    viewPre.setOnClickListener(null);
    viewPre = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}

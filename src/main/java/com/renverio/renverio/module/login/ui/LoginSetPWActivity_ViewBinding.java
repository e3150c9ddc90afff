/*
 * Binds LoginSetPWActivity's views: the constructor finds the title, password field, visibility
 * icon and confirm button in the source hierarchy, stores them in the activity, and installs one
 * listener object on the icon and another on the button, each given this binding and the activity.
 * unbind clears those fields and removes both listeners; calling it twice throws.
 */
package com.renverio.renverio.module.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.login.callbacks.LoginSetPasswordClickListener;
import app.login.callbacks.LoginSetPasswordClickListener2;

public class LoginSetPWActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a further unbind throws.
   */
  public LoginSetPWActivity target;

  /**
   * Held only so unbind can detach the click listeners installed in the constructor.
   */
  public View showPwView;
  public View okView;

  public LoginSetPWActivity_ViewBinding(LoginSetPWActivity target, View source) {
    this.target = target;

    // Required lookups throw with the field description when the id is missing, so every view here
    // must exist in the layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_show_pw, "field 'mIvShowPw' and method 'onViewClicked'");
    target.mIvShowPw = Utils.castView(view, R.id.iv_show_pw, "field 'mIvShowPw'", ImageView.class);
    showPwView = view;
    showPwView.setOnClickListener(new LoginSetPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    okView.setOnClickListener(new LoginSetPasswordClickListener2(this, target));
  }

  @Override
  public void unbind() {
    LoginSetPWActivity target = this.target;
    // Taking and nulling target up front makes a repeated unbind fail before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPassword = null;
    target.mIvShowPw = null;
    target.mBtnOk = null;

    showPwView.setOnClickListener(null);
    showPwView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

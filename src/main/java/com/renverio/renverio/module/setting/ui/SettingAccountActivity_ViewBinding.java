/*
 * Connects SettingAccountActivity's text, scroll and row views to the layout and puts a click
 * listener on each of the five rows. It keeps those rows so unbind can detach them. The scroll
 * view id comes from another library's resource class, not from the app's R. unbind clears the
 * target reference first, so a second call throws; then it nulls the activity fields and removes
 * every listener.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.core.main.module.setting.listener.PhoneClickListener;
import app.core.main.module.setting.listener.BindWxClickListener;
import app.core.main.module.setting.listener.AccountManagerClickListener;
import app.core.main.module.setting.listener.LogoutClickListener;
import app.core.main.module.setting.listener.PasswordClickListener;

public class SettingAccountActivity_ViewBinding implements Unbinder {
  public SettingAccountActivity target;

  /**
   * Each row view is held only so unbind can detach its listener.
   */
  public View phoneView;

  public View bindWxView;

  public View accountManagerView;

  public View logoutView;

  public View passwordView;

  public SettingAccountActivity_ViewBinding(SettingAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'mTvBindWx'", TextView.class);
    // This id is taken from com.netease.nim.uikit.R, so the layout has to use that library's
    // scroll_view id.
    target.mScrollView = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'mLlPassword' and method 'onViewClicked'");
    target.mLlPassword = Utils.castView(view, R.id.ll_phone, "field 'mLlPassword'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new PhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bind_wx, "method 'onViewClicked'");
    bindWxView = view;
    view.setOnClickListener(new BindWxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_account_manager, "method 'onViewClicked'");
    accountManagerView = view;
    view.setOnClickListener(new AccountManagerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
    passwordView = view;
    view.setOnClickListener(new PasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingAccountActivity target = this.target;
    // The target is checked and cleared before anything else, so a repeated call throws instead of
    // acting a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mTvBindWx = null;
    target.mScrollView = null;
    target.mLlPassword = null;

    // Removing the listeners means the rows no longer hold references to this binding or the
    // activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    accountManagerView.setOnClickListener(null);
    accountManagerView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
  }
}

/*
 * Connects the password screen's views to its activity. The constructor finds the three inputs in
 * the given root view and writes them into the activity's fields. It also finds four tappable
 * views and gives each its own click listener; every listener is built from this binding and the
 * activity. References to those views are kept so that unbind can detach the listeners. unbind
 * clears the target on its first call, so a second call throws.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import lib.shared.core.feature.setting.listener.BackClickListener;
import lib.shared.core.feature.setting.listener.ConfirmPasswordClickListener;
import lib.shared.core.feature.setting.listener.NewPasswordClickListener;
import app.setting.listener.SettingUpdatePwClick;

public class SettingUpdatePwActivity_ViewBinding implements Unbinder {
  public SettingUpdatePwActivity target;

  public View viewOldPassword;

  public View viewNewPassword;

  public View viewConfirmPassword;

  public View viewSubmit;

  /**
   * Utils.findRequiredView fails when an id is absent from source, so the inflated layout must
   * contain all seven ids used below.
   */
  public SettingUpdatePwActivity_ViewBinding(final SettingUpdatePwActivity target, View source) {
    this.target = target;

    View view;
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
    // The view is stored in a field only so unbind can later remove its listener; the local
    // variable is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.layout_old_password, "method 'onViewClicked'");
    viewOldPassword = view;
    view.setOnClickListener(new SettingUpdatePwClick(this, target));
    view = Utils.findRequiredView(source, R.id.layout_new_password, "method 'onViewClicked'");
    viewNewPassword = view;
    view.setOnClickListener(new NewPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_confirm_password, "method 'onViewClicked'");
    viewConfirmPassword = view;
    view.setOnClickListener(new ConfirmPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingUpdatePwActivity target = this.target;
    // Nulling target first makes a repeated unbind fail at once instead of touching the already
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtConfirmPassword = null;

    // Each listener holds the activity, so it is removed before the reference is dropped;
    // otherwise the view would keep the activity reachable.
    viewOldPassword.setOnClickListener(null);
    viewOldPassword = null;
    viewNewPassword.setOnClickListener(null);
    viewNewPassword = null;
    viewConfirmPassword.setOnClickListener(null);
    viewConfirmPassword = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

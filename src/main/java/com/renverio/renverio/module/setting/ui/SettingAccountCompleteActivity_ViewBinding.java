/*
 * Connects SettingAccountCompleteActivity's sex checkbox, name field and OK button to the layout,
 * and routes button clicks to AccountCompleteClickListener. unbind clears the target first, so a
 * second call throws IllegalStateException; then it nulls those fields and detaches the listener.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.setting.listener.AccountCompleteClickListener;

public class SettingAccountCompleteActivity_ViewBinding implements Unbinder {
  public SettingAccountCompleteActivity target;

  public View okView;

  public SettingAccountCompleteActivity_ViewBinding(SettingAccountCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCbSex = Utils.findRequiredViewAsType(source, R.id.cb_sex, "field 'mCbSex'", CheckBox.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // The OK button is looked up once, then cast for mBtnOk and kept in okView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new AccountCompleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingAccountCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbSex = null;
    target.mEtName = null;
    target.mBtnOk = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}

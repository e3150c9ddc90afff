/*
 * Wires the verify-code screen's layout into the activity's public view fields. It also attaches
 * the send-code click listener and loads the mAccountVerify string. unbind reverses this once,
 * clearing the fields and removing the listener.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.setting.listener.SettingAccountVerifyCodeClick;

public class SettingAccountVerifyCodeActivity_ViewBinding implements Unbinder {
  public SettingAccountVerifyCodeActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  public View viewSendCode;

  public SettingAccountVerifyCodeActivity_ViewBinding(SettingAccountVerifyCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // findRequiredView and castView are used separately here because the same view is both
    // assigned to a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new SettingAccountVerifyCodeClick(this, target));
    target.mTvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code_1, "field 'mTvCode1'", TextView.class);
    target.mTvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code_2, "field 'mTvCode2'", TextView.class);
    target.mTvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code_3, "field 'mTvCode3'", TextView.class);
    target.mTvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code_4, "field 'mTvCode4'", TextView.class);
    target.mTvPhoneNotUse = Utils.findRequiredViewAsType(source, R.id.tv_phone_not_use, "field 'mTvPhoneNotUse'", TextView.class);

    Context context = source.getContext();
    // Resolves the string from the layout's context at bind time and stores it on the activity.
    target.mAccountVerify = context.getResources().getString(R.string.str_account_verify);
  }

  @Override
  public void unbind() {
    SettingAccountVerifyCodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccount = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mTvCode1 = null;
    target.mTvCode2 = null;
    target.mTvCode3 = null;
    target.mTvCode4 = null;
    target.mTvPhoneNotUse = null;

    // Detaches the send-code listener so it no longer holds this binding and the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}

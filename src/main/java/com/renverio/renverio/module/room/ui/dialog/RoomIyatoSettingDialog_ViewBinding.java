/*
 * Binds the setting dialog to its layout, storing the title, the input, both action texts, both
 * radio buttons and the radio group in the dialog's fields. Only cancel and OK receive click
 * listeners, each a separate object holding this binding and the dialog. The radio buttons get no
 * listener here, so the sex choice is read only when OK is pressed.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.dialog.listener.IyatoSettingCancelClickListener;
import app.room.dialog.listener.IyatoSettingOkClickListener;

public class RoomIyatoSettingDialog_ViewBinding implements Unbinder {
  public RoomIyatoSettingDialog target;

  public View viewTvCancel;

  public View viewTvOk;

  public RoomIyatoSettingDialog_ViewBinding(final RoomIyatoSettingDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    // Kept so unbind can detach the cancel listener after the dialog's field is nulled.
    viewTvCancel = view;
    view.setOnClickListener(new IyatoSettingCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new IyatoSettingOkClickListener(this, target));
    target.mRbIyatoMan = Utils.findRequiredViewAsType(source, R.id.rb_iyato_man, "field 'mRbIyatoMan'", RadioButton.class);
    target.mRbIyatoWoman = Utils.findRequiredViewAsType(source, R.id.rb_iyato_woman, "field 'mRbIyatoWoman'", RadioButton.class);
    target.mRgIyatoSex = Utils.findRequiredViewAsType(source, R.id.rg_iyato_sex, "field 'mRgIyatoSex'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RoomIyatoSettingDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtValue = null;
    target.mTvCancel = null;
    target.mTvOk = null;
    target.mRbIyatoMan = null;
    target.mRbIyatoWoman = null;
    target.mRgIyatoSex = null;

    // Detaching the listeners drops the views' references to listener objects that hold this
    // binding and the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}

/*
 * Binds LoginSetInfoActivity's views: the constructor looks up each required view in the source
 * hierarchy, stores it in the activity's fields, and installs a separate click listener object on
 * the confirm button and on each gender icon, each given both this binding and the activity. It
 * also resolves the dp80 dimension into the activity. unbind clears the activity fields and
 * detaches the listeners; it works once, and a second call throws.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.login.callbacks.LoginSetInfoClickListener;
import app.login.callbacks.LoginSetInfoClickListener2;
import app.login.callbacks.LoginSetInfoClickListener3;

public class LoginSetInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  public LoginSetInfoActivity target;

  /**
   * These view references are kept only so unbind can remove their listeners.
   */
  public View btnOkView;
  public View manView;
  public View womanView;

  public LoginSetInfoActivity_ViewBinding(LoginSetInfoActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the layout lacks the id, so
    // a layout edit breaks binding immediately instead of leaving a null field.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    btnOkView.setOnClickListener(new LoginSetInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_man, "field 'mIvMan' and method 'onViewClicked'");
    target.mIvMan = Utils.castView(view, R.id.iv_man, "field 'mIvMan'", ImageView.class);
    manView = view;
    manView.setOnClickListener(new LoginSetInfoClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_woman, "field 'mIvWoman' and method 'onViewClicked'");
    target.mIvWoman = Utils.castView(view, R.id.iv_woman, "field 'mIvWoman'", ImageView.class);
    womanView = view;
    womanView.setOnClickListener(new LoginSetInfoClickListener3(this, target));

    Context context = source.getContext();
    // getDimensionPixelSize converts the dp value to pixels for the current density, rounded to a
    // whole pixel.
    target.dp80 = context.getResources().getDimensionPixelSize(R.dimen.dp80);
  }

  @Override
  public void unbind() {
    LoginSetInfoActivity target = this.target;
    // Reading and clearing target first means a repeated unbind fails here before touching any
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mBtnOk = null;
    target.mIvMan = null;
    target.mIvWoman = null;

    // Listeners are removed because they keep references to both this binding and the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
  }
}

/*
 * Binds the user field of DevLogDialog and attaches a listener object to its confirm button.
 * unbind clears the field and the listener, and throws on a second call.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.dialog.listener.DevLogViewClick;

public class DevLogDialog_ViewBinding implements Unbinder {
  public DevLogDialog target;

  public View btnConfirmView;

  public DevLogDialog_ViewBinding(DevLogDialog target, View source) {
    this.target = target;

    View view;
    target.mEtUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mEtUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DevLogViewClick(this, target));
  }

  @Override
  public void unbind() {
    DevLogDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.mEtUser = null;

    // Removing the listener releases its reference to the dialog after unbinding.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

/*
 * Binds PayRmbDialog's amount text and hooks a separate click listener onto each of its three
 * controls. It keeps every control so that unbind can detach it. unbind clears the dialog's field
 * and the listeners, and throws if it is called a second time.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.dialog.listener.PayRmbDialogClickListener;
import app.dialog.listener.PayRmbDialogAltClickListener;
import app.dialog.listener.PayRmbDialogSecondaryClickListener;
import com.renverio.renverio.R;

public class PayRmbDialog_ViewBinding implements Unbinder {
  public PayRmbDialog target;

  /**
   * Close, confirm and decline controls, held only for detaching their listeners in unbind.
   */
  public View viewClose;

  public View viewConfirm;

  public View viewDecline;

  public PayRmbDialog_ViewBinding(final PayRmbDialog target, View source) {
    this.target = target;

    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
    View view;
    // These controls have no field in the dialog; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new PayRmbDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_pay_rmb_dialog_2, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new PayRmbDialogAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_pay_rmb_dialog, "method 'onViewClicked'");
    viewDecline = view;
    view.setOnClickListener(new PayRmbDialogSecondaryClickListener(this, target));
  }

  @Override
  public void unbind() {
    PayRmbDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRmb = null;

    // Removing each listener releases its hold on the dialog and this binding.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDecline.setOnClickListener(null);
    viewDecline = null;
  }
}

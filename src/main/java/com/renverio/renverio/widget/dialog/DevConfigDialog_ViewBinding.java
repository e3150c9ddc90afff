/*
 * Binds the scheme, server and port fields of DevConfigDialog and attaches separate listener
 * objects to the confirm, test and default buttons. The three buttons are kept only so unbind can
 * detach their listeners. unbind clears the three fields and the listeners, and throws if it is
 * called twice.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.dialog.listener.DevConfigViewClick;
import app.dialog.listener.DevConfigViewClickAlt;
import app.dialog.listener.DevConfigViewClickExtra;

public class DevConfigDialog_ViewBinding implements Unbinder {
  public DevConfigDialog target;

  public View btnConfirmView;

  public View tvTestView;

  public View tvDefaultView;

  public DevConfigDialog_ViewBinding(DevConfigDialog target, View source) {
    this.target = target;

    View view;
    target.mEtScheme = Utils.findRequiredViewAsType(source, R.id.et_scheme, "field 'mEtScheme'", EditText.class);
    target.mEtServer = Utils.findRequiredViewAsType(source, R.id.et_server, "field 'mEtServer'", EditText.class);
    target.mEtPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mEtPort'", EditText.class);
    // Which overload of onViewClicked each button reaches is decided inside its listener class.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DevConfigViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onViewClicked'");
    tvTestView = view;
    view.setOnClickListener(new DevConfigViewClickAlt(this, target));
    view = Utils.findRequiredView(source, R.id.tv_default, "method 'onViewClicked'");
    tvDefaultView = view;
    view.setOnClickListener(new DevConfigViewClickExtra(this, target));
  }

  @Override
  public void unbind() {
    DevConfigDialog target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtScheme = null;
    target.mEtServer = null;
    target.mEtPort = null;

    // Detaching all three listeners drops their references to the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
  }
}

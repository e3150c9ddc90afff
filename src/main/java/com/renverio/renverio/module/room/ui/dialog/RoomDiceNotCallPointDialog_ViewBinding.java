/*
 * Connects RoomDiceNotCallPointDialog to its layout. It finds the open and pi TextViews by id,
 * stores them on the dialog and attaches its own listener class to each, built with this binding
 * and the dialog. unbind nulls the dialog fields, detaches both listeners and throws
 * IllegalStateException if it is called again.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.RoomDiceNotCallPointDialogClickListener1;
import app.room.dialog.listener.RoomDiceNotCallPointDialogClickListener2;

public class RoomDiceNotCallPointDialog_ViewBinding implements Unbinder {
  public RoomDiceNotCallPointDialog target;

  /**
   * Held here so unbind can still reach the views after the dialog's fields are cleared.
   */
  public View openView;

  public View piView;

  public RoomDiceNotCallPointDialog_ViewBinding(
      RoomDiceNotCallPointDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_open is missing; the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new RoomDiceNotCallPointDialogClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pi, "field 'mTvPi' and method 'onViewClicked'");
    target.mTvPi = Utils.castView(view, R.id.tv_pi, "field 'mTvPi'", TextView.class);
    piView = view;
    view.setOnClickListener(new RoomDiceNotCallPointDialogClickListener2(this, target));
  }

  @Override
  public void unbind() {
    RoomDiceNotCallPointDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpen = null;
    target.mTvPi = null;

    // Detaching the listeners releases the listener objects built with this binding and the
    // dialog.
    openView.setOnClickListener(null);
    openView = null;
    piView.setOnClickListener(null);
    piView = null;
  }
}

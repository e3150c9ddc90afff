/*
 * Connects RoomDiceHandleRequestDialog to its layout. It looks up the three TextViews by id,
 * stores them on the dialog and attaches a separate click listener class to each one. Each
 * listener is built with this binding and the dialog. unbind nulls the dialog's fields, detaches
 * the three listeners and throws if it is called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.RoomDiceHandleRequestDialogClickListener1;
import app.room.dialog.listener.RoomDiceHandleRequestDialogClickListener2;
import app.room.dialog.listener.RoomDiceHandleRequestDialogClickListener3;

public class RoomDiceHandleRequestDialog_ViewBinding implements Unbinder {
  public RoomDiceHandleRequestDialog target;

  /**
   * The views are kept here as well as on the dialog, so unbind can still detach their listeners
   * after the dialog fields are nulled.
   */
  public View showView;

  public View noShowView;

  public View piView;

  public RoomDiceHandleRequestDialog_ViewBinding(
      RoomDiceHandleRequestDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_show is absent from the layout; the message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'mTvShow' and method 'onViewClicked'");
    target.mTvShow = Utils.castView(view, R.id.tv_show, "field 'mTvShow'", TextView.class);
    showView = view;
    view.setOnClickListener(new RoomDiceHandleRequestDialogClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_not_show, "field 'mTvNoShow' and method 'onViewClicked'");
    target.mTvNoShow = Utils.castView(view, R.id.tv_not_show, "field 'mTvNoShow'", TextView.class);
    noShowView = view;
    view.setOnClickListener(new RoomDiceHandleRequestDialogClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pi, "field 'mTvPi' and method 'onViewClicked'");
    target.mTvPi = Utils.castView(view, R.id.tv_pi, "field 'mTvPi'", TextView.class);
    piView = view;
    view.setOnClickListener(new RoomDiceHandleRequestDialogClickListener3(this, target));
  }

  @Override
  public void unbind() {
    RoomDiceHandleRequestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShow = null;
    target.mTvNoShow = null;
    target.mTvPi = null;

    // Removing the listeners drops the views' references to the listener objects built with this
    // binding and the dialog.
    showView.setOnClickListener(null);
    showView = null;
    noShowView.setOnClickListener(null);
    noShowView = null;
    piView.setOnClickListener(null);
    piView = null;
  }
}

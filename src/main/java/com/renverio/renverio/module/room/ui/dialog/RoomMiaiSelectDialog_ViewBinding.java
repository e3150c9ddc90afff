/*
 * Binds the seat grid, OK button and close icon of RoomMiaiSelectDialog and installs click
 * listeners on the two buttons. The clicked views are kept in okButtonView and closeView so that
 * unbind can remove their listeners after clearing the dialog's fields.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomMiaiSelectClickListener;
import app.common.core.module.room.dialog.listener.RoomMiaiSelectCloseClickListener;
import com.renverio.renverio.R;

public class RoomMiaiSelectDialog_ViewBinding implements Unbinder {
  public RoomMiaiSelectDialog target;

  public View okButtonView;

  public View closeView;

  public RoomMiaiSelectDialog_ViewBinding(RoomMiaiSelectDialog target, View source) {
    this.target = target;

    target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
    // The button is found as a plain View and then cast, so one reference serves both the typed
    // field and the listener.
    View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new RoomMiaiSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new RoomMiaiSelectCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomMiaiSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSeats = null;
    target.mBtnOk = null;
    target.mIvClose = null;

    // Detaching the listeners stops these views from calling back into the released dialog.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

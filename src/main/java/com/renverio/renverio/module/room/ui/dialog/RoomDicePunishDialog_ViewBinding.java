/*
 * Connects RoomDicePunishDialog to its layout. It assigns four label TextViews and four ImageViews
 * to the dialog, then finds the confirm button and attaches a DicePunishClickListener built with
 * this binding and the dialog. Only the confirm button gets a listener, so it is the only view
 * this class keeps. unbind nulls the eight dialog fields, detaches that listener and throws if it
 * is called a second time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.DicePunishClickListener;

public class RoomDicePunishDialog_ViewBinding implements Unbinder {
  public RoomDicePunishDialog target;

  /**
   * Kept here only for unbind, since the dialog has no field for the confirm button.
   */
  public View confirmView;

  public RoomDicePunishDialog_ViewBinding(
      RoomDicePunishDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested type.
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mTvPi = Utils.findRequiredViewAsType(source, R.id.tv_pi, "field 'mTvPi'", TextView.class);
    target.mTvFanPi = Utils.findRequiredViewAsType(source, R.id.tv_fan_pi, "field 'mTvFanPi'", TextView.class);
    target.mTvPiJing = Utils.findRequiredViewAsType(source, R.id.tv_pi_jing, "field 'mTvPiJing'", TextView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    target.mIvPi = Utils.findRequiredViewAsType(source, R.id.iv_pi, "field 'mIvPi'", ImageView.class);
    target.mIvFanPi = Utils.findRequiredViewAsType(source, R.id.iv_fan_pi, "field 'mIvFanPi'", ImageView.class);
    target.mIvPiJing = Utils.findRequiredViewAsType(source, R.id.iv_pi_jing, "field 'mIvPiJing'", ImageView.class);

    // The message names only the method, because the button is not assigned to a dialog field.
    confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView.setOnClickListener(new DicePunishClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomDicePunishDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpen = null;
    target.mTvPi = null;
    target.mTvFanPi = null;
    target.mTvPiJing = null;
    target.mIvOpen = null;
    target.mIvPi = null;
    target.mIvFanPi = null;
    target.mIvPiJing = null;

    // Detaching the listener drops the button's reference to the listener built with this binding
    // and the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

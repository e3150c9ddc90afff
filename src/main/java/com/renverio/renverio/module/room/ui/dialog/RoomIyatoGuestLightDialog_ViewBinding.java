/*
 * Binds the guest-light dialog to its layout. The two icons, the two selectable layouts and the OK
 * button are looked up by id and stored in the dialog's fields. Each of the three clickable views
 * gets its own listener object, which holds this binding and the dialog. A missing or mistyped id
 * makes the required lookups throw during construction.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.dialog.listener.GuestLightKeepClickListener;
import app.room.dialog.listener.GuestLightLeaveClickListener;
import app.room.dialog.listener.GuestLightOkClickListener;

public class RoomIyatoGuestLightDialog_ViewBinding implements Unbinder {
  public RoomIyatoGuestLightDialog target;

  public View viewLayoutLeave;

  public View viewLayoutKeep;

  public View viewBtnOk;

  public RoomIyatoGuestLightDialog_ViewBinding(final RoomIyatoGuestLightDialog target,
      View source) {
    this.target = target;

    View view;
    target.mIvLeave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'mIvLeave'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_leave, "field 'mLayoutLeave' and method 'onViewClicked'");
    target.mLayoutLeave = Utils.castView(view, R.id.layout_leave, "field 'mLayoutLeave'", LinearLayout.class);
    // The clickable views are also kept here, so unbind can detach their listeners after the
    // dialog's fields are nulled.
    viewLayoutLeave = view;
    view.setOnClickListener(new GuestLightLeaveClickListener(this, target));
    target.mIvKeep = Utils.findRequiredViewAsType(source, R.id.iv_keep, "field 'mIvKeep'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_keep, "field 'mLayoutKeep' and method 'onViewClicked'");
    target.mLayoutKeep = Utils.castView(view, R.id.layout_keep, "field 'mLayoutKeep'", LinearLayout.class);
    viewLayoutKeep = view;
    view.setOnClickListener(new GuestLightKeepClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new GuestLightOkClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomIyatoGuestLightDialog target = this.target;
    // target is cleared before the views, so a repeated unbind throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeave = null;
    target.mLayoutLeave = null;
    target.mIvKeep = null;
    target.mLayoutKeep = null;
    target.mBtnOk = null;

    // Removing the listeners means the views no longer hold references to this binding or the
    // dialog.
    viewLayoutLeave.setOnClickListener(null);
    viewLayoutLeave = null;
    viewLayoutKeep.setOnClickListener(null);
    viewLayoutKeep = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}

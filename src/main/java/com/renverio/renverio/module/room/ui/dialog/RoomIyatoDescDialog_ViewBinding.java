/*
 * Binds the description dialog to its inflated layout. Each required id is looked up in source and
 * stored in the dialog's public fields, and a click listener is set on the close icon. Butter
 * Knife's required lookups throw if an id is missing or has the wrong type.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.dialog.listener.IyatoDescDialogClickListener;

public class RoomIyatoDescDialog_ViewBinding implements Unbinder {
  public RoomIyatoDescDialog target;

  public View viewIvClose;

  public RoomIyatoDescDialog_ViewBinding(final RoomIyatoDescDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // Kept here as well, so unbind can still clear the listener after the dialog's field has been
    // nulled.
    viewIvClose = view;
    view.setOnClickListener(new IyatoDescDialogClickListener(this, target));
    target.mTvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'mTvFlow'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomIyatoDescDialog target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvFlow = null;
    target.mTvTitle = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

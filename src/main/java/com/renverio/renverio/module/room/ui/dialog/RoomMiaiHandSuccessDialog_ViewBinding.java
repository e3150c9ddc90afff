package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.module.room.ui.RoomMiaiHandSuccessView;

import butterknife.internal.Utils;

/**
 * Binds the three success views of the hand success dialog.
 */
public class RoomMiaiHandSuccessDialog_ViewBinding implements Unbinder {
  public RoomMiaiHandSuccessDialog target;

  public RoomMiaiHandSuccessDialog_ViewBinding(RoomMiaiHandSuccessDialog target, View source) {
    this.target = target;

    target.mViewHandSuccess1 = Utils.findRequiredViewAsType(source, 2131299846, "field 'mViewHandSuccess1'", RoomMiaiHandSuccessView.class);
    target.mViewHandSuccess2 = Utils.findRequiredViewAsType(source, 2131299847, "field 'mViewHandSuccess2'", RoomMiaiHandSuccessView.class);
    target.mViewHandSuccess3 = Utils.findRequiredViewAsType(source, 2131299848, "field 'mViewHandSuccess3'", RoomMiaiHandSuccessView.class);
  }

  /**
   * May be called only once; a second call throws because the target is already cleared.
   */
  @Override
  public void unbind() {
    RoomMiaiHandSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewHandSuccess1 = null;
    target.mViewHandSuccess2 = null;
    target.mViewHandSuccess3 = null;
  }
}

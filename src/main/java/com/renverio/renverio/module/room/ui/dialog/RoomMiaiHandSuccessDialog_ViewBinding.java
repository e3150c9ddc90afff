/*
 * Binds the three pair views of RoomMiaiHandSuccessDialog by resource id and clears them on
 * unbind. ButterKnife throws if any id is missing or has another type. The dialog's initViews
 * copies these fields into its array, so binding has to come first or the array holds nulls. A
 * second unbind throws, because target is cleared on the first.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.module.room.ui.RoomMiaiHandSuccessView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RoomMiaiHandSuccessDialog_ViewBinding implements Unbinder {
  public RoomMiaiHandSuccessDialog target;

  public RoomMiaiHandSuccessDialog_ViewBinding(RoomMiaiHandSuccessDialog target, View source) {
    this.target = target;

    target.mViewHandSuccess1 = Utils.findRequiredViewAsType(source, R.id.view_hand_success_1, "field 'mViewHandSuccess1'", RoomMiaiHandSuccessView.class);
    target.mViewHandSuccess2 = Utils.findRequiredViewAsType(source, R.id.view_hand_success_2, "field 'mViewHandSuccess2'", RoomMiaiHandSuccessView.class);
    target.mViewHandSuccess3 = Utils.findRequiredViewAsType(source, R.id.view_hand_success_3, "field 'mViewHandSuccess3'", RoomMiaiHandSuccessView.class);
  }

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

/*
 * Binds the three wait-button views of a settings row (its label, its timer and its container)
 * into the holder, and clears them again on unbind. The constructor finds each view by id in the
 * item view and stores it in the holder's fields. unbind sets those fields back to null.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomUserSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserSettingAdapter.ViewHolder target;

  public RvRoomUserSettingAdapter$ViewHolder_ViewBinding(RvRoomUserSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWaitBtnText = Utils.findRequiredViewAsType(source, R.id.tv_wait_btn_text, "field 'tvWaitBtnText'", TextView.class);
    target.tvWaitBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_btn_time, "field 'tvWaitBtnTime'", TextView.class);
    target.layoutWaitButton = Utils.findRequiredView(source, R.id.layout_wait_button, "field 'layoutWaitButton'");
  }

  @Override
  public void unbind() {
    RvRoomUserSettingAdapter.ViewHolder target = this.target;
    // The first unbind drops the target reference, so a second call lands here and throws. Each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitBtnText = null;
    target.tvWaitBtnTime = null;
    target.layoutWaitButton = null;
  }
}

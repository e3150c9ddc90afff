/*
 * Binds the button text, time text and button container of an RvRoomUserLoveAdapter row into its
 * holder and clears them on unbind. unbind nulls the target before the fields, so it works only
 * once and a repeat call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomUserLoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserLoveAdapter.ViewHolder target;

  public RvRoomUserLoveAdapter$ViewHolder_ViewBinding(RvRoomUserLoveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWaitBtnText = Utils.findRequiredViewAsType(source, R.id.tv_wait_btn_text, "field 'tvWaitBtnText'", TextView.class);
    target.tvWaitBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_btn_time, "field 'tvWaitBtnTime'", TextView.class);
    // The container is fetched as a plain View, so only a missing id fails the lookup.
    target.layoutWaitButton = Utils.findRequiredView(source, R.id.layout_wait_button, "field 'layoutWaitButton'");
  }

  @Override
  public void unbind() {
    RvRoomUserLoveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitBtnText = null;
    target.tvWaitBtnTime = null;
    target.layoutWaitButton = null;
  }
}

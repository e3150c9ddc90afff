/*
 * Finds the five views of a waiting-list row in the item view: button text, button timer, button
 * container, the outer button area and the join-time label. It stores them in the holder, and
 * unbind clears them. Every lookup is required, so a layout missing any of these ids makes binding
 * throw.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomUserWaitAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserWaitAdapter.ViewHolder target;

  public RvRoomUserWaitAdapter$ViewHolder_ViewBinding(RvRoomUserWaitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWaitBtnText = Utils.findRequiredViewAsType(source, R.id.tv_wait_btn_text, "field 'tvWaitBtnText'", TextView.class);
    target.tvWaitBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_btn_time, "field 'tvWaitBtnTime'", TextView.class);
    target.layoutWaitButton = Utils.findRequiredView(source, R.id.layout_wait_button, "field 'layoutWaitButton'");
    target.layoutButton = Utils.findRequiredView(source, R.id.layout_button, "field 'layoutButton'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserWaitAdapter.ViewHolder target = this.target;
    // The first unbind nulls the target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitBtnText = null;
    target.tvWaitBtnTime = null;
    target.layoutWaitButton = null;
    target.layoutButton = null;
    target.mTvTime = null;
  }
}

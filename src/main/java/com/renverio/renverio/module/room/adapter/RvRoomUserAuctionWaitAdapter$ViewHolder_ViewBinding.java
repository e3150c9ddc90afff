/*
 * Connects the wait-time text, two button containers and the content text of an
 * RvRoomUserAuctionWaitAdapter row to its holder, and nulls them on unbind. The target is cleared
 * first, so only the first unbind succeeds and later calls throw IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomUserAuctionWaitAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserAuctionWaitAdapter.ViewHolder target;

  public RvRoomUserAuctionWaitAdapter$ViewHolder_ViewBinding(
      RvRoomUserAuctionWaitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWaitBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_btn_time, "field 'tvWaitBtnTime'", TextView.class);
    // Both containers are looked up as plain View, so any view type satisfies them and only a
    // missing id fails.
    target.layoutWaitButton = Utils.findRequiredView(source, R.id.layout_wait_button, "field 'layoutWaitButton'");
    target.layoutButton = Utils.findRequiredView(source, R.id.layout_button, "field 'layoutButton'");
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserAuctionWaitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitBtnTime = null;
    target.layoutWaitButton = null;
    target.layoutButton = null;
    target.mTvContent = null;
  }
}

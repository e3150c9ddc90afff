/*
 * Binds the plain auction-setting row. The constructor finds its required TextView and stores it
 * in the holder, and unbind clears that field so the holder drops the view.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvRoomAuctionSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomAuctionSettingAdapter.ViewHolder target;

  public RvRoomAuctionSettingAdapter$ViewHolder_ViewBinding(RvRoomAuctionSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomAuctionSettingAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}

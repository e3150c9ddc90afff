/*
 * Binds the editable auction-setting row. The constructor finds its required EditText and stores
 * it in the holder, and unbind clears that field so the holder drops the view.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvRoomAuctionSettingAdapter$EditHolder_ViewBinding implements Unbinder {
  public RvRoomAuctionSettingAdapter.EditHolder target;

  public RvRoomAuctionSettingAdapter$EditHolder_ViewBinding(RvRoomAuctionSettingAdapter.EditHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EditText.class);
  }

  @Override
  public void unbind() {
    RvRoomAuctionSettingAdapter.EditHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}

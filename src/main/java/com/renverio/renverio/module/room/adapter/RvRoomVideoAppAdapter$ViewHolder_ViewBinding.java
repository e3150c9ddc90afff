/*
 * Finds the icon image and name label of a video-app item and stores them in the holder, and
 * unbind nulls both. Each lookup is required and cast to its view type. A missing id or a wrong
 * view class in the layout therefore throws at binding.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomVideoAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomVideoAppAdapter.ViewHolder target;

  public RvRoomVideoAppAdapter$ViewHolder_ViewBinding(RvRoomVideoAppAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomVideoAppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
  }
}

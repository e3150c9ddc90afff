/*
 * Finds the single avatar view of a video-user item as a VipHeadView and stores it in the holder.
 * unbind nulls it, and a second unbind throws because the target was already cleared.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvRoomVideoUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomVideoUserAdapter.ViewHolder target;

  public RvRoomVideoUserAdapter$ViewHolder_ViewBinding(RvRoomVideoUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
  }

  @Override
  public void unbind() {
    RvRoomVideoUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
  }
}

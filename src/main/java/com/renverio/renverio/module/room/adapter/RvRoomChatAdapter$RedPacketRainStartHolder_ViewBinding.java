/*
 * Binds the user and description text views of a RedPacketRainStartHolder, a row without sender
 * header; unbind() clears both. The click target is the whole row, which the holder assigns
 * itself.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$RedPacketRainStartHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.RedPacketRainStartHolder target;

  public RvRoomChatAdapter$RedPacketRainStartHolder_ViewBinding(
      RvRoomChatAdapter.RedPacketRainStartHolder target, View source) {
    this.target = target;

    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    // The adapter switches this text between two hints depending on whether the rain has a start
    // delay.
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'mTvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.RedPacketRainStartHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvUser = null;
    target.mTvDes = null;
  }
}

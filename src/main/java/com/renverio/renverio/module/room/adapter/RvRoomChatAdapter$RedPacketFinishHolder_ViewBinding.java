/*
 * Binds the user and description text views of a RedPacketFinishHolder, which has no sender
 * header, and clears them in unbind(). The tap target is the row view, assigned by the holder
 * itself.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$RedPacketFinishHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.RedPacketFinishHolder target;

  public RvRoomChatAdapter$RedPacketFinishHolder_ViewBinding(
      RvRoomChatAdapter.RedPacketFinishHolder target, View source) {
    this.target = target;

    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    // The description uses tv_des_2, the same id the rain-start, wish and zodiac rows use.
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'mTvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.RedPacketFinishHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvUser = null;
    target.mTvDes = null;
  }
}

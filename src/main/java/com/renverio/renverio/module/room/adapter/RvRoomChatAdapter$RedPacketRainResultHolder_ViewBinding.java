/*
 * Binds the content text view of a RedPacketRainResultHolder and clears it in unbind(); the row
 * has no sender header. Its layout is the one lottery results also inflate, hence the same
 * tv_content id.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$RedPacketRainResultHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.RedPacketRainResultHolder target;

  public RvRoomChatAdapter$RedPacketRainResultHolder_ViewBinding(
      RvRoomChatAdapter.RedPacketRainResultHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.RedPacketRainResultHolder target = this.target;
    if (target == null) {
      // Thrown on a second unbind(), when target is already null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvContent = null;
  }
}

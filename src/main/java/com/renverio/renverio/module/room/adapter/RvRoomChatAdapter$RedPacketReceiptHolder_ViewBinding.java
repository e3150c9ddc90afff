/*
 * Binds the single user text view of a RedPacketReceiptHolder, a row with no sender header, and
 * clears it in unbind(); the row view itself, set by the holder, is the tap target.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$RedPacketReceiptHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.RedPacketReceiptHolder target;

  public RvRoomChatAdapter$RedPacketReceiptHolder_ViewBinding(
      RvRoomChatAdapter.RedPacketReceiptHolder target, View source) {
    this.target = target;

    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.RedPacketReceiptHolder target = this.target;
    // Guards against a second unbind() on the same binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvUser = null;
  }
}

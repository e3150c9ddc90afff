/*
 * Adds the red-packet code text view to the header views bound by the parent; the adapter puts the
 * code and its picked state on it. unbind() clears it and then delegates to the parent.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$RedPacketHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.RedPacketHasHeadHolder target;

  public RvRoomChatAdapter$RedPacketHasHeadHolder_ViewBinding(
      RvRoomChatAdapter.RedPacketHasHeadHolder target, View source) {
    super(target, source);

    // Kept apart from the parent's target so each level can clear its own.
    this.target = target;

    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.RedPacketHasHeadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvCode = null;

    super.unbind();
  }
}

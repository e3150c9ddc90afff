/*
 * Adds the target-name text view of a PunishRejectHolder to the header views bound by the parent,
 * and clears it in unbind() before the parent clears the header.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$PunishRejectHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  /**
   * Shadows the parent's target; both are nulled, this one first, then the parent's in
   * super.unbind().
   */
  public RvRoomChatAdapter.PunishRejectHolder target;

  public RvRoomChatAdapter$PunishRejectHolder_ViewBinding(RvRoomChatAdapter.PunishRejectHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'mTvTargetName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.PunishRejectHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTargetName = null;

    super.unbind();
  }
}

/*
 * Binds the dice icon of a RandomDiceHeadHolder after the parent binding has set the sender
 * header; unbind() clears the icon before the parent clears the header views.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$RandomDiceHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  /**
   * Separate from the parent's target; a second unbind() throws here before reaching the parent.
   */
  public RvRoomChatAdapter.RandomDiceHeadHolder target;

  public RvRoomChatAdapter$RandomDiceHeadHolder_ViewBinding(
      RvRoomChatAdapter.RandomDiceHeadHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.RandomDiceHeadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvIcon = null;

    super.unbind();
  }
}

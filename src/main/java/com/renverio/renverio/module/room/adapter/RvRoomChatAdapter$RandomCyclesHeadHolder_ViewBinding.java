/*
 * Binds the result icon of a RandomCyclesHeadHolder on top of the sender header; the adapter plays
 * its roll animation in this view. unbind() clears the icon and then the header through the
 * parent.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$RandomCyclesHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.RandomCyclesHeadHolder target;

  public RvRoomChatAdapter$RandomCyclesHeadHolder_ViewBinding(
      RvRoomChatAdapter.RandomCyclesHeadHolder target, View source) {
    super(target, source);

    this.target = target;

    // The same iv_icon id serves the dice holder, since both holder types inflate the same row
    // layout.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.RandomCyclesHeadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvIcon = null;

    super.unbind();
  }
}

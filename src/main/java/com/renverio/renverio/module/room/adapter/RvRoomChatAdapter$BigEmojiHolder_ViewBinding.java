/*
 * Binds the large emoji image of a BigEmojiHolder after the parent binding has filled the sender
 * header; unbind() clears the emoji view and then delegates to the parent unbind().
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$BigEmojiHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  /**
   * Hides the parent's target field; each level keeps and clears its own copy.
   */
  public RvRoomChatAdapter.BigEmojiHolder target;

  public RvRoomChatAdapter$BigEmojiHolder_ViewBinding(RvRoomChatAdapter.BigEmojiHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.BigEmojiHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvEmoji = null;

    super.unbind();
  }
}

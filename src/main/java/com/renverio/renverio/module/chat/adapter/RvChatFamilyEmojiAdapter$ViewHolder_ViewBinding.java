/*
 * Wires a RvChatFamilyEmojiAdapter.ViewHolder to its row. The constructor finds the emoji image by
 * id, and unbind clears it, throwing on a second call.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvChatFamilyEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatFamilyEmojiAdapter.ViewHolder target;

  public RvChatFamilyEmojiAdapter$ViewHolder_ViewBinding(RvChatFamilyEmojiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvChatFamilyEmojiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEmoji = null;
  }
}

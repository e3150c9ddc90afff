/*
 * Binds the mIvEmoji image view of one custom-emoji grid item to its holder and clears the field
 * on unbind. The view must exist in the item layout, or binding throws.
 */
package com.renverio.renverio.widget.panel.emoji;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvEmojiCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvEmojiCustomAdapter.ViewHolder target;

  public RvEmojiCustomAdapter$ViewHolder_ViewBinding(RvEmojiCustomAdapter.ViewHolder target,
                                                     View source) {
    this.target = target;

    target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.mIvEmoji, "field 'mIvEmoji'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvEmojiCustomAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEmoji = null;
  }
}

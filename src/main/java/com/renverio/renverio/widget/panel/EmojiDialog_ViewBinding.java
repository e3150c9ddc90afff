/*
 * ButterKnife binding that assigns the dialog's required EmojiPanelView from panel_emoji and
 * clears it again in unbind, which throws if called twice.
 */
package com.renverio.renverio.widget.panel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class EmojiDialog_ViewBinding implements Unbinder {
  public EmojiDialog target;

  public EmojiDialog_ViewBinding(EmojiDialog target, View source) {
    this.target = target;

    target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
  }

  @Override
  public void unbind() {
    EmojiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanelEmoji = null;
  }
}

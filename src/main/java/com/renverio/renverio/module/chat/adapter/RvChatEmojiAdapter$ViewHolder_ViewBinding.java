/*
 * Wires a RvChatEmojiAdapter.ViewHolder to its row. The sticker and the select mark are looked up
 * by id, and dp100 is read from the row's resources so the adapter can size thumbnails. unbind
 * clears the two views and may run only once.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvChatEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatEmojiAdapter.ViewHolder target;

  public RvChatEmojiAdapter$ViewHolder_ViewBinding(RvChatEmojiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // This value is kept after unbind; only the view references are cleared.
    target.dp100 = res.getDimensionPixelSize(R.dimen.dimen_dp_100);
  }

  @Override
  public void unbind() {
    RvChatEmojiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSticker = null;
    target.ivSelect = null;
  }
}

/*
 * Wires a RecommendEmojiAdapter.ViewHolder to its row view. The constructor looks up the image and
 * the add icon by id and assigns them to the holder. Each lookup throws if the view is missing or
 * has another type, and unbind clears both fields and may run only once.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RecommendEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecommendEmojiAdapter.ViewHolder target;

  public RecommendEmojiAdapter$ViewHolder_ViewBinding(RecommendEmojiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'mImage'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendEmojiAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws here and does not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mAdd = null;
  }
}

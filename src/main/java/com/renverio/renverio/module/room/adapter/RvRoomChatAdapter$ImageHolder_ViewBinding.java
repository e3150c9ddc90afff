/*
 * Adds the chat image view and its progress bar to the header views bound by the parent; unbind()
 * clears them before the parent clears the header. The adapter resizes the image view and shows
 * the progress bar, so both ids must exist in the row layout.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$ImageHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  /**
   * Hides the parent's target; each binding level tracks and clears its own reference.
   */
  public RvRoomChatAdapter.ImageHolder target;

  public RvRoomChatAdapter$ImageHolder_ViewBinding(RvRoomChatAdapter.ImageHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'mImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.ImageHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImageView = null;
    target.progressBar = null;

    super.unbind();
  }
}

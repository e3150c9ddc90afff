/*
 * Connects MsgViewHolderImage to its inflated layout by looking up the image view and the 12dp
 * corner radius in pixels. unbind clears the view reference again.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class MsgViewHolderImage_ViewBinding implements Unbinder {
  public MsgViewHolderImage holder;

  public MsgViewHolderImage_ViewBinding(MsgViewHolderImage holder, View source) {
    this.holder = holder;
    // This throws, naming mIvImage, if the layout has no iv_image view of type ImageView.
    holder.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    Context context = source.getContext();
    holder.mDp12 = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
  }

  @Override
  public void unbind() {
    MsgViewHolderImage holder = this.holder;
    // Calling unbind a second time throws, because the first call clears the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mIvImage = null;
  }
}

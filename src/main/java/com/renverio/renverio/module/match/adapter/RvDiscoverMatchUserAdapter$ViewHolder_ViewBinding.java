/*
 * Binds the single avatar ImageView of a match user row into
 * RvDiscoverMatchUserAdapter.ViewHolder. Construction fails if the layout lacks it, and unbind()
 * clears it again.
 */
package com.renverio.renverio.module.match.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvDiscoverMatchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverMatchUserAdapter.ViewHolder target;

  public RvDiscoverMatchUserAdapter$ViewHolder_ViewBinding(
      RvDiscoverMatchUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvDiscoverMatchUserAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
  }
}

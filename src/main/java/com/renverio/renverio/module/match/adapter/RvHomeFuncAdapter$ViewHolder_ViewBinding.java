/*
 * Binds the icon ImageView of a feature row into RvHomeFuncAdapter.ViewHolder and clears it again
 * on unbind(). The same binding serves both of the adapter's row layouts.
 */
package com.renverio.renverio.module.match.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvHomeFuncAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvHomeFuncAdapter.ViewHolder target;

  public RvHomeFuncAdapter$ViewHolder_ViewBinding(RvHomeFuncAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvHomeFuncAdapter.ViewHolder target = this.target;
    // A second unbind() throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
  }
}

/*
 * Binds the one row view of an RvIdentifyHomeAdapter.ViewHolder when constructed, and unbind
 * clears it again.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvIdentifyHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyHomeAdapter.ViewHolder target;

  public RvIdentifyHomeAdapter$ViewHolder_ViewBinding(RvIdentifyHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws if the inflated row has no layout_item_view, so the
    // layout and this id must stay in step.
    target.mLayoutItemView = Utils.findRequiredView(source, R.id.layout_item_view, "field 'mLayoutItemView'");
  }

  @Override
  public void unbind() {
    RvIdentifyHomeAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItemView = null;
  }
}

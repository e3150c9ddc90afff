/*
 * Binds the contribution value text of an RvRoomUserContributionAdapter row into its holder and
 * nulls it on unbind. The target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomUserContributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserContributionAdapter.ViewHolder target;

  public RvRoomUserContributionAdapter$ViewHolder_ViewBinding(
      RvRoomUserContributionAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must hold tv_contribution_value as a TextView.
    target.mTvContributionValue = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'mTvContributionValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserContributionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContributionValue = null;
  }
}

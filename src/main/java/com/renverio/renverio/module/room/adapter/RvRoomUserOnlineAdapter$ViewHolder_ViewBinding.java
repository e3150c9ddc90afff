/*
 * Binds the single text view of an RvRoomUserOnlineAdapter row into mTvTime and nulls it on
 * unbind. Unbind succeeds only once because the target is cleared first.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomUserOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserOnlineAdapter.ViewHolder target;

  public RvRoomUserOnlineAdapter$ViewHolder_ViewBinding(RvRoomUserOnlineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mTvTime is taken from the tv_contribution_value id of the shared row layout.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserOnlineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
  }
}

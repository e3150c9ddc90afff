/*
 * Binds the switch text view of an RvRoomSwitchMasterAdapter row into its holder and clears it on
 * unbind. The target is nulled before the field, so only the first unbind succeeds and a second
 * throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomSwitchMasterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomSwitchMasterAdapter.ViewHolder target;

  public RvRoomSwitchMasterAdapter$ViewHolder_ViewBinding(RvRoomSwitchMasterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must hold tv_switch as a TextView, or the lookup fails naming mTvSwitch.
    target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomSwitchMasterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSwitch = null;
  }
}

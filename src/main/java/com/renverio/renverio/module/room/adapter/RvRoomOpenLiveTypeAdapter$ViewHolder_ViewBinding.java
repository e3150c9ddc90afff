/*
 * Binds the tvType label of the live-type holder by id and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomOpenLiveTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomOpenLiveTypeAdapter$ViewHolder holder;

  public RvRoomOpenLiveTypeAdapter$ViewHolder_ViewBinding(RvRoomOpenLiveTypeAdapter$ViewHolder holder,
      View holderSource) {
    this.holder = holder;

    // Fails with the quoted field name if tv_type is missing or is not a TextView.
    holder.tvType = Utils.findRequiredViewAsType(holderSource, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomOpenLiveTypeAdapter$ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvType = null;
  }
}

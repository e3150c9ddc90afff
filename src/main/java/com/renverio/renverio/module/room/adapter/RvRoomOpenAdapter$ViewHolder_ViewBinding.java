/*
 * Binds the text view of an OpenViewHolder by id and clears it on unbind, throwing
 * IllegalStateException if unbind is called again.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomOpenAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomOpenAdapter.OpenViewHolder holder;

  public RvRoomOpenAdapter$ViewHolder_ViewBinding(RvRoomOpenAdapter.OpenViewHolder holder,
      View holderSource) {
    this.holder = holder;

    // The lookup fails, naming mTvItem, if tv_item is missing from the row or is not a TextView.
    holder.mTvItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomOpenAdapter.OpenViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvItem = null;
  }
}

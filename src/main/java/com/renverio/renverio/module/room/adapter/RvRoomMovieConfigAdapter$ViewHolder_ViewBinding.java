/*
 * Binds the single text view of a movie-config row holder and clears it on unbind; a second unbind
 * throws IllegalStateException because holder is already null.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomMovieConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomMovieConfigAdapter.ViewHolder holder;

  public RvRoomMovieConfigAdapter$ViewHolder_ViewBinding(RvRoomMovieConfigAdapter.ViewHolder holder,
      View holderSource) {
    this.holder = holder;

    // findRequiredViewAsType fails, naming mTvItem, if the layout lacks tv_item or it is not a
    // TextView.
    holder.mTvItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomMovieConfigAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvItem = null;
  }
}

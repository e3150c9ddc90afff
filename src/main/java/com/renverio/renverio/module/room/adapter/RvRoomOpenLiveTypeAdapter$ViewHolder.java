/*
 * Holder with one type label, filled by its binding; it is built with a null item view.
 */
package com.renverio.renverio.module.room.adapter;

import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomOpenLiveTypeAdapter$ViewHolder extends BaseRvAdapter.BaseViewHolder {

  public TextView tvType;

  protected RvRoomOpenLiveTypeAdapter$ViewHolder() {
    super(null);
  }
}

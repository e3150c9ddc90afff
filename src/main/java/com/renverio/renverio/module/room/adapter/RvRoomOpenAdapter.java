package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;

import app.room.config.RoomTypeItem;

/**
 * A room type is shown only through its background image, taken from the item's getTitleRes.
 */
public class RvRoomOpenAdapter extends BaseRvAdapter<RoomTypeItem, RvRoomOpenAdapter.OpenViewHolder> {

  public RvRoomOpenAdapter(Context context) {
    super(context);
  }

  @Override
  public OpenViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(2131493175, parent, false);
    return new RvRoomOpenAdapter.OpenViewHolder(view);
  }

  @Override
  public void onBindHolder(OpenViewHolder holder, int position) {
    final RoomTypeItem item = data.get(position);
    holder.itemView.setBackgroundResource(item.getTitleRes());
  }

  static class OpenViewHolder extends BaseRvAdapter.BaseViewHolder2 {

    public View itemView;

    public OpenViewHolder(View itemView) {
      super(itemView);
      // This is kept from the constructor argument, and onBindHolder sets the background on it.
      this.itemView = itemView;
    }
  }
}

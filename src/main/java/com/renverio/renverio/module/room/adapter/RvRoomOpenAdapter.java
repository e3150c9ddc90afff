/*
 * Keeps a single selected room type by index, with -1 meaning none, and redraws the whole list
 * whenever it changes. Clicking a row calls setSelectedIndex with that row's position, and binding
 * marks only the row at selectedIndex as selected.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

import app.room.config.RoomTypeItem;
import com.renverio.renverio.R;

/**
 * A room type is shown only through its background image, taken from the item's getIconRes.
 */
public class RvRoomOpenAdapter extends BaseRvAdapter<RoomTypeItem, RvRoomOpenAdapter.OpenViewHolder> {

  public int selectedIndex = -1;

  public RvRoomOpenAdapter(Context context) {
    super(context);
  }

  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
    // A full redraw is needed so the previously selected row clears its selected state.
    notifyDataSetChanged();
  }

  /**
   * With nothing selected, this passes -1 to getItem.
   */
  public RoomTypeItem getSelected() {
    return getItem(selectedIndex);
  }

  @Override
  public OpenViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_rv_room_open, parent, false);
    return new RvRoomOpenAdapter.OpenViewHolder(view);
  }

  @Override
  public void bindItemViewHolder(OpenViewHolder holder, int position) {
    final RoomTypeItem item = data.get(position);
    holder.itemView.setBackgroundResource(item.getIconRes());
    holder.itemView.setSelected(position == selectedIndex);
    holder.itemView.setOnClickListener(v -> setSelectedIndex(position));
  }

  static class OpenViewHolder extends BaseRvAdapter.BaseViewHolder {

    /**
     * Holds the same view that is passed to the base holder.
     */
    public View itemView;
    public TextView mTvItem;

    public OpenViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
    }
  }
}

/*
 * Shows room seats as SeatMiaiDialogView cells and tracks one chosen seat by index, with -1
 * meaning none. A click on a seat that RoomSeatBean.hasOccupancy accepts moves the selection there
 * and redraws the whole list so the old cell loses its selected state. getSelectedSeat returns the
 * seat at that index, or null when there is none.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.seatview.SeatMiaiDialogView;

public class RvRoomMiaiSelectAdapter extends BaseRvAdapter<RoomSeatBean, RvRoomMiaiSelectAdapter.SeatViewHolder> {

  /**
   * setSelectedPosition changes this without a redraw, so a caller that sets it outside a click
   * has to refresh the list itself.
   */
  public int selectedPosition = -1;

  public RvRoomMiaiSelectAdapter(Context context) {
    super(context);
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public RoomSeatBean getSelectedSeat() {
    if (selectedPosition != -1) {
      return data.get(selectedPosition);
    }
    return null;
  }

  @Override
  public SeatViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new SeatViewHolder(new SeatMiaiDialogView(context));
  }

  @Override
  public void bindItemViewHolder(SeatViewHolder holder, int position) {
    RoomSeatBean bean = data.get(position);
    holder.seatView.setSelected(selectedPosition == position);
    holder.seatView.bindSeat(bean, position);
    holder.seatView.refreshView();
    holder.seatView.setOnClickListener(v -> {
      // Only occupied seats can be selected
      if (RoomSeatBean.hasOccupancy(bean)) {
        this.selectedPosition = position;
        notifyDataSetChanged();
      }
    });
  }

  public static class SeatViewHolder extends BaseRvAdapter.BaseViewHolder {

    public SeatMiaiDialogView seatView;

    public SeatViewHolder(View itemView) {
      super(itemView);
      // The cell view is itself the item view, so this cast holds for holders built by
      // createItemViewHolder.
      this.seatView = (SeatMiaiDialogView) itemView;
    }
  }
}

/*
 * Shows movie config names as text chips whose colors cycle through a fixed five-entry palette by
 * row position. Each chip takes its text color from the palette and gets a freshly built rounded
 * background of the same color at low opacity.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomMovieConfigList;
import com.renverio.renverio.R;

public class RvRoomMovieConfigAdapter extends BaseRvAdapter<RoomMovieConfigList.RoomMovieConfig, RvRoomMovieConfigAdapter.ViewHolder> {

  /**
   * Packed ARGB ints as setTextColor expects; the list repeats them every five rows.
   */
  public final int[] colors = {-38300, -414683, -7318017, -13392662, -9648896};

  public RvRoomMovieConfigAdapter(Context context) {
    super(context);
  }

  // Rounded, faintly tinted background in the given color
  public final Drawable createBackground(int color) {
    GradientDrawable bg = new GradientDrawable();
    bg.setShape(GradientDrawable.RECTANGLE);
    bg.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dimen_indicator_radius));
    bg.setColor(color);
    // Alpha 0x10 is 16 of 255, so the fill shows only faintly behind text drawn in the full color.
    bg.setAlpha(0x10);
    return bg;
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_rv_room_movie_config, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, int position) {
    String name = data.get(position).getName();
    holder.mTvItem.setText(name);
    // For example, row 7 gives 7 % 5 = 2 and takes the same color as row 2.
    int index = position % colors.length;
    holder.mTvItem.setTextColor(colors[index]);
    holder.mTvItem.setBackground(createBackground(colors[index]));
  }

  static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

    public TextView mTvItem;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}

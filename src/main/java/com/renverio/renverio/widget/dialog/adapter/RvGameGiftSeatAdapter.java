/*
 * Shows game seats as avatar tiles with a seat-number label, and lets the user toggle each seat in
 * or out of a selection kept in seats, separate from the adapter's data. Binding turns the seat's
 * pos string into the label, marks the shader selected when the seat is in seats, and loads the
 * avatar head sized to the holder's mDp60. Tapping a shader adds or removes that seat and redraws
 * only its row.
 */
package com.renverio.renverio.widget.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.CircleImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvGameGiftSeatAdapter extends BaseRvAdapter<GameSeatBean, RvGameGiftSeatAdapter.ViewHolder> {

  /**
   * Selected seats; membership and removal use GameSeatBean equality through contains and remove.
   */
  public List<GameSeatBean> seats = new ArrayList<>();

  public RvGameGiftSeatAdapter(Context context) {
    super(context);
  }

  /**
   * Replaces the selection with the given seats; null leaves it empty. Either way every row is
   * redrawn so shader states match.
   */
  public void setSeats(List<GameSeatBean> seats) {
    this.seats.clear();
    if (seats != null) {
      this.seats.addAll(seats);
    }
    notifyDataSetChanged();
  }

  /**
   * Returns the selection list itself, so callers see later taps and their own changes reach the
   * adapter.
   */
  public List<GameSeatBean> getSeats() {
    return seats;
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_rv_game_gift_seat, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, int position) {
    GameSeatBean data = this.data.get(position);
    String pos = data.getPos();
    try {
      // The "master" seat shows 1. Other positions drop the "n_" prefix and add one, so "n_3"
      // becomes 4. A pos that fails to parse falls to the catch and shows an empty label.
      if (TextUtils.equals(pos, "master")) {
        //房主
        holder.tvMicUser.setText("1");
      } else {
        pos = pos.replace("n_", "");
        holder.tvMicUser.setText(String.valueOf(Integer.parseInt(pos) + 1));
      }
    } catch (Exception e) {
      holder.tvMicUser.setText("");
    }
    // Selection is drawn through the shader's selected state, so the item layout's selectors
    // decide how a chosen seat looks.
    holder.viewShader.setSelected(seats.contains(data));
    // The lambda captures the bound seat and its position. It toggles that seat's membership and
    // then rebinds that row to refresh the shader.
    holder.viewShader.setOnClickListener(v -> {
      if (seats.contains(data)) {
        seats.remove(data);
      } else {
        seats.add(data);
      }
      notifyItemChanged(position);
    });
    // The label's selected state follows the user's isWoman flag; getUser must not be null here.
    holder.tvMicUser.setSelected(data.getUser().isWoman());
    ImageLoader.load(context, ImageUrlUtils.getSizedUrl(data.getUser().getHead(), holder.mDp60), holder.ivAvatar);
  }

  static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
    public CircleImageView ivAvatar;
    public View viewShader;
    public TextView tvMicUser;
    public int mDp60;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}

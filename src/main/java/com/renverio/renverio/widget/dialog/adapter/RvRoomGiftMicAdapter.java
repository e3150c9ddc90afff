/*
 * Lists the recipients a room gift can go to, reusing the game seat item layout. Each recipient's
 * numeric position code decides the label text and whether the avatar comes from the user's head
 * url or a fixed image. Tapping a row's shader toggles that recipient in seats, a selection kept
 * apart from the adapter's data. The shader's selected state then shows whether the recipient is
 * chosen.
 */
package com.renverio.renverio.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.widget.CircleImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvRoomGiftMicAdapter extends BaseRvAdapter<RoomGiftUserBean, RvRoomGiftMicAdapter.ViewHolder> {

  /**
   * Chosen recipients; contains and remove rely on RoomGiftUserBean equality.
   */
  public List<RoomGiftUserBean> seats = new ArrayList<>();

  public RvRoomGiftMicAdapter(Context context) {
    super(context);
  }

  /**
   * Copies the given recipients into the selection, treating null as empty, then redraws every
   * row.
   */
  public void setSeats(List<RoomGiftUserBean> seats) {
    this.seats.clear();
    if (seats != null) {
      this.seats.addAll(seats);
    }
    notifyDataSetChanged();
  }

  /**
   * Returns the live selection list rather than a copy.
   */
  public List<RoomGiftUserBean> getSeats() {
    return seats;
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_rv_game_gift_seat, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, int position) {
    RoomGiftUserBean data = this.data.get(position);
    // The user is read on every branch below, so each recipient needs a non-null user, even those
    // shown with a fixed image.
    BasicUserInfoBean user = data.getUser();
    // Resets visibility first because a recycled holder may still be hidden by the -2 case.
    holder.tvMicUser.setVisibility(View.VISIBLE);
    // Non-negative and unlisted codes print the code itself, so 3 shows "3". The negative codes
    // choose special labels or images.
    switch (data.getPosition()) {
      default:
        holder.tvMicUser.setText(String.valueOf(data.getPosition()));
        ImageLoader.load(context, ImageUrlUtils.getUrl(user.getHead()), holder.ivAvatar);
        break;
      case -1:
        //房主
        holder.tvMicUser.setText("主");
        ImageLoader.load(context, ImageUrlUtils.getUrl(user.getHead()), holder.ivAvatar);
        break;
      case -2:
        // INVISIBLE hides the label but keeps its space, so the avatar does not shift.
        holder.tvMicUser.setVisibility(View.INVISIBLE);
        ImageLoader.load(context, ImageUrlUtils.getUrl(user.getHead()), holder.ivAvatar);
        break;
      case -30:
        holder.tvMicUser.setText("台");
        ImageLoader.load(context, ImageUrlUtils.getUrl(user.getHead()), holder.ivAvatar);
        break;
      // Codes -21 and -22 show fixed mipmap images instead of loading the user's head.
      case -21:
        holder.tvMicUser.setText("1");
        holder.ivAvatar.setImageResource(R.mipmap.ic_rv_room_gift_mic_adapter_9);
        break;
      case -22:
        holder.tvMicUser.setText("2");
        holder.ivAvatar.setImageResource(R.mipmap.ic_rv_room_gift_mic_adapter_10);
        break;
      // Codes -11 and -12 show labels 1 and 2 with the user's loaded head.
      case -11:
        holder.tvMicUser.setText("1");
        ImageLoader.load(context, ImageUrlUtils.getUrl(user.getHead()), holder.ivAvatar);
        break;
      case -12:
        holder.tvMicUser.setText("2");
        ImageLoader.load(context, ImageUrlUtils.getUrl(user.getHead()), holder.ivAvatar);
        break;
    }
    // A recipient is drawn as chosen when it is in seats.
    holder.viewShader.setSelected(seats.contains(data));
    // Captures this row's recipient and position, toggles its membership and rebinds just that
    // row.
    holder.viewShader.setOnClickListener(v -> {
      if (seats.contains(data)) {
        seats.remove(data);
      } else {
        seats.add(data);
      }
      notifyItemChanged(position);
    });
    // The label's selected state follows the user's isWoman flag.
    holder.tvMicUser.setSelected(user.isWoman());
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

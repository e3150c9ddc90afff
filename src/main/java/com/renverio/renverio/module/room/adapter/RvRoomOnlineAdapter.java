/*
 * Fills a room-list row from a RoomOnlineUserBean: room name, host name with VIP styling, head and
 * frame, city, online count, a lock for password rooms and a colored room-type tag. The tag is
 * chosen by a switch on the room type string, with a null type treated as empty and every unlisted
 * value falling to the default tag. Every branch sets text, text color and background together, so
 * a recycled row never keeps a previous room's tag.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomOnlineUserBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

public class RvRoomOnlineAdapter extends BaseRvAdapter<RoomOnlineUserBean, RvRoomOnlineAdapter.ViewHolder> {

  public RvRoomOnlineAdapter(Context context) {
    super(context);
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_rv_room_online, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, int position) {
    RoomOnlineUserBean bean = data.get(position);
    // An empty or null city hides both the address text and its container below.
    String addr = bean.getCity();

    // Both visibilities are set on every bind so a recycled row does not keep the previous city's
    // state.
    holder.ivAnchorAddr.setVisibility(TextUtils.isEmpty(addr) ? View.GONE : View.VISIBLE);

    holder.addrView.setVisibility(TextUtils.isEmpty(addr) ? View.GONE : View.VISIBLE);
    holder.ivAnchorAddr.setText(addr);
    // String.format("%s", ...) renders a null name as the text "null" rather than failing.
    holder.tvRoomName.setText(String.format("%s", bean.getRoomName()));
    holder.tvAnchorName.setVipInfo(String.format("%s", bean.getNickname()), bean.getVip());
    // The selected state carries bean.isWoman(), for the view to style by.
    holder.tvAnchorName.setSelected(bean.isWoman());
    // String.valueOf is needed because setText(int) would treat the count as a string resource id.
    holder.tvOnlineCount.setText(String.valueOf(bean.getOnlineUserCount()));
    ImageUrlUtils.formatImageUrl(bean.getHead());
    holder.ivIcon.setHeadInfo(bean.getHead(), bean.getHeadFrame());
    // INVISIBLE keeps the lock's space in the row when the room has no password.
    holder.mIvLocked.setVisibility(bean.isPassword() ? View.VISIBLE : View.INVISIBLE);

    // A switch on a null String would throw NullPointerException, hence the empty-string
    // substitute; a null type therefore lands in default.
    switch (bean.getRoomType() == null ? "" : bean.getRoomType()) {
      case "auction":
        holder.mTvType.setText("拍卖");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_33);
        break;
      case "marry":
        holder.mTvType.setText("婚恋");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_5));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_37);
        break;
      case "iyato":
        holder.mTvType.setText("相亲");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_4));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_36);
        break;
      case "sing":
        holder.mTvType.setText("音乐");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_8));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_40);
        break;
      case "pia":
        holder.mTvType.setText("Pia戏");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_6));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_38);
        break;
      // drawGame and spyGame share the same tag color and background and differ only in label.
      case "drawGame":
        holder.mTvType.setText("你画我猜");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_3));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_35);
        break;
      case "spyGame":
        holder.mTvType.setText("谁是卧底");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_3));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_35);
        break;
      case "radio":
        holder.mTvType.setText("电台");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_7));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_39);
        break;
      default:
        holder.mTvType.setText("闲聊");
        holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_rv_room_online_adapter_2));
        holder.mLayoutType.setBackgroundResource(R.drawable.ic_rv_room_online_adapter_34);
        break;
    }

  }

  /**
   * Fields are assigned by the matching ViewHolder_ViewBinding class; the constructor itself sets
   * none.
   */
  static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
    public ImageView mIvLocked;
    public TextView mTvType;
    public LinearLayout mLayoutType;
    public VipHeadView ivIcon;
    public TextView tvRoomName;
    public VipTextView tvAnchorName;
    public View addrView;
    public TextView ivAnchorAddr;
    public TextView tvOnlineCount;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}

/*
 * Shows broadcast messages one row each. A row has the room owner's avatar, nickname with VIP
 * styling, city, sex icon, the message in quotes, its time, and a room-type tag. Each bind sets
 * every view from the item and its room owner record, so a recycled row keeps nothing from its
 * earlier item. The tag's text, colour and background come from the item's type key, and any
 * unknown or missing key gets a fallback style.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BroadcastMsgListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ResourceUtils;
import app.common.core.util.TimeUtils;

public class RvRoomBroadcastAdapter extends BaseRvAdapter<BroadcastMsgListBean.BroadcastMsgBean, RvRoomBroadcastAdapter.ViewHolder> {

    public final int iconSize;

    public RvRoomBroadcastAdapter(Context context) {
        super(context);
        // 60dp is converted to pixels for the display density, for example 180 px at density 3.
        iconSize = ResourceUtils.dp2px(context, 60.0F);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_room_broadcast, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        BroadcastMsgListBean.BroadcastMsgBean item = data.get(position);
        BasicUserInfoBean userInfo = item.getRoomOwner();
        String address = userInfo.getCity();
        holder.ivAnchorName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        // An empty city hides both the text and addrView with INVISIBLE. They keep their space, so
        // the rest of the row does not shift.
        holder.ivAnchorAddr.setVisibility(TextUtils.isEmpty(address) ? View.INVISIBLE : View.VISIBLE);
        holder.addrView.setVisibility(TextUtils.isEmpty(address) ? View.INVISIBLE : View.VISIBLE);
        holder.ivAnchorAddr.setText(address);
        // The sex icon is selected when the owner is a woman, so its look follows its selected
        // state.
        holder.ivAnchorSex.setSelected(item.getRoomOwner().isWoman());
        // The message is wrapped in double quotes, so hi becomes "hi".
        holder.ivRoomName.setText(String.format("\"%s\"", item.getMsg()));
        // getTime is treated as seconds and multiplied by a long 1000 to get milliseconds for
        // formatTime. Doing this in long keeps values such as 1,700,000,000 seconds from
        // overflowing int.
        holder.tvOnlineCount.setText(TimeUtils.formatTime(item.getTime() * 1000L));
        // Any compound drawables left on this view are removed, so the time shows as plain text.
        holder.tvOnlineCount.setCompoundDrawables(null, null, null, null);
        // A null type becomes an empty string because a switch on a null String throws
        // NullPointerException. The empty string then falls to the default case.
        switch (item.getType() == null ? "" : item.getType()) {
            case "marry":
                holder.mTvType.setText("婚恋");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_marry));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_marry);
                break;
            case "iyato":
                holder.mTvType.setText("相亲");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_meet));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_meet);
                break;
            case "auction":
                holder.mTvType.setText("拍卖");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_auction));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_auction);
                break;
            case "sing":
                holder.mTvType.setText("音乐");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_radio));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_radio);
                break;
            case "game":
                holder.mTvType.setText("游戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_game));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_game);
                break;
            case "radio":
                holder.mTvType.setText("电台");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_voice));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_voice);
                break;
            case "pia":
                holder.mTvType.setText("Pia戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_pia));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_pia);
                break;
            // Any type key not listed above, including an empty one, gets this fallback text,
            // colour and background.
            default:
                holder.mTvType.setText("闲聊");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_score_music));
                holder.mLayoutType.setBackgroundResource(R.drawable.bg_room_type_label_score_music);
                break;
        }
        holder.ivIcon.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
    }

    static class ViewHolder extends BaseViewHolder {

        public VipHeadView ivIcon;

        public TextView ivRoomName;

        public VipTextView ivAnchorName;

        public ImageView ivAnchorSex;

        public TextView ivAnchorAddr;

        public View addrView;

        public TextView tvOnlineCount;

        public TextView mTvType;

        public LinearLayout mLayoutType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

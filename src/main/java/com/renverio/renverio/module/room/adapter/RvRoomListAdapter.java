/*
 * Renders one row per room in the room list. bindItemViewHolder takes the room at the position
 * from BaseRvAdapter's data and fills the views from the room and its owner: address visibility,
 * title, owner name and VIP level, sex marker, online count, user title, head image, lock icon. It
 * then picks a type tag by switching on the room's type string. Each case sets the tag's text,
 * text color and background together, so a recycled holder never keeps part of another room's tag
 * styling.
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
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ImageUrlUtils;

public class RvRoomListAdapter extends BaseRvAdapter<GameRoomListBean.GameRoomBean, RvRoomListAdapter.ViewHolder> {

    public RvRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_room_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Each room must have a non-null owner; the owner is dereferenced below with no check.
        GameRoomListBean.GameRoomBean roomBean = data.get(position);
        BasicUserInfoBean user = roomBean.getRoomOwner();
        String addr = user.getCity();
        // A null or empty city hides both the address text and its companion view with INVISIBLE,
        // so the row keeps its layout space.
        holder.ivAnchorAddr.setVisibility(TextUtils.isEmpty(addr) ? View.INVISIBLE : View.VISIBLE);
        holder.addrView.setVisibility(TextUtils.isEmpty(addr) ? View.INVISIBLE : View.VISIBLE);
        holder.ivAnchorAddr.setText(addr);
        // Formatting with "%s" turns a null title into the text "null" instead of an empty label.
        holder.tvRoomName.setText(String.format("%s", roomBean.getTitle()));
        holder.tvAnchorName.setVipInfo(String.format("%s", user.getNickname()), user.getVip());
        // The sex view is selected for women; its look in each state comes from the layout.
        holder.ivAnchorSex.setSelected(user.isWoman());
        holder.tvOnlineCount.setText(String.valueOf(roomBean.getOnlineUserCount()));

        holder.mTitleView.setUserTitle(user.getTitle());
        ImageUrlUtils.preload(user.getHead());
        holder.ivIcon.setHeadInfo(user.getHead(), user.getHeadFrame());
        holder.mIvLocked.setVisibility(roomBean.isPassword() ? View.VISIBLE : View.INVISIBLE);
        // Switching on a null String would throw NullPointerException, so a missing type becomes
        // "" and falls through to the default tag.
        String type = roomBean.getType() == null ? "" : roomBean.getType();
        // Any type not listed, including the empty string, gets the default "闲聊" tag with the
        // purple background.
        switch (type) {
            case "iyato":
                holder.mTvType.setText("相亲");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t15));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_yellow);
                break;
            case "pia":
                holder.mTvType.setText("Pia戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t17));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_green);
                break;
            case "game":
                holder.mTvType.setText("游戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t13));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_orange);
                break;
            case "marry":
                holder.mTvType.setText("婚恋");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t19));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_red);
                break;
            case "sing":
                holder.mTvType.setText("音乐");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t23));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_blue);
                break;
            case "radio":
                holder.mTvType.setText("电台");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t22));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_pink);
                break;
            case "auction":
                holder.mTvType.setText("拍卖");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t12));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_nut);
                break;
            default:
                holder.mTvType.setText("闲聊");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.t11));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_type_purple);
                break;
        }
    }

    /**
     * The view fields are public and null until the generated binding class fills them from the
     * item view.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView ivIcon;
        public TextView tvRoomName;
        public UserTitleView mTitleView;
        public VipTextView tvAnchorName;
        public ImageView ivAnchorSex;
        public View addrView;
        public TextView ivAnchorAddr;
        public TextView tvOnlineCount;
        public ImageView mIvLocked;
        public TextView mTvType;
        public LinearLayout mLayoutType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows the room's queue of seat entries as a numbered list. Each row's right-side button depends
 * on selectMode, linkMode and linkedSeat. In select mode the button offers hang-up or connect in
 * link mode, and otherwise down-mic or up-mic depending on whether the seat has a position.
 * Outside select mode, only the linked user's row keeps its button, and other rows show a join
 * time instead. Neither setter redraws anything, so callers must refresh the list after changing
 * modes.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

import app.session.SessionManager;
import app.common.core.util.TimeUtils;

/**
 * Description  房间等待麦位列表
 */
public class RvRoomUserWaitAdapter extends BaseRvAdapter<RoomSeatBean, RvRoomUserWaitAdapter.ViewHolder> {

    /**
     * Read once from the session at construction. It is used only to decide whether a tap outside
     * select mode is on the current user's own row.
     */
    public final UserInfoBean currentUser;

    public OnSeatActionListener listener;

    /**
     * The seat currently in a link. It is matched against each row with RoomSeatBean.equalsUser to
     * find the active row.
     */
    public RoomSeatBean linkedSeat;
    public boolean selectMode, linkMode;
    public RvRoomUserWaitAdapter(Context context) {
        super(context);
        currentUser = SessionManager.getInstance().getUserInfo();
    }

    /**
     * Only stores the flag. Rows keep their old state until the list is rebound.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * 设置连线状态
     */
    public void setLinkState(boolean linkMode, RoomSeatBean seat){
        // Mode and seat are set together so the link checks in binding and clicks always see a
        // consistent pair. No redraw is triggered.
        this.linkMode = linkMode;
        linkedSeat = seat;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RoomUserBaseView view = new RoomUserBaseView(context);
        view.setRightView(inflater.inflate(R.layout.layout_room_user_button_wait, null));
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomSeatBean bean = data.get(position);
        RoomUserInfoBean user = bean.getUser();
        // The displayed rank is position+1, so position 0 shows 1. Ranks 1 to 3 get fixed colours,
        // and later rows use the plain index.
        if (position ==0){
            holder.userView.setIndexWithColor(position+1, Color.parseColor("#FFFF0000"));
        }else if (position ==1){
            holder.userView.setIndexWithColor(position+1, Color.parseColor("#FFFFBC02"));
        }
        else if (position ==2){
            holder.userView.setIndexWithColor(position+1, Color.parseColor("#FF007AFF"));
        }else {
            holder.userView.setIndex(position+1);
        }
        holder.userView.setUserInfo(user);
        // Holders are recycled, so the timer's visibility and tag and the button area's visibility
        // are reset before branching. Without this, state left by a previous row would leak into
        // this one.
        holder.tvWaitBtnTime.setVisibility(View.GONE);
        holder.tvWaitBtnTime.setTag("");
        holder.layoutButton.setVisibility(View.VISIBLE);
        if (selectMode){
            if (linkMode){
                // 连线模式: 当前选择的用户状态: 连线/断线
                if (RoomSeatBean.equalsUser(linkedSeat, bean)){
                    holder.tvWaitBtnText.setText("挂断");
                    holder.layoutWaitButton.setSelected(true);
                    // 连线开始时间
                    holder.tvWaitBtnTime.setVisibility(View.VISIBLE);
                    // The tag is what marks the linked row's timer view, and the reset at the top
                    // clears it when the holder is reused.
                    holder.tvWaitBtnTime.setTag("view_tag_link_mode_time");
                }else {
                    holder.tvWaitBtnText.setText("连线");
                    holder.layoutWaitButton.setSelected(false);
                    holder.tvWaitBtnTime.setVisibility(View.GONE);
                }
            }else {
                // 下麦/上麦
                holder.tvWaitBtnTime.setVisibility(View.GONE);
                // A non-empty pos means the seat is on mic, so the button offers "下麦" and shows as
                // selected. A null or empty pos offers "上麦".
                holder.tvWaitBtnText.setText(!TextUtils.isEmpty(bean.getPos()) ? "下麦" : "上麦");
                holder.layoutWaitButton.setSelected(!TextUtils.isEmpty(bean.getPos()));
            }
        }else {
            if (linkMode){
                // 连线模式
                if (RoomSeatBean.equalsUser(bean, linkedSeat)){
                    // 当前连线用户
                    holder.layoutWaitButton.setVisibility(View.VISIBLE);
                    holder.layoutWaitButton.setSelected(true);
                    holder.tvWaitBtnText.setText("连线中");
                    holder.tvWaitBtnTime.setVisibility(View.GONE);
                }else {
                    // 非连线用户
                    holder.layoutButton.setVisibility(View.GONE);
                    RoomUserInfoBean user1 = bean.getUser();
                    // The join value is multiplied by 1000L, so the product is computed as a long
                    // and a large value cannot overflow int.
                    if (user1 != null) {
                        // 加入时间
                        holder.mTvTime.setText(TimeUtils.formatTime(user1.getJoinTs() * 1000L));
                    }
                }
            }else {
                // 正常模式
                holder.layoutButton.setVisibility(View.GONE);
                RoomUserInfoBean user1 = bean.getUser();
                // Unlike link mode, a join value of 0 shows an empty label instead of a formatted
                // zero time.
                if (user1 != null) {
                    // 加入时间
                    holder.mTvTime.setText(user1.getJoinTs() == 0 ? "" : TimeUtils.formatTime(user1.getJoinTs() * 1000L));
                }
            }
        }
        // The flags and linkedSeat are read when the tap happens, not at bind time, while bean is
        // the one captured at bind time.
        holder.layoutWaitButton.setOnClickListener(v -> {
            if (selectMode){
                // This mirrors the selected state set above: the linked row in link mode, or a
                // seated row outside link mode, goes down-mic. Every other row goes up-mic.
                if ((linkMode && RoomSeatBean.equalsUser(linkedSeat, bean)) ||
                        (!linkMode && !TextUtils.isEmpty(bean.getPos()))){
                    if(listener!=null){
                        listener.onDownMic(bean);
                    }

                } else {
                    if(listener!=null){
                        listener.onUpMic(bean);
                    }
                }
            }else {
                // Short-circuiting means currentUser is only touched when link mode is on and a
                // seat is linked. Taps on other users' rows do nothing.
                if (linkMode && linkedSeat != null && RoomSeatBean.equalsUser(bean, currentUser.get_id())){
                    if(listener!=null){
                        listener.onDownMic(bean);
                    }
                }
            }
        });
    }

    public void setListener(OnSeatActionListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.UserViewHolder {
        public TextView tvWaitBtnText;
        public TextView tvWaitBtnTime;
        public View layoutWaitButton;
        public View layoutButton;
        public TextView mTvTime;
        public ViewHolder(View view) {
            super(view);

        }
    }


    // 座位点击监听
    public interface OnSeatActionListener {
        // 上麦
        void onUpMic(RoomSeatBean bean);
        // 下麦
        void onDownMic(RoomSeatBean bean);
    }
}

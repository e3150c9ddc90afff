/*
 * Fills friend list rows from BasicUserInfoBean items with avatar and frame, VIP-styled nickname,
 * sex marker, city, signature and an in-room indicator that opens the friend's room when tapped.
 * Rows are inflated from item_rv_chat_friend, and the holder's fields are set by its ViewBinding
 * class; data and context come from BaseRvAdapter.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.session.RoomRouter;
import com.renverio.renverio.R;

/**
 * <p>
 * Des 好友列表适配器
 */
public class RvChatFriendAdapter extends BaseRvAdapter<BasicUserInfoBean, RvChatFriendAdapter.Holder> {
    public RvChatFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_chat_friend, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindItemViewHolder(Holder holder, int position) {
        BasicUserInfoBean basicUserInfoBean = data.get(position);
        holder.ivAvatar.setHeadInfo(basicUserInfoBean.getHead(), basicUserInfoBean.getHeadFrame());
        holder.tvOnlineName.setVipInfo(basicUserInfoBean.getNickname(), basicUserInfoBean.getVip());
        // Sex is shown only through the view's selected state; its text is not set here.
        holder.tvOnlineSexAge.setSelected(basicUserInfoBean.isWoman());
        holder.tvOnlineAddr.setText(basicUserInfoBean.getCity());
        // City and signature are hidden when null or empty, so a missing value takes no space in
        // the row.
        holder.tvOnlineAddr.setVisibility(TextUtils.isEmpty(basicUserInfoBean.getCity()) ? View.GONE : View.VISIBLE);
        holder.tvOnlineSignature.setText(basicUserInfoBean.getTextSign());
        holder.tvOnlineSignature.setVisibility(TextUtils.isEmpty(basicUserInfoBean.getTextSign()) ? View.GONE : View.VISIBLE);
        // Activity time is always INVISIBLE here, keeping its space in the layout.
        holder.tvActivityTime.setVisibility(View.INVISIBLE);
        holder.mIndicatorInRoom.setVisibility(basicUserInfoBean.isInRoom() ? View.VISIBLE : View.GONE);
        // The separator between city and signature shows only when both are non-empty; if either
        // is missing there is nothing to separate.
        if (TextUtils.isEmpty(basicUserInfoBean.getCity()) || TextUtils.isEmpty(basicUserInfoBean.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind, replacing the one from the row this holder showed
        // before, so a tap joins the room of the bean currently bound.
        holder.mIndicatorInRoom.setOnClickListener(view -> {
            RoomRouter.getInstance().joinRoom(context, basicUserInfoBean.getRoomData());
        });
    }

    static class Holder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvOnlineAddr;
        public View viewAddr;
        public TextView tvOnlineSignature;
        public TextView tvActivityTime;
        public IndicatorView mIndicatorInRoom;
        public int dp60;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}

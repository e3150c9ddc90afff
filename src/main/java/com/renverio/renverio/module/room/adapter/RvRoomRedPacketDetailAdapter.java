/*
 * Shows one row per fetch log of a red packet. Each row holds the receiver's avatar and name, the
 * fetch time, the coin amount and a marker for the largest share. BaseRvAdapter supplies the data
 * list and inflater and calls createItemViewHolder and then bindItemViewHolder for each visible
 * position. The ViewHolder fields are filled by the matching ViewBinding class.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.common.core.util.TimeUtils;
import com.renverio.renverio.R;

public class RvRoomRedPacketDetailAdapter extends BaseRvAdapter<RoomRedPacketDetailBean.FetchLogs, RvRoomRedPacketDetailAdapter.ViewHolder> {
    public RvRoomRedPacketDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {

        // Passing the parent with attachToRoot false lets the layout's own size attributes apply,
        // while the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.item_rv_room_red_packet_detail, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // position indexes straight into data, so it must lie within the list the base adapter
        // holds.
        RoomRedPacketDetailBean.FetchLogs fetchBean = data.get(position);
        BasicUserInfoBean userInfoBean = fetchBean.getUserData();
        // Avatar and name are only set and shown when the entry carries user data.
        if (userInfoBean != null) {
            holder.mIvAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            holder.mTvUser.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            holder.mTvUser.setVisibility(View.VISIBLE);
        } else {
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
            holder.mTvUser.setVisibility(View.INVISIBLE);
        }
        // The stored time is multiplied by 1000 before formatting, so a stored 1700 reaches
        // formatTime as 1700000.
        holder.mTvTime.setText(TimeUtils.formatTime(fetchBean.getTime() * 1000));
        // The coin count comes first and the resource text is appended, e.g. 50 followed by that
        // string. %d needs getGetCoin to return an integral type, or format throws. The text is
        // read through the App instance, not the row's context.
        holder.mTvCoin.setText(String.format("%d%s", fetchBean.getGetCoin(), App.getInstance().getString(R.string.str_exchange_type_2)));
        // INVISIBLE keeps the marker's space reserved in every row, whether it is the largest
        // share or not.
        holder.mTvMax.setVisibility(fetchBean.isMax() ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvUser;
        public TextView mTvTime;
        public TextView mTvCoin;
        public TextView mTvMax;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

/*
 * Shows a list of room statistics entries, one row per entry, through the BaseRvAdapter create and
 * bind hooks. createItemViewHolder inflates one fixed row layout. bindItemViewHolder reads the
 * entry at the given position and fills the five text views: start time, live duration, gift
 * total, seat and room audience counts, and a percentage. Invalid negative or zero values are
 * replaced before display.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomStatisticsListBean;

import app.util.DurationFormatter;
import app.common.core.util.TimeUtils;

public class RvUserRoomStatAdapter extends BaseRvAdapter<RoomStatisticsListBean.RoomStatisticsBean, RvUserRoomStatAdapter.ViewHolder> {

    public RvUserRoomStatAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.lv_user_room_stat, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomStatisticsListBean.RoomStatisticsBean statisticsBean = data.get(position);
        // The start timestamp is in seconds and becomes milliseconds for formatting. Multiplying
        // by the long literal keeps the product in long arithmetic.
        holder.mTvTime.setText(TimeUtils.formatTime(statisticsBean.getStartTs() * 1000L));
        // A duration of zero or less is shown as 30 seconds. For example, 0 or -5 both pass 30 to
        // formatSeconds, while 125 passes 125 unchanged.
        int second = statisticsBean.getLiveSeconds() <= 0 ? 30 : statisticsBean.getLiveSeconds();
        holder.mTvLiveTime.setText(DurationFormatter.formatSeconds(second));
        holder.mTvLiveGift.setText(String.valueOf(statisticsBean.getTotalGiftValue()));

        int seatAudience = statisticsBean.getTakeASeatUserCount();
        int roomAudience = statisticsBean.getEnterRoomUserCount();

        // Negative counts are clamped to zero, so seat -1 and room 8 are shown as "0/8".
        seatAudience = seatAudience < 0 ? 0 : seatAudience;
        roomAudience = roomAudience < 0 ? 0 : roomAudience;

        holder.mTvLiveSeatAudience.setText(String.format("%d/%d", seatAudience, roomAudience));

        // The fraction is scaled by 100 and the int cast truncates it. For example, 0.256 gives
        // 25.6, which becomes 25, shown as "25%".
        holder.mTvLiveMinute.setText((int) (statisticsBean.getLeaveRate() * 100) + "%");
    }

    /**
     * The fields are public so the matching view-binding class can assign and clear them.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvTime;
        public TextView mTvLiveTime;
        public TextView mTvLiveGift;
        public TextView mTvLiveSeatAudience;
        public TextView mTvLiveMinute;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

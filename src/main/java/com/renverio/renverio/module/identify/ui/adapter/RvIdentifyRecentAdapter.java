/*
 * Lists users who recently interacted, one IdentifyRecentBean per row. Each bind fills the avatar
 * and frame, the VIP name, a sex marker, the tip message, the activity time and the user title. It
 * shows an in-room indicator that opens the user's room through RoomRouter when tapped. All view
 * state is set on every bind, so recycled rows carry nothing over.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyRecentBean;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.session.RoomRouter;
import app.common.core.util.TimeUtils;
import com.renverio.renverio.R;

public class RvIdentifyRecentAdapter extends BaseRvAdapter<IdentifyRecentBean, RvIdentifyRecentAdapter.ViewHolder> {

    public RvIdentifyRecentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_identify_recent, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int i) {
        IdentifyRecentBean data = this.data.get(i);
        viewHolder.ivAvatar.setHeadInfo(data.getHead(), data.getHeadFrame());
        viewHolder.tvOnlineName.setVipInfo(data.getNickname(), data.getVip());
        // The sex/age view reflects the sex through its selected state, which is selected for
        // women, so its look comes from state-based resources in the layout.
        viewHolder.tvOnlineSexAge.setSelected(data.isWoman());
        viewHolder.tvTip.setText(data.getTipMsg());
        // The time in seconds is scaled to milliseconds for formatTime; for example, 120 becomes
        // 120000.
        viewHolder.tvActivityTime.setText(TimeUtils.formatTime(1000L * data.getTime()));
        // The indicator is hidden with GONE, so it takes no space when the user is not in a room.
        viewHolder.mIndicatorInRoom.setVisibility(!data.isInRoom() ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind and captures this row's data, so a recycled row
        // always joins the room of the item it currently shows.
        viewHolder.mIndicatorInRoom.setOnClickListener(v -> RoomRouter.getInstance()
                .joinRoom(context, data.getRoomData()));
        viewHolder.mUserTitleView.setUserTitle(data.getTitle());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvTip;
        public TextView tvActivityTime;
        public IndicatorView mIndicatorInRoom;
        public UserTitleView mUserTitleView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

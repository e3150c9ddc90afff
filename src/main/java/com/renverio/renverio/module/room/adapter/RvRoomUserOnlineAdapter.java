/*
 * Lists room users without ranks and shows each user's join time on the right of the row, reusing
 * the contribution row layout. RvRoomUserBaseAdapter builds and fills the row, and bindExtraData
 * only writes the time text.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

import app.common.core.util.TimeUtils;

public class RvRoomUserOnlineAdapter extends RvRoomUserBaseAdapter<RvRoomUserOnlineAdapter.ViewHolder> {

    public RvRoomUserOnlineAdapter(Context context) {
        super(context, false);
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView itemView) {
        itemView.setRightView(inflater.inflate(R.layout.item_rv_room_contribution, null));
        return new ViewHolder(itemView);
    }

    @Override
    public void bindExtraData(ViewHolder holder, int position) {
        RoomUserInfoBean bean = data.get(position);
        // A join timestamp of 0 shows empty text. Any other value is multiplied by 1000 in long
        // arithmetic before formatting, so 5 becomes 5000.
        String time = bean.getJoinTs() == 0 ? "" : TimeUtils.formatTime(bean.getJoinTs() * 1000L);
        holder.mTvTime.setText(time);
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.UserViewHolder {

        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

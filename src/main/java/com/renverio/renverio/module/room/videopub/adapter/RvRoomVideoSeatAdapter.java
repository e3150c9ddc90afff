/*
 * Shows one row per video room seat and chooses its icons by whether a user sits there. Each bind
 * reads the seat at the position from the inherited data list. An occupied seat shows the head
 * image and tags the row with the user id. An empty seat shows the wait or locked icon, resets its
 * chat and speaking views and clears the tag.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.SpeakView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

public class RvRoomVideoSeatAdapter extends BaseRvAdapter<RoomSeatBean, RvRoomVideoSeatAdapter.ViewHolder> {
    public RvRoomVideoSeatAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_room_video_seat, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomSeatBean seatBean = data.get(position);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            boolean mute = seatBean.isMute();
            RoomUserInfoBean user = seatBean.getUser();
            // Under mic control the muted icon follows isMicControlCanSpeak and ignores the seat's
            // mute flag. For example, a user who may not speak, sitting on an unmuted seat, shows
            // the muted icon and also the wait icon, since the wait icon depends only on the seat
            // flag.
            if (user.isMicControl()) {
                holder.mIvSeatMuted.setVisibility(!user.isMicControlCanSpeak() ? View.VISIBLE : View.INVISIBLE);
            } else {
                holder.mIvSeatMuted.setVisibility(mute ? View.VISIBLE : View.INVISIBLE);
            }
            holder.mIvSeatWait.setVisibility(mute ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(View.INVISIBLE);
            holder.mIvSeatUser.setVisibility(View.VISIBLE);
            holder.mIvSeatUser.setHeadInfo(user.getHead(), user.getHeadFrame());
            holder.itemView.setTag(user.get_id());
        } else {
            boolean lock = seatBean.isLock();
            holder.mIvSeatWait.setVisibility(lock ? View.INVISIBLE :View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(lock ? View.VISIBLE : View.INVISIBLE);
            holder.mIvSeatMuted.setVisibility(View.INVISIBLE);
            holder.mIvSeatUser.setVisibility(View.INVISIBLE);
            // Holders are reused, so chat and speaking state left by a seat this holder showed
            // earlier is cleared once the seat is empty. The null tag below likewise drops the old
            // user id.
            holder.mSeatLiaoView.reset();
            holder.mSpeakView.stopSpeaking();
            holder.itemView.setTag(null);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView mIvSeatUser;
        public ImageView mIvSeatLocked;
        public ImageView mIvSeatWait;
        public ImageView mIvSeatMuted;
        public ImageView mIvBigEmoji;
        public RoomSeatLiaoView mSeatLiaoView;
        public SpeakView mSpeakView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Looks up each SeatNormalView child by id in a source view and assigns it to the target's public
 * field through ButterKnife's Utils.findRequiredViewAsType. That call fails when a view is missing
 * or has the wrong type, naming the field in its message. Only the context is passed up to
 * SeatView_ViewBinding. unbind reverses every assignment made here and then delegates to the
 * parent.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.Utils;

public class SeatNormalView_ViewBinding extends SeatView_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind. Null means the bindings are already cleared.
     */
    public SeatNormalView target;

    public SeatNormalView_ViewBinding(SeatNormalView target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_locked, "field 'mIvSeatSuperLocked'", ImageView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mIvUpUserSex = Utils.findRequiredViewAsType(source, R.id.iv_up_user_sex, "field 'mIvUpUserSex'", ImageView.class);
        target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        // The RoomSeatLiaoView is bound like the other children, so the layout must contain
        // seat_liao_view with that type.
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    }

    @Override
    public void unbind() {
        SeatNormalView target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target before the fields means a second call is rejected even if clearing
        // does not finish.
        this.target = null;
        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatSuperLocked = null;
        target.mIvSeatMicControl = null;
        target.mIvSeatWait = null;
        target.mTvUpUser = null;
        target.mIvUpUserSex = null;
        target.mTvGiftValue = null;
        target.mWvSpeaker = null;
        target.mIvSeatMuted = null;
        target.mIvBigEmoji = null;
        target.mSeatLiaoView = null;

        // The parent binding clears its own fields after this subclass has finished.
        super.unbind();
    }
}

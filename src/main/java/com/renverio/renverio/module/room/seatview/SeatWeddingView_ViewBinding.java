/*
 * Binds the ten child views that SeatWeddingView and its subclasses draw in refreshView, after the
 * base binding has set the wave colours. unbind clears the same ten fields and then calls the base
 * unbind; a second call throws. Because binding happens inside the SeatView constructor, a layout
 * missing any of these ids makes the seat fail to construct.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatWeddingView_ViewBinding extends SeatView_ViewBinding {
    public SeatWeddingView target;

    public SeatWeddingView_ViewBinding(SeatWeddingView target, View source) {
        // The base Context constructor sets mWaveColor and mWaveColorDark, which configureWave and
        // setActivated read.
        super(target, source.getContext());
        this.target = target;

        // Each id must exist in the layout returned by getLayoutId, with the listed class, or the
        // lookup throws with the quoted field name in its message.
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_locked, "field 'mIvSeatSuperLocked'",
                ImageView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'",
                ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_seat_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    }

    @Override
    public void unbind() {
        SeatWeddingView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so a repeated unbind fails the null check above instead of clearing again.
        this.target = null;

        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatSuperLocked = null;
        target.mIvSeatMicControl = null;
        target.mIvSeatWait = null;
        target.mTvUpUser = null;
        target.mWvSpeaker = null;
        target.mIvSeatMuted = null;
        target.mIvBigEmoji = null;
        target.mTvRole = null;

        // The base unbind is a no-op but is still chained last.
        super.unbind();
    }
}

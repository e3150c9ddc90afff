/*
 * Looks up each SeatMiaiView child by id in a source view and assigns it to the matching public
 * field of the target, using ButterKnife's Utils.findRequiredViewAsType. That call fails when a
 * view is missing or has the wrong type, and the quoted field name appears in the error message.
 * unbind clears every field it set, then lets the parent binding clear its own.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.Utils;

public class SeatMiaiView_ViewBinding extends SeatView_ViewBinding {
    /**
     * Non-null only while bound. unbind uses it to detect a second call.
     */
    public SeatMiaiView target;

    public SeatMiaiView_ViewBinding(SeatMiaiView target, View source) {
        // The parent binding is given only the source view's context.
        super(target, source.getContext());

        this.target = target;

        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeatMiaiView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is dropped first, so even a failure later in unbind leaves the binding marked
        // as cleared.
        this.target = null;
        target.mWvSpeaker = null;
        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatWait = null;
        target.mIvSeatMuted = null;
        target.mTvPosition = null;
        target.mTvUpUser = null;
        target.mTvGiftValue = null;
        target.mIvBigEmoji = null;
        target.mTvSelected = null;
        target.mIvSeatMicControl = null;

        // The parent unbinds last, after this subclass has nulled its own fields.
        super.unbind();
    }
}

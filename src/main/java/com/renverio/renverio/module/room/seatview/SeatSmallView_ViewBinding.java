/*
 * Binds SeatSmallView's six child views by id and its dark image colour, after the base
 * SeatView_ViewBinding has set the wave colours. unbind clears the same six views and then hands
 * off to the base unbind; a second call throws.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;

public class SeatSmallView_ViewBinding extends SeatView_ViewBinding {
    public SeatSmallView target;

    public SeatSmallView_ViewBinding(SeatSmallView target, View source) {
        // The base constructor that takes a Context sets mWaveColor and mWaveColorDark. This
        // happens inside ButterKnife.bind, which runs before the seat's initViews.
        super(target, source.getContext());
        this.target = target;

        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.fl_seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);

        // Resolved once, at bind time, against the view's context.
        target.mColorImageDark = ContextCompat.getColor(source.getContext(), R.color.color_image_dark);
    }

    @Override
    public void unbind() {
        SeatSmallView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled before the fields are cleared, so a repeated unbind fails the check above.
        this.target = null;

        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatWait = null;
        target.mIvSeatMuted = null;
        target.mIvBigEmoji = null;
        target.mSeatLiaoView = null;

        // Chained last; the base unbind has nothing of its own to clear.
        super.unbind();
    }
}

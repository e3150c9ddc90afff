/*
 * Generated binding that fills SeatBedCpView's child-view fields from its inflated layout, on top
 * of the base SeatView binding. Each lookup throws when an id is missing or the view has a
 * different type. unbind clears this level's fields first and then hands over to the base unbind;
 * a second call throws.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class SeatBedCpView_ViewBinding extends SeatView_ViewBinding {

    public SeatBedCpView target;

    public SeatBedCpView_ViewBinding(SeatBedCpView target, View source) {
        // The base binding receives the source view's context, not the view itself.
        super(target, source.getContext());
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'mLayoutAvatar'", FrameLayout.class);
        // This iv_bed is found inside the seat's own layout, so it is the seat's bed and not the
        // pair layout's background bed.
        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mLayoutBed = Utils.findRequiredViewAsType(source, R.id.layout_bed, "field 'mLayoutBed'", FrameLayout.class);
        target.mIvMuted = Utils.findRequiredViewAsType(source, R.id.iv_muted, "field 'mIvMuted'", ImageView.class);
        target.mViewSpeak = Utils.findRequiredViewAsType(source, R.id.view_speak, "field 'mViewSpeak'", SeatBedSpeakView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    }

    @Override
    public void unbind() {
        SeatBedCpView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mLayoutAvatar = null;
        target.mIvBed = null;
        target.mTvUpUser = null;
        target.mLayoutBed = null;
        target.mIvMuted = null;
        target.mViewSpeak = null;
        target.mIvSeatMicControl = null;
        target.mSeatLiaoView = null;
        // Runs after this level's fields are cleared, so the base binding is released last.
        super.unbind();
    }
}

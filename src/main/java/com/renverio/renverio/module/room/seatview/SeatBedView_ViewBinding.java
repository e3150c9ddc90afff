/*
 * Generated binding that fills SeatBedView's child-view fields from its inflated layout, on top of
 * the base SeatView binding, which receives the view's context. Each required lookup throws when
 * an id is missing or the view has the wrong type. unbind clears these fields, then calls the base
 * unbind, and throws if called twice.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class SeatBedView_ViewBinding extends SeatView_ViewBinding {
    public SeatBedView target;

    public SeatBedView_ViewBinding(SeatBedView target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mIvMuted = Utils.findRequiredViewAsType(source, R.id.iv_muted, "field 'mIvMuted'", ImageView.class);
        // The view_speak id is stored in mSpeakView, so the id and the field name differ here.
        target.mSpeakView = Utils.findRequiredViewAsType(source, R.id.view_speak, "field 'mSpeakView'", SeatBedSpeakView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    }

    @Override
    public void unbind() {
        SeatBedView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mIvBed = null;
        target.mTvUpUser = null;
        target.mIvMuted = null;
        target.mSpeakView = null;
        target.mIvSeatMicControl = null;
        target.mSeatLiaoView = null;

        // The base binding's fields are released only after this level's fields.
        super.unbind();
    }
}

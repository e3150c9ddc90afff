package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

/**
 * Binds SeatBedView's children after the SeatView binding. Every lookup is required, and
 * mSpeakView uses the same id as mViewSpeak in SeatBedCpView.
 */
public class SeatBedView_ViewBinding extends SeatView_ViewBinding {
    public SeatBedView target;

    public SeatBedView_ViewBinding(SeatBedView target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, 2131296998, "field 'mIvAvatar'", VipHeadView.class);
        target.mIvBed = Utils.findRequiredViewAsType(source, 2131297055, "field 'mIvBed'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, 2131299706, "field 'mTvUpUser'", VipTextView.class);
        target.mIvMuted = Utils.findRequiredViewAsType(source, 2131297316, "field 'mIvMuted'", ImageView.class);
        target.mSpeakView = Utils.findRequiredViewAsType(source, 2131296440, "field 'mSpeakView'", SeatBedSpeakView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, 2131297435, "field 'mIvSeatMicControl'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, 2131298636, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    }

    /**
     * Clears this class's fields before the parent's unbind. A second call throws because target
     * is already null.
     */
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

        super.unbind();
    }
}

/*
 * Wires the stage-based header layout to RoomLiveHeaderIyatoHolder. The constructor finds each
 * view by id in source, casts it and stores it in the holder. It gives the step button, both
 * seats, the logo and the wait area their own click listener objects. References to those five
 * clickable views are kept so unbind can detach their listeners. unbind clears the holder's fields
 * and listeners, then lets the base binding clear its own, and may run only once.
 */
package com.renverio.renverio.module.room.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.seatview.SeatIyatoHeaderView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.common.core.module.room.holder.IyatoNextStepClickListener;
import app.common.core.module.room.holder.IyatoSeatMasterClickListener;
import app.common.core.module.room.holder.IyatoSeatSuccessClickListener;
import app.common.core.module.room.holder.IyatoLogoClickListener;
import app.common.core.module.room.holder.IyatoWaitClickListener;

public class RoomLiveHeaderIyatoHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {

    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    public RoomLiveHeaderIyatoHolder target;
    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    public View nextStepView;
    public View seatMasterView;
    public View seatSuccessView;
    public View logoView;
    public View waitView;

    public RoomLiveHeaderIyatoHolder_ViewBinding(RoomLiveHeaderIyatoHolder target, View source) {
        // The base binding runs first so the inherited header views are set before these.
        super(target, source);
        this.target = target;
        target.mTvRoomMasterSex = Utils.findRequiredViewAsType(source, R.id.tv_room_master_sex, "field 'mTvRoomMasterSex'", TextView.class);
        target.mTvMasterNickName = Utils.findRequiredViewAsType(source, R.id.tv_room_master_name, "field 'mTvMasterNickName'", VipTextView.class);
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error. The same view is then cast for the field and
        // given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_iyato_step, "field 'mTvNextStep' and method 'onIyatoClicked'");
        target.mTvNextStep = Utils.castView(view, R.id.tv_iyato_step, "field 'mTvNextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new IyatoNextStepClickListener(this, target));
        target.mTvStateDes = Utils.findRequiredViewAsType(source, R.id.tv_iyato_stage_des, "field 'mTvStateDes'", TextView.class);
        target.mLayoutLight = Utils.findRequiredViewAsType(source, R.id.layout_light, "field 'mLayoutLight'", FrameLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.iyato_seat_master, "field 'mIyatoSeatMaster' and method 'onIyatoClicked'");
        target.mIyatoSeatMaster = Utils.castView(view1, R.id.iyato_seat_master, "field 'mIyatoSeatMaster'", SeatIyatoHeaderView.class);
        seatMasterView = view1;
        view1.setOnClickListener(new IyatoSeatMasterClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.iyato_seat_success, "field 'mIyatoSeatSuccess' and method 'onIyatoClicked'");
        target.mIyatoSeatSuccess = Utils.castView(view2, R.id.iyato_seat_success, "field 'mIyatoSeatSuccess'", SeatIyatoHeaderView.class);
        seatSuccessView = view2;
        view2.setOnClickListener(new IyatoSeatSuccessClickListener(this, target));
        target.mSvgaIyatoLove = Utils.findRequiredViewAsType(source, R.id.svga_iyato_love, "field 'mSvgaIyatoLove'", SVGAImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_iyato_logo, "field 'mIvIyatoLogo' and method 'onIyatoClicked'");
        target.mIvIyatoLogo = Utils.castView(view4, R.id.iv_iyato_logo, "field 'mIvIyatoLogo'", ImageView.class);
        logoView = view4;
        view4.setOnClickListener(new IyatoLogoClickListener(this, target));
        target.mIvSeatHeader = Utils.findRequiredViewAsType(source, R.id.iv_seat_header, "field 'mIvSeatHeader'", ImageView.class);
        target.mTvIyatoWait = Utils.findRequiredViewAsType(source, R.id.tv_iyato_wait, "field 'mTvIyatoWait'", TextView.class);
        target.mTvIyatoHeartValue = Utils.findRequiredViewAsType(source, R.id.tv_iyato_heart_value, "field 'mTvIyatoHeartValue'", TextView.class);
        target.mIvIyatoWait = Utils.findRequiredViewAsType(source, R.id.iv_iyato_wait, "field 'mIvIyatoWait'", ImageView.class);
        // The wait layout gets only a listener, with no holder field.
        View view3 = Utils.findRequiredView(source, R.id.layout_iyato_wait, "method 'onIyatoClicked'");
        waitView = view3;
        view3.setOnClickListener(new IyatoWaitClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomLiveHeaderIyatoHolder target = this.target;
        // A second unbind fails at once instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before clearing so the guard above rejects any later call.
        this.target = null;

        // After this the holder no longer refers to the layout's views.
        target.mTvRoomMasterSex = null;
        target.mTvMasterNickName = null;
        target.mTvNextStep = null;
        target.mTvStateDes = null;
        target.mLayoutLight = null;
        target.mIyatoSeatMaster = null;
        target.mIyatoSeatSuccess = null;
        target.mSvgaIyatoLove = null;
        target.mIvIyatoLogo = null;
        target.mIvSeatHeader = null;
        target.mTvIyatoWait = null;
        target.mTvIyatoHeartValue = null;
        target.mIvIyatoWait = null;

        // Each listener was built with this binding and the holder, so it is removed before the
        // view reference is dropped.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        seatMasterView.setOnClickListener(null);
        seatMasterView = null;
        seatSuccessView.setOnClickListener(null);
        seatSuccessView = null;
        logoView.setOnClickListener(null);
        logoView = null;
        waitView.setOnClickListener(null);
        waitView = null;

        // Base fields are cleared last, the reverse of the constructor, where they were bound
        // first.
        super.unbind();
    }
}

/*
 * Adds one binding to the base header binding: the master seat view, which is stored in the holder
 * and given a click listener. Unbind undoes both before the base unbind runs. The lookup throws at
 * once if the layout lacks the seat id or the view is not a SeatBedView.
 */
package com.renverio.renverio.module.room.holder;

import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.seatview.SeatBedView;

import butterknife.internal.Utils;

import app.room.liveheader.click.LiveHeaderBedClick;

public class RoomLiveHeaderBedHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {
    public RoomLiveHeaderBedHolder_ViewBinding(final RoomLiveHeaderBedHolder target, View source) {
        super(target, source);
        this.target = target;

        View viewSeatMaster = Utils.findRequiredView(source, R.id.seat_master, "field 'mSeatMaster' and method 'onClick'");
        target.mSeatMaster = Utils.castView(viewSeatMaster, R.id.seat_master, "field 'mSeatMaster'", SeatBedView.class);
        seatMasterClickView = viewSeatMaster;
        viewSeatMaster.setOnClickListener(new LiveHeaderBedClick(this, target));
    }

    @Override
    public void unbind() {
        RoomLiveHeaderBedHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSeatMaster = null;

        // After the holder field is nulled, this kept reference is the only way left to remove the
        // seat's listener.
        seatMasterClickView.setOnClickListener(null);
        seatMasterClickView = null;

        super.unbind();
    }

    public RoomLiveHeaderBedHolder target;

    public View seatMasterClickView;
}

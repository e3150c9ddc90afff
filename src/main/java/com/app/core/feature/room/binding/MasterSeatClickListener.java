package com.app.core.feature.room.binding;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mMasterSeatView view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class MasterSeatClickListener extends DebouncingOnClickListener {

    public final SeatBedCpLayout_ViewBinding binding;
    public final SeatBedCpLayout target;

    public MasterSeatClickListener(SeatBedCpLayout_ViewBinding binding, SeatBedCpLayout target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}

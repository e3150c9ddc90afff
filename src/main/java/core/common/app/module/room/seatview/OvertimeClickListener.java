package core.common.app.module.room.seatview;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvOvertime view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class OvertimeClickListener extends DebouncingOnClickListener {

    public final SeatMiaiLayout_ViewBinding binding;
    public final SeatMiaiLayout target;

    public OvertimeClickListener(SeatMiaiLayout_ViewBinding binding, SeatMiaiLayout target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}

package app.core.base.module.room.seatview;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvDiceName view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class DiceNameClickListener extends DebouncingOnClickListener {

    public final SeatDiceLayout_ViewBinding binding;
    public final SeatDiceLayout target;

    public DiceNameClickListener(SeatDiceLayout_ViewBinding binding, SeatDiceLayout target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}

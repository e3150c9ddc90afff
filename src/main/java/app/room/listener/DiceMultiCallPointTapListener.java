/*
 * Routes taps on a RoomDiceMultiCallPointView child to the view's onViewClicked handler, handing
 * over the tapped View so the handler can branch on which one it was.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;
import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiceMultiCallPointTapListener extends DebouncingOnClickListener {
    public final RoomDiceMultiCallPointView_ViewBinding binding;
    public final RoomDiceMultiCallPointView view;

    public DiceMultiCallPointTapListener(RoomDiceMultiCallPointView_ViewBinding binding, RoomDiceMultiCallPointView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * This is reached only after the ButterKnife base has let the click through its filter against
     * quick repeats.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}

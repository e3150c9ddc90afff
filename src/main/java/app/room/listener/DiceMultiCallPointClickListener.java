/*
 * Sends clicks from a view bound by RoomDiceMultiCallPointView_ViewBinding to the view's
 * onViewClicked handler, passing the clicked View so one handler can tell its targets apart.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;
import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiceMultiCallPointClickListener extends DebouncingOnClickListener {
    public final RoomDiceMultiCallPointView_ViewBinding binding;
    public final RoomDiceMultiCallPointView view;

    public DiceMultiCallPointClickListener(RoomDiceMultiCallPointView_ViewBinding binding, RoomDiceMultiCallPointView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The ButterKnife base calls this only for clicks that pass its filter against rapid repeats.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}

/*
 * Routes a debounced tap on a bound view to RoomDiceResultDialog.onClick. The tapped view is
 * passed along so the dialog can decide by view id what to do.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiceResultClickListener
        extends DebouncingOnClickListener {
    public final RoomDiceResultDialog_ViewBinding binding;
    public final RoomDiceResultDialog dialog;

    public DiceResultClickListener(RoomDiceResultDialog_ViewBinding binding, RoomDiceResultDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The debouncing base filters rapid repeats, so onClick receives at most one call per burst of
     * taps.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}

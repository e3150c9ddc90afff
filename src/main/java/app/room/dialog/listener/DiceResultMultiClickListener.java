/*
 * Forwards a debounced tap to RoomDiceResultMultiDialog.onViewClicked. No view is passed, so every
 * view using this listener triggers the same single action.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiceResultMultiClickListener
        extends DebouncingOnClickListener {
    public final RoomDiceResultMultiDialog_ViewBinding binding;
    public final RoomDiceResultMultiDialog dialog;

    public DiceResultMultiClickListener(RoomDiceResultMultiDialog_ViewBinding binding, RoomDiceResultMultiDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Only taps accepted by the debouncing base get here; a second tap before its re-enable runs
     * is dropped rather than queued.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}

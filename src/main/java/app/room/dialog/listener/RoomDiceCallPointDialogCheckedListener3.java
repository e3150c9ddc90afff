/*
 * Passes check changes from a third compound button of the dice call-point dialog to
 * onViewChecked, so all such buttons meet in one dialog method keyed by the button.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class RoomDiceCallPointDialogCheckedListener3 implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointDialogCheckedListener3(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the button reaches the dialog. The boolean argument is discarded and must be
        // re-read from the button when needed.
        dialog.onViewChecked(compoundButton);
    }
}

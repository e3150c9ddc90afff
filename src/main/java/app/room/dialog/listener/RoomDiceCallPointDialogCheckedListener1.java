/*
 * Forwards check-state changes from a compound button in the dice call-point dialog to the
 * dialog's onViewChecked. It passes the button itself, so one handler can tell which control
 * fired.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class RoomDiceCallPointDialogCheckedListener1 implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointDialogCheckedListener1(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The isChecked flag is dropped here. The dialog gets only the button and must read its
        // checked state from it if needed.
        dialog.onViewChecked(compoundButton);
    }
}

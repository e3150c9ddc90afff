/*
 * Relays check toggles from another compound button of the dice call-point dialog into the same
 * onViewChecked handler. The button travels along as the dialog's only way to distinguish it.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class RoomDiceCallPointDialogCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointDialogCheckedListener2(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The new state is not forwarded. onViewChecked has to query compoundButton.isChecked()
        // itself if it cares.
        dialog.onViewChecked(compoundButton);
    }
}

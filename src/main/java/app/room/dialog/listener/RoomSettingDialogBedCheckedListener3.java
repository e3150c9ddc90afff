/*
 * Routes check changes from a third bed option button of the room settings dialog to onBedChange,
 * so all three buttons meet in one method.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class RoomSettingDialogBedCheckedListener3 implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding viewBinding;
    public final RoomSettingDialog dialog;

    public RoomSettingDialogBedCheckedListener3(RoomSettingDialog_ViewBinding viewBinding, RoomSettingDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the compound button reaches the dialog, and its checked state must be read from it
        // there.
        dialog.onBedChange(compoundButton);
    }
}

/*
 * Sends check changes from a second bed option button of the room settings dialog into the shared
 * onBedChange handler.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class RoomSettingDialogBedCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding viewBinding;
    public final RoomSettingDialog dialog;

    public RoomSettingDialogBedCheckedListener2(RoomSettingDialog_ViewBinding viewBinding, RoomSettingDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button is the dialog's only way to know which bed option changed and whether it is
        // now checked.
        dialog.onBedChange(compoundButton);
    }
}

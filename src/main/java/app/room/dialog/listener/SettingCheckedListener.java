/*
 * Passes each checked-state change of a bound CompoundButton to RoomSettingDialog.onCheckedChange.
 * Only the button is handed over, not isChecked.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class SettingCheckedListener
        implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public SettingCheckedListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Not debounced: this fires on every state change, including one made in code through
     * setChecked. The dialog must read the state from buttonView itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.onCheckedChange(buttonView);
    }
}

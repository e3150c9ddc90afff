/*
 * Reports check changes of a compound button in the lucky-number dialog to the dialog. The dialog
 * receives only the button, not the new checked state.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog_ViewBinding;

public class RoomLuckyNumCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomLuckyNumDialog_ViewBinding binding;
    public final RoomLuckyNumDialog dialog;

    public RoomLuckyNumCheckListener(RoomLuckyNumDialog_ViewBinding binding, RoomLuckyNumDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.dialog.onCheckedChanged(compoundButton);
    }
}

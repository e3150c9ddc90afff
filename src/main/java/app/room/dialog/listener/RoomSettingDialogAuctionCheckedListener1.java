/*
 * Passes check changes from an auction countdown switch in the room settings dialog to the
 * dialog's onAuctionCountDownAutoChange, together with the button that changed.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class RoomSettingDialogAuctionCheckedListener1 implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding viewBinding;
    public final RoomSettingDialog dialog;

    public RoomSettingDialogAuctionCheckedListener1(RoomSettingDialog_ViewBinding viewBinding, RoomSettingDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is not forwarded. The dialog must read the new state from compoundButton.
        dialog.onAuctionCountDownAutoChange(compoundButton);
    }
}

/*
 * Relays check changes from a second auction countdown button of the room settings dialog into the
 * same onAuctionCountDownAutoChange handler.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class RoomSettingDialogAuctionCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding viewBinding;
    public final RoomSettingDialog dialog;

    public RoomSettingDialogAuctionCheckedListener2(RoomSettingDialog_ViewBinding viewBinding, RoomSettingDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Handing over the button lets one dialog method serve both auction buttons and read the
        // state from whichever fired.
        dialog.onAuctionCountDownAutoChange(compoundButton);
    }
}

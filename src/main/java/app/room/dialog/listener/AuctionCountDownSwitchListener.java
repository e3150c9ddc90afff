/*
 * Reports every checked-state change of the auction countdown switch to
 * RoomSettingDialog.onAuctionCountDownAutoChange. Only the button is passed on, not isChecked.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class AuctionCountDownSwitchListener
        implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public AuctionCountDownSwitchListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Not debounced: Android calls this on each state change, including one made in code through
     * setChecked. The dialog must read the new state from buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.onAuctionCountDownAutoChange(buttonView);
    }
}

/*
 * Forwards taps on the dice call-point view to the live room's theme helper. Each tap sends a dice
 * command along with the fragment's current seat list.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class DicePointCallback implements RoomDiceMultiCallPointView.OnCallPointClickListener {
    public final RoomLiveFragment fragment;

    public DicePointCallback(RoomLiveFragment roomLiveFragment) {

        this.fragment = roomLiveFragment;
    }

    @Override
    public void onPiClicked() {
        // The seat list is read through the fragment's static accessor at click time. The two
        // handlers differ only in the command string they send, "pi" or "open".
        RoomLiveFragment.getThemeHelper(this.fragment).sendDiceCommand(RoomLiveFragment.getSeatList(this.fragment), "pi");
    }

    @Override
    public void onOpenClicked() {
        RoomLiveFragment.getThemeHelper(this.fragment).sendDiceCommand(RoomLiveFragment.getSeatList(this.fragment), "open");
    }
}

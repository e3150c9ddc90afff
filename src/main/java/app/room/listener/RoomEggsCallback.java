/*
 * Forwards the three click events from the room eggs view to matching actions on the room
 * fragment: the egg dialog, the blessing box and the companion gift.
 */
package app.room.listener;

import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class RoomEggsCallback implements RoomEggsView.Listener {
    public final RoomLiveFragment fragment;

    public RoomEggsCallback(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onEggClick() {
        RoomLiveFragment.openEggDialog(this.fragment);
    }

    @Override
    public void onBoxClick() {
        RoomLiveFragment.openBlessBox(this.fragment);
    }

    @Override
    public void onCompanionGiftClick() {
        // The companion gift is opened with a null argument.
        RoomLiveFragment.showCompanionGift(this.fragment, (String) null);
    }
}

/*
 * Connects the room input window to the live room fragment. Sent text becomes either a hint text
 * or an ordinary chat message. Mute and on-mic state are read live from the fragment, and the
 * photo button opens the image picker.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

public class RoomInputCallback implements RoomInputWindow.OnRoomInputListener {
    public final RoomLiveFragment fragment;

    public RoomInputCallback(RoomLiveFragment roomLiveFragment) {

        this.fragment = roomLiveFragment;
    }

    @Override
    public void onSend(String str, boolean z) {
        // The hint path needs both the flag z and the fragment's canManageRoom. If either is
        // false, the same text goes out as a normal message instead.
        if (z && fragment.canManageRoom()) {
            RoomLiveFragment.showHintText(this.fragment, str);
        } else {
            RoomLiveFragment.sendTextMessage(this.fragment, str);
        }
    }

    @Override
    public boolean isMuted() {
        // Queried from the fragment on each call, so the window always sees the current state.
        return fragment.isMicSelected();
    }

    @Override
    public boolean isOnMic() {
        return RoomLiveFragment.isOnMicSeat(this.fragment);
    }

    @Override
    public void onPhotoClick() {
        PickImageActivity.start(fragment.getActivity(), 1003, 1, "");
    }
}

/*
 * Handles the choices in the room exit dialog: leave the room, minimize it to a floating window,
 * share it, or toggle the dice layout.
 */
package app.room.listener;

import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;

import app.base.BaseFragment;

public class RoomExitDialogCallback implements RoomExitDialog.OnRoomExitListener {
    public final RoomLiveFragment fragment;

    public RoomExitDialogCallback(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onExitClick(boolean z) {
        // Leaving directly happens when live has not started, or when the online count is 3 or
        // fewer. For example, with live started and 5 online, the host is asked to confirm
        // instead.
        if (!RoomLiveFragment.isLiveStarted(this.fragment) || RoomLiveFragment.getRoomInfo(this.fragment).getOnlineCount() <= 3) {
            RoomLiveFragment.exitRoom(this.fragment);
            // The shared TRTC instance is destroyed only on this direct-exit path, after exitRoom.
            TRTCCloud.destroySharedInstance();
            return;
        }
        RoomLiveFragment.confirmHostExit(this.fragment);
    }

    @Override
    public void onCloseClick() {
        this.fragment.showFloatWindow();
        // moveTaskToBack(true) sends the whole task to the background without finishing the
        // activity, so the room keeps running behind the floating window.
        this.fragment.activity.moveTaskToBack(true);
    }

    @Override
    public void onShareClick() {
        RoomLiveFragment.shareRoom(this.fragment);
    }

    @Override
    public void onMuteClick() {
        RoomLiveFragment roomLiveFragment = this.fragment;
        // Flips the dice layout to the opposite of the current dice mode.
        RoomLiveFragment.setDiceLayoutEnabled(roomLiveFragment, !RoomLiveFragment.isDiceMode(roomLiveFragment));
    }
}

/*
 * Maps the room exit dialog's buttons onto the room video activity: exit leaves the room, close
 * uses the back handling, share shares the room, and mute does nothing.
 */
package app.room.video.controller;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.video.RoomVideoActivity;

public class RoomExitDialogListener implements RoomExitDialog.OnRoomExitListener {
    public final RoomVideoActivity activity;

    public RoomExitDialogListener(RoomVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExitClick(boolean toExitAppSessionWeb) {
        activity.onRoomExit();
    }

    @Override
    public void onCloseClick() {
        // Close goes through the activity's back handling instead of calling onRoomExit directly.
        activity.handleBackAction();
    }

    @Override
    public void onMuteClick() {
        // empty
    }

    @Override
    public void onShareClick() {
        activity.shareRoom();
    }
}

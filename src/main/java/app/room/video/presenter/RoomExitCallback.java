/*
 * Maps the room exit dialog's buttons to the activity. Exit leaves the room, close moves the room
 * screen to the background, share opens user selection, and mute toggles room audio through the
 * panel controller.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

/**
 * 房间关闭弹窗 回调
 */
public class RoomExitCallback implements RoomExitDialog.OnRoomExitListener {

    public final RoomVideoPubActivity activity;

    public RoomExitCallback(RoomVideoPubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExitClick(boolean closeVideo) {
        activity.onExitRoom();
    }

    @Override
    public void onCloseClick() {
        RoomVideoPubActivity.moveToBackground(activity);
    }

    @Override
    public void onShareClick() {
        activity.openUserSelect();
    }

    @Override
    public void onMuteClick() {
        activity.controllers.panelController.toggleRoomAudio();
    }
}

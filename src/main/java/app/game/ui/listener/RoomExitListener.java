package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;

/**
 * Actions of the game room's exit dialog: leave, keep the game in the background, mute or unmute
 * the other players, or share the room.
 */
public class RoomExitListener implements RoomExitDialog.OnRoomExitListener {
    public final GameVoiceBaseActivity<?, ?, ?, ?, ?> activity;

    public RoomExitListener(GameVoiceBaseActivity<?, ?, ?, ?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onExitClick(boolean force) {
        activity.exitRoom();
    }

    @Override
    public void onCloseClick() {
        activity.moveTaskToBack(true);
    }

    @Override
    public void onMuteClick() {
        activity.setRemoteAudioMuted(!activity.remoteAudioMuted);
    }

    @Override
    public void onShareClick() {
        activity.showShareDialog();
    }
}

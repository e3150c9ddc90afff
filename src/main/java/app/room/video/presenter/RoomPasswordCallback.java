/*
 * Forwards every room-state event from the room web socket to the activity's static dispatcher,
 * passing the command and JSON payload unchanged.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

import app.room.socket.RoomWebSocket;

/**
 * 房间状态事件回调
 */
public class RoomPasswordCallback implements RoomWebSocket.RoomStateListener {

    public final RoomVideoPubActivity activity;

    public RoomPasswordCallback(RoomVideoPubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChange(String cmd, String json) {
        RoomVideoPubActivity.dispatchCommand(activity, cmd, json);
    }
}

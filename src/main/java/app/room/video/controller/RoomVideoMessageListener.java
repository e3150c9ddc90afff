/*
 * Sends every state change from the room web socket to the room video activity as a command and
 * value pair.
 */
package app.room.video.controller;

import com.renverio.renverio.module.room.video.RoomVideoActivity;

import app.room.socket.RoomWebSocket;

public class RoomVideoMessageListener implements RoomWebSocket.RoomStateListener {
    public final RoomVideoActivity activity;

    public RoomVideoMessageListener(RoomVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChange(String command, String value) {
        // Both strings go through as received, and the activity decides what to do with them.
        activity.dispatchCommand(command, value);
    }
}

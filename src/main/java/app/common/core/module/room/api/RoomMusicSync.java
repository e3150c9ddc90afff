package app.common.core.module.room.api;

import android.util.ArrayMap;

import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;

/**
 * Tells the room, over its socket, that an admin started or paused a background song, so the
 * other members follow. Nothing is sent while no room socket is open.
 */
public class RoomMusicSync {

    public static void syncPlay(String userId, String musicId, String folderId) {
        send("playMusic", userId, musicId, folderId);
    }

    public static void syncPause(String userId, String musicId, String folderId) {
        send("pauseMusic", userId, musicId, folderId);
    }

    /**
     * For example {"cmd":"playMusic","userid":"u1","musicId":"m1","folderId":""}.
     */
    private static void send(String cmd, String userId, String musicId, String folderId) {
        RoomWebSocket socket = RoomRemoteManager.getInstance().listener;
        if (socket == null) {
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cmd", cmd);
        map.put("userid", userId);
        map.put("musicId", musicId);
        map.put("folderId", folderId);
        socket.send(map);
    }
}

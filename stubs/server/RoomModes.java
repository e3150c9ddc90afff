// Part of the stand-in room socket (RoomSocket): the commands of the room's modes.
package server;

import com.google.gson.JsonObject;

final class RoomModes {

    private RoomModes() {
    }

    static void handle(RoomSocket room, String cmd, JsonObject c) {
        room.server().log("room socket: not answered: " + cmd);
    }
}

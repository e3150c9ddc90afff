// Part of the stand-in for the app's backend (BackendServer): the paths of voice rooms, gifts and the games (issue 14); the room socket is in RoomSocket.
package server;

final class RoomHandlers {

    private RoomHandlers() {
    }

    static void register(BackendServer server) {
    }
}

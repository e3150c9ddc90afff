// Stand-in for the games' socket (`/room/v1/websocket`).
package server;

import com.google.gson.JsonObject;

final class GameSocket {

    private GameSocket() {
    }

    static JsonObject create(BackendServer server, String roomId, String userId, JsonObject c) {
        return new JsonObject();
    }
}

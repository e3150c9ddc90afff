// Stand-in for the games' socket (`/room/v1/websocket?roomId=..&autoSeat=..&token=..`: the app's WolfGameSocket under
// GameVoiceBaseActivity and the draw-and-guess, spy and werewolf screens) and ApiService's /api/game/* paths, part of
// the stand-in backend (BackendServer). A game's server is not rebuilt: this plain stand-in keeps each game room (the
// store's "gamerooms": its game type, settings, seats, who is in it, scores) and runs a game's rounds in the order the
// screens follow (GameRounds), on the players seated in it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static server.RoomSocket.arr;
import static server.RoomSocket.contains;
import static server.RoomSocket.copy;
import static server.RoomSocket.number;
import static server.RoomSocket.obj;
import static server.RoomSocket.remove;

final class GameSocket extends WebSocketListener {

    static final List<String> TYPES = Arrays.asList("drawGame", "spyGame", "wolfGame");
    /** The seats of a game room by its type, "master" first (as the screens lay them out). */
    private static final Map<String, Integer> SEATS = Map.of("drawGame", 6, "spyGame", 8, "wolfGame", 12);

    private static final Map<String, List<GameSocket>> ONLINE = new HashMap<>();

    final BackendServer server;
    final String roomId;
    final String userId;
    private final boolean autoSeat;
    private WebSocket socket;
    private boolean left;

    private GameSocket(BackendServer server, String roomId, String userId, boolean autoSeat) {
        this.server = server;
        this.roomId = roomId;
        this.userId = userId;
        this.autoSeat = autoSeat;
    }

    static void register(BackendServer server) {
        server.socket("/room/v1/websocket", call -> new GameSocket(server, call.param("roomId"), call.userId(),
                "1".equals(call.param("autoSeat"))));
        // a game room by its id, or one of a game type to join (the game lists' quick entries ask so)
        server.route("/api/game/room", call -> answer(server, call.param("roomid"), call.userId()));
        server.route("/api/game/drawRoom", call -> answer(server, call.param("roomid"), call.userId()));
        server.route("/api/game/roomWorks", call -> answer(server, call.param("roomid"), call.userId()));
        // the game room a user is in; the game screens ask it with their game type, to be given one to join
        server.route("/api/game/userRoom", call -> {
            String who = call.param("userid");
            for (JsonObject room : server.store().all("gamerooms")) {
                if (contains(arr(room, "users"), who)) {
                    return BackendServer.ok("roomId", room.get("_id"));
                }
            }
            return answer(server, who, call.userId());
        });
    }

    private static JsonObject answer(BackendServer server, String id, String userId) {
        if (userId == null) {
            return AccountHandlers.signedOut();
        }
        JsonObject room = server.store().find("gamerooms", "_id", id);
        if (room == null && TYPES.contains(id)) {
            for (JsonObject open : server.store().findAll("gamerooms", "gameType", id)) {
                if (freeSeat(open) != null && number(open, "stage") == 0) {
                    room = open;
                    break;
                }
            }
            if (room == null) {
                room = newRoom(server, id, userId, new JsonObject());
            }
        }
        return room == null ? BackendServer.fail(-1, "游戏房间不存在") : BackendServer.ok("roomId", room.get("_id"));
    }

    /** A new game room of a type, its settings as the creator sent them, the creator on its master seat. */
    static JsonObject newRoom(BackendServer server, String type, String owner, JsonObject settings) {
        JsonObject room = new JsonObject();
        room.addProperty("_id", Store.newId());
        room.addProperty("gameType", type);
        JsonObject user = server.store().find("users", "_id", owner);
        room.addProperty("title", (user == null ? "" : Store.text(user, "nickname")) + "的房间");
        room.add("settings", settings);
        obj(obj(room, "seats"), "master").addProperty("userid", owner);
        return server.store().add("gamerooms", room);
    }

    /**
     * A game opened from a voice room (createGameRoom): a new game room of that type, its creator on the master seat and
     * the voice room's seated players on its seats. Returns the command's fields (RoomCmdCreateGame: the game room's
     * id and the game type).
     */
    static JsonObject create(BackendServer server, String voiceRoomId, String userId, JsonObject c) {
        String type = Store.text(c, "gameType");
        JsonObject settings = copy(c, "drawMode", "drawDuration", "hardLevel", "descMethod", "descOrder");
        JsonObject room = newRoom(server, type, userId, settings);
        JsonObject voice = server.store().find("roomsocket", "_id", voiceRoomId);
        if (voice != null) {
            for (Map.Entry<String, JsonElement> seat : obj(voice, "seats").entrySet()) {
                String who = Store.text(seat.getValue().getAsJsonObject(), "userid");
                String pos = freeSeat(room);
                if (who != null && !who.equals(userId) && pos != null) {
                    obj(obj(room, "seats"), pos).addProperty("userid", who);
                }
            }
        }
        JsonObject game = new JsonObject();
        game.add("roomId", room.get("_id"));
        game.addProperty("gameType", type);
        return game;
    }

    static String freeSeat(JsonObject room) {
        JsonObject seats = obj(room, "seats");
        for (int i = 0; i < SEATS.getOrDefault(Store.text(room, "gameType"), 6); i++) {
            String pos = i == 0 ? "master" : "n_" + i;
            JsonObject seat = obj(seats, pos);
            if (!seat.has("userid") && !"1".equals(Store.text(seat, "lock"))) {
                return pos;
            }
        }
        return null;
    }

    // ---- the socket

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        synchronized (server.store()) {
            enter();
        }
        server.touch();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            JsonObject command = JsonParser.parseString(text).getAsJsonObject();
            synchronized (server.store()) {
                if (!left) {
                    handle(Store.text(command, "cmd"), command);
                }
            }
        } catch (RuntimeException e) {
            server.log("game socket: " + text + " failed: " + e);
        }
        server.touch();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, "");
        closed();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed();
    }

    private void closed() {
        synchronized (server.store()) {
            if (!left) {
                leave();
            }
        }
        server.touch();
    }

    private void enter() {
        JsonObject room = room();
        if (userId == null || room == null) {
            JsonObject error = new JsonObject();
            error.addProperty("cmd", "error");
            error.addProperty("code", -777);
            error.addProperty("msg", userId == null ? "登录已失效，请重新登录" : "游戏房间不存在");
            socket.send(error.toString());
            left = true;
            return;
        }
        ONLINE.computeIfAbsent(roomId, id -> new ArrayList<>()).add(this);
        if (!contains(arr(room, "users"), userId)) {
            arr(room, "users").add(userId);
        }
        String pos = seatOf(userId);
        if (pos == null && autoSeat && number(room, "stage") == 0) {
            pos = freeSeat(room);
            if (pos != null) {
                seat(pos).addProperty("userid", userId);
            }
        }
        server.log("game " + roomId + ": " + userId + " joined");
        send(message("roomInfo", roomInfo(userId)));
        JsonObject join = new JsonObject();
        join.add("user", user(userId));
        broadcast("joinRoom", join);
    }

    private void leave() {
        left = true;
        List<GameSocket> sockets = ONLINE.get(roomId);
        if (sockets != null) {
            sockets.remove(this);
        }
        if (sockets != null && sockets.stream().anyMatch(s -> userId.equals(s.userId))) {
            return;
        }
        JsonObject room = room();
        remove(arr(room, "users"), userId);
        String pos = seatOf(userId);
        if (pos != null && number(room, "stage") == 0) {
            seat(pos).remove("userid");
            seat(pos).remove("ready");
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("userid", userId);
        leave.addProperty("onlineCount", arr(room, "users").size());
        leave.add("recentJoinUsers", users(arr(room, "users")));
        broadcast("leaveRoom", leave);
    }

    private void handle(String cmd, JsonObject c) {
        if (cmd == null) {
            return;
        }
        JsonObject room = room();
        switch (cmd) {
            case "tick":
                break;
            case "exitRoom":
                leave();
                break;
            case "closeRoom":
                broadcast("closeRoom", new JsonObject());
                break;
            case "roomUsers": {
                JsonObject users = new JsonObject();
                users.add("list", users(arr(room, "users")));
                users.addProperty("totalCount", arr(room, "users").size());
                send(message("roomUsers", users));
                break;
            }
            case "getVoteHistory":
                send(message("getVoteHistory", RoomModes.list(arr(room, "voteHistory"))));
                break;
            case "takeASeat": {
                String pos = Store.text(c, "pos");
                if (pos == null || seat(pos).has("userid") || "1".equals(Store.text(seat(pos), "lock"))) {
                    toast("该麦位不可用");
                    break;
                }
                String from = seatOf(userId);
                if (from != null) {
                    seat(from).remove("userid");
                    seat(pos).addProperty("userid", userId);
                    JsonObject change = new JsonObject();
                    change.addProperty("fromPos", from);
                    change.addProperty("toPos", pos);
                    broadcast("changeSeat", change);
                } else {
                    seat(pos).addProperty("userid", userId);
                    JsonObject up = new JsonObject();
                    up.addProperty("pos", pos);
                    up.add("user", user(userId));
                    broadcast("takeASeat", up);
                }
                break;
            }
            case "leaveSeat":
            case "forceLeaveSeat": {
                String who = "leaveSeat".equals(cmd) ? userId : Store.text(c, "userid");
                String pos = "leaveSeat".equals(cmd) ? seatOf(userId) : Store.text(c, "pos");
                if (pos != null && seat(pos).has("userid")) {
                    seat(pos).remove("userid");
                    seat(pos).remove("ready");
                    JsonObject down = copy(c, "reason");
                    down.addProperty("pos", pos);
                    down.addProperty("userid", who);
                    broadcast(cmd, down);
                }
                break;
            }
            case "lockSeat":
                seat(Store.text(c, "pos")).addProperty("lock", Store.text(c, "lock"));
                broadcast(cmd, copy(c, "pos", "lock"));
                break;
            case "muteUser": {
                JsonObject mute = copy(c, "pos", "userid");
                mute.addProperty("state", number(c, "state"));
                seat(Store.text(c, "pos")).add("mute", mute.get("state"));
                broadcast(cmd, mute);
                break;
            }
            case "updateRoomSetting":
            case "upObjSetting": {
                JsonObject settings = c.has("settings") && c.get("settings").isJsonObject()
                        ? c.getAsJsonObject("settings") : new JsonObject();
                for (Map.Entry<String, JsonElement> field : settings.entrySet()) {
                    if ("title".equals(field.getKey())) {
                        room.add("title", field.getValue());
                    } else {
                        obj(room, "settings").add(field.getKey(), field.getValue());
                    }
                }
                JsonObject setting = new JsonObject();
                setting.add("settings", settings);
                broadcast(cmd, setting);
                break;
            }
            case "broadcast": {
                // a chat line, emoji, gift or drawing board action to everyone, with who sent it
                JsonObject relay = c.deepCopy();
                relay.remove("cmd");
                relay.addProperty("_uid", userId);
                relay.add("user", user(userId));
                broadcast("broadcast", relay);
                break;
            }
            case "liaota": {
                JsonObject relay = c.deepCopy();
                relay.remove("cmd");
                broadcast("liaota", relay);
                break;
            }
            case "createGameRoom": {
                // the game switched: a new room of the type chosen, the same players on its seats
                JsonObject settings = copy(c, "drawMode", "drawDuration", "hardLevel", "descMethod", "descOrder");
                String type = TYPES.contains(Store.text(c, "gameType")) ? Store.text(c, "gameType") : "spyGame";
                JsonObject next = newRoom(server, type, userId, settings);
                for (String player : players()) {
                    String pos = freeSeat(next);
                    if (!player.equals(userId) && pos != null) {
                        obj(obj(next, "seats"), pos).addProperty("userid", player);
                    }
                }
                JsonObject game = new JsonObject();
                game.add("roomId", next.get("_id"));
                game.addProperty("gameType", type);
                broadcast("createGameRoom", game);
                break;
            }
            case "isReady": {
                String pos = seatOf(userId);
                if (pos == null) {
                    break;
                }
                seat(pos).addProperty("ready", Store.text(c, "ready"));
                JsonObject ready = new JsonObject();
                ready.addProperty("userid", userId);
                ready.addProperty("ready", Store.text(c, "ready"));
                broadcast("isReady", ready);
                GameRounds.readied(this);
                break;
            }
            default:
                GameRounds.handle(this, cmd, c);
                break;
        }
    }

    // ---- what the screens read

    /** The room as its screen reads it (GameDrawRoomInfo, GameSpyRoomInfoBean, GameWolfRoomInfo), seen by one user. */
    JsonObject roomInfo(String viewer) {
        JsonObject room = room();
        JsonObject info = obj(room, "settings").deepCopy();
        info.add("title", room.get("title"));
        info.addProperty("isTextDesc", "text".equals(Store.text(info, "descMethod")));
        JsonObject seats = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : obj(room, "seats").entrySet()) {
            seats.add(entry.getKey(), seatBean(entry.getKey()));
        }
        info.add("seats", seats);
        info.addProperty("onlineCount", arr(room, "users").size());
        info.add("recentJoinUsers", users(arr(room, "users")));
        GameRounds.addState(this, info, viewer);
        return info;
    }

    /** One seat in GameSeatBean's fields. */
    JsonObject seatBean(String pos) {
        JsonObject seat = seat(pos).deepCopy();
        seat.addProperty("pos", pos);
        seat.addProperty("index", "master".equals(pos) ? 0 : Integer.parseInt(pos.substring(2)));
        String who = Store.text(seat, "userid");
        seat.remove("userid");
        if (who != null) {
            seat.addProperty("userId", who);
            seat.add("user", user(who));
            seat.addProperty("totalScore", number(obj(room(), "scores"), who));
        }
        return seat;
    }

    /** A user of the data file as the game shows them (GameUserInfoBean). */
    JsonObject user(String id) {
        JsonObject record = server.store().find("users", "_id", id);
        JsonObject user = record == null ? new JsonObject() : record.deepCopy();
        user.addProperty("_id", id);
        user.remove("mobile");
        user.remove("password");
        if (!user.has("vip")) {
            user.addProperty("vip", 0);
        }
        user.addProperty("isWoman", "女".equals(Store.text(user, "sex")) || "0".equals(Store.text(user, "sex")));
        return user;
    }

    JsonArray users(JsonArray ids) {
        JsonArray list = new JsonArray();
        ids.forEach(id -> list.add(user(id.getAsString())));
        return list;
    }

    /** The players: who sits on the seats, in seat order. */
    List<String> players() {
        List<String> players = new ArrayList<>();
        for (int i = 0; i < SEATS.getOrDefault(Store.text(room(), "gameType"), 6); i++) {
            String who = Store.text(seat(i == 0 ? "master" : "n_" + i), "userid");
            if (who != null) {
                players.add(who);
            }
        }
        return players;
    }

    /** Whether a player is here over the socket; the others are the data file's players. */
    boolean online(String who) {
        return sockets().stream().anyMatch(s -> s.userId.equals(who));
    }

    JsonObject seat(String pos) {
        return obj(obj(room(), "seats"), pos);
    }

    String seatOf(String who) {
        for (Map.Entry<String, JsonElement> seat : obj(room(), "seats").entrySet()) {
            if (who != null && who.equals(Store.text(seat.getValue().getAsJsonObject(), "userid"))) {
                return seat.getKey();
            }
        }
        return null;
    }

    JsonObject room() {
        return server.store().find("gamerooms", "_id", roomId);
    }

    // ---- sending

    List<GameSocket> sockets() {
        return new ArrayList<>(ONLINE.getOrDefault(roomId, new ArrayList<>()));
    }

    JsonObject message(String cmd, JsonObject fields) {
        JsonObject message = new JsonObject();
        message.addProperty("cmd", cmd);
        message.addProperty("code", 0);
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            message.add(field.getKey(), field.getValue());
        }
        return message;
    }

    void broadcast(String cmd, JsonObject fields) {
        JsonObject message = message(cmd, fields);
        for (GameSocket s : sockets()) {
            s.send(message);
        }
    }

    /** To one player, if they are here. */
    void sendTo(String who, String cmd, JsonObject fields) {
        for (GameSocket s : sockets()) {
            if (s.userId.equals(who)) {
                s.send(message(cmd, fields));
            }
        }
    }

    void send(JsonObject message) {
        if (socket != null) {
            socket.send(message.toString());
        }
    }

    void toast(String msg) {
        JsonObject toast = new JsonObject();
        toast.addProperty("cmd", "toastMsg");
        toast.addProperty("code", -1);
        toast.addProperty("msg", msg);
        send(toast);
    }
}

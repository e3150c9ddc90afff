// Stand-in for the app's room socket (`<api>/v1/chatroom?roomid=..&token=..`, the app's RoomWebSocket), part of the
// stand-in backend (BackendServer). Each room's state is a record of the store's "roomsocket" collection (_id: the
// room's id): who is in the room, the seats, shut-up and black lists, the queues, dice, lucky number, auction and
// companion-gift records, starting from the data file. The room's own record is the "rooms" collection's (its owner,
// its admins, the online count and the settings changed over the socket, all of which the room lists show). Each
// command the app sends gets the reply or the broadcast that the app's listeners read (RoomCommandDispatcher,
// RoomStateCallback, RoomStateWatcher), in the fields of their beans.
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
import java.util.Random;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class RoomSocket extends WebSocketListener {

    /** The open sockets of each room. */
    private static final Map<String, List<RoomSocket>> ONLINE = new HashMap<>();
    static final Random RANDOM = new Random();
    /** The fields that the app's RoomInfo holds as primitives: a partial RoomInfo carries those it does not set at false or 0. */
    private static final List<String> PRIMITIVES = Arrays.asList("isCpBedMode", "isMicApply", "isGoddessMode", "smallSeatCount",
            "isSupportSponsor", "isHeartValue", "isStartDice", "pure", "currentCallPoint", "currentCallCount", "onlineCount",
            "auctionQueueLen", "blindDataQueueLen", "singerQueueLen", "isSingMask", "isMarryStageChoice",
            "isMarryPlaying", "isMarryStageReady", "isMarryCommunication", "isMarryStageAnnounce", "isMarryStageSayLove",
            "isCloseLink", "seatWaitUserCount", "marryStageEndAtTs", "seatCountWithMode", "auctionEndTs", "closeActivity",
            "enterRoomTime", "isDarkTheme");

    private final BackendServer server;
    private final String roomId;
    private final String userId;
    private WebSocket socket;
    private boolean left;

    private RoomSocket(BackendServer server, String roomId, String userId) {
        this.server = server;
        this.roomId = roomId;
        this.userId = userId;
    }

    static void register(BackendServer server) {
        server.socket("/v1/chatroom", call -> new RoomSocket(server, call.param("roomid"), call.userId()));
    }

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
            server.log("room socket: " + text + " failed: " + e);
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

    // ---- entering and leaving

    private void enter() {
        JsonObject room = room();
        if (userId == null || room == null) {
            error(userId == null ? "登录已失效，请重新登录" : "房间不存在", true);
            left = true;
            socket.close(1000, "");
            return;
        }
        if (number(obj(state(), "black"), userId) > 0) {
            error("你已被房主拉黑，无法进入房间", true);
            left = true;
            socket.close(1000, "");
            return;
        }
        ONLINE.computeIfAbsent(roomId, id -> new ArrayList<>()).add(this);
        JsonArray users = arr(state(), "users");
        if (!contains(users, userId)) {
            users.add(userId);
        }
        room.addProperty("onlineCount", users.size());
        server.log("room " + roomId + ": " + userId + " joined");
        send(reply("roomInfo", roomInfo()));
        JsonObject join = new JsonObject();
        join.add("user", user(userId));
        broadcast("joinRoom", join);
        if (userId.equals(ownerId()) && seatOf(userId) == null && occupant("master") == null) {
            // its owner, on no seat, takes its master seat each time he enters, as in the data file's rooms
            takeSeat("master", userId, null);
        }
    }

    private void leave() {
        left = true;
        List<RoomSocket> sockets = ONLINE.get(roomId);
        if (sockets != null) {
            sockets.remove(this);
        }
        if (sockets == null || sockets.stream().noneMatch(s -> userId.equals(s.userId))) {
            gone(userId);
        }
    }

    /** A user is no more in the room: off their seat and the wait queue, and the room hears it. */
    private void gone(String who) {
        remove(arr(state(), "users"), who);
        remove(arr(state(), "waitSeat"), who);
        String pos = seatOf(who);
        if (pos != null) {
            clearSeat(pos, "leaveSeat", null);
        }
        room().addProperty("onlineCount", arr(state(), "users").size());
        server.log("room " + roomId + ": " + who + " left");
        JsonObject leave = new JsonObject();
        leave.addProperty("userid", who);
        leave.add("recentJoinUsers", recentUsers());
        leave.addProperty("onlineCount", arr(state(), "users").size());
        broadcast("leaveRoom", leave);
    }

    // ---- the commands

    private void handle(String cmd, JsonObject c) {
        if (cmd == null) {
            return;
        }
        switch (cmd) {
            case "leaveRoom":
                leave();
                break;
            case "roomMsg":
                roomMsg(c);
                break;
            case "sendMsgToUser": {
                JsonObject msg = copy(c, "userid", "msgBody");
                for (RoomSocket s : sockets()) {
                    if (s.userId.equals(Store.text(c, "userid"))) {
                        s.send(reply("sendMsgToUser", msg));
                    }
                }
                break;
            }
            case "takeASeat":
                takeSeat(Store.text(c, "pos"), userId, null);
                break;
            case "push2Seat":
                takeSeat(Store.text(c, "pos"), Store.text(c, "userid"), userId);
                break;
            case "push2SeatFromWait": {
                String pos = freeSeat();
                if (pos == null) {
                    error("麦位已满", false);
                } else {
                    takeSeat(pos, Store.text(c, "userid"), userId);
                }
                break;
            }
            case "leaveSeat": {
                String pos = seatOf(userId);
                if (pos != null) {
                    clearSeat(pos, "leaveSeat", null);
                }
                break;
            }
            case "forceLeaveSeat": {
                String pos = Store.text(c, "pos");
                if (occupant(pos) != null) {
                    clearSeat(pos, "forceLeaveSeat", Store.text(c, "reason"));
                }
                break;
            }
            case "lockSeat":
                seatState(c, "lock", "lock");
                break;
            case "muteUser":
                seatState(c, "mute", "state");
                break;
            case "micControl":
                seatState(c, "micControl", "state");
                break;
            case "joinWaitSeatQueue":
                joinQueue("waitSeat", userId);
                break;
            case "removeFromWaitSeatQueue":
                remove(arr(state(), "waitSeat"), Store.text(c, "userid"));
                        break;
            case "clearWaitSeatQueue":
                state().add("waitSeat", new JsonArray());
                        break;
            case "usersInWaitSeatQueue":
                send(reply("usersInWaitSeatQueue", userList(arr(state(), "waitSeat"))));
                break;
            case "roomUsers": {
                JsonArray ids = arr(state(), "users");
                int size = Math.max(1, number(c, "pageSize"));
                int from = (Math.max(1, number(c, "page")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = from; i < ids.size() && i < from + size; i++) {
                    page.add(ids.get(i));
                }
                JsonObject users = userList(page);
                users.addProperty("totalCount", ids.size());
                users.addProperty("page", number(c, "page"));
                users.addProperty("pageSize", size);
                send(reply("roomUsers", users));
                break;
            }
            case "getUserState": {
                JsonObject answer = new JsonObject();
                answer.addProperty("userid", Store.text(c, "userid"));
                answer.add("data", userState(Store.text(c, "userid")));
                send(reply("getUserState", answer));
                break;
            }
            case "updateRoomSetting":
            case "upObjSetting":
                updateSettings(cmd, c.has("settings") && c.get("settings").isJsonObject()
                        ? c.getAsJsonObject("settings") : new JsonObject());
                break;
            case "changeBgImg": {
                JsonObject settings = room();
                obj(settings, "bg").addProperty(Store.text(c, "roomType"), Store.text(c, "imgName"));
                settings.addProperty("customBgImg", "");
                broadcast("changeBgImg", copy(c, "roomType", "imgName"));
                break;
            }
            case "shutupUser":
                obj(state(), "shutUp").addProperty(Store.text(c, "userid"), number(c, "shutUpExpireAt"));
                broadcast("shutupUser", copy(c, "userid", "shutUpExpireAt"));
                break;
            case "blackUser":
                blackUser(Store.text(c, "userid"), number(c, "black"));
                break;
            case "forceLeaveRoom":
                putOut(Store.text(c, "userid"), "您已被踢出房间");
                break;
            case "setManager": {
                // the room's admins are its record's, which the room's paths read too
                JsonArray admins = arr(room(), "admins");
                remove(admins, Store.text(c, "userid"));
                if (number(c, "manager") == 1) {
                    admins.add(Store.text(c, "userid"));
                }
                broadcast("setManager", copy(c, "userid", "manager"));
                break;
            }
            case "imageAuth":
                obj(state(), "imageAuth").addProperty(Store.text(c, "userid"), number(c, "imgAuthExpireAt"));
                broadcast("imageAuth", copy(c, "userid", "imgAuthExpireAt"));
                break;
            case "roomShutupList":
                send(reply("roomShutupList", userList(listed("shutUp", nowSeconds()))));
                break;
            case "roomBlacklist":
                send(reply("roomBlacklist", userList(listed("black", 0))));
                break;
            case "closeRoom":
                broadcast("closeRoom", new JsonObject());
                for (RoomSocket s : sockets()) {
                    if (s != this) {
                        s.left = true;
                    }
                }
                ONLINE.remove(roomId);
                state().add("users", new JsonArray());
                state().add("seats", new JsonObject());
                break;
            case "liaota": {
                // its beans for each one it goes to come from the sender, as a gift's price does
                JsonObject sender = server.store().find("users", "_id", userId);
                int price = number(server.store().find("liaoTa", "_id", Store.text(c, "_id")), "bean") * arr(c, "userids").size();
                if (sender == null || number(sender, "bean") < price) {
                    error("豆子不足", false);
                    break;
                }
                sender.addProperty("bean", number(sender, "bean") - price);
                ImServer.balance(sender, "bean");
                JsonObject liaota = c.deepCopy();
                liaota.remove("cmd");
                JsonArray users = new JsonArray();
                for (JsonElement id : arr(c, "userids")) {
                    users.add(user(id.getAsString()));
                }
                liaota.add("users", users);
                broadcast("liaota", liaota);
                break;
            }
            case "runLottery":
                runLottery("seatUsers".equals(Store.text(c, "userRange")), number(c, "count"));
                break;
            case "randomValue":
                randomValue(Store.text(c, "gameType"));
                break;
            case "createGameRoom":
                broadcast("createGameRoom", GameSocket.create(server, roomId, userId, c));
                break;
            default:
                RoomModes.handle(this, cmd, c);
                break;
        }
    }

    private void roomMsg(JsonObject c) {
        int shutUp = number(obj(state(), "shutUp"), userId);
        if (shutUp > nowSeconds()) {
            error("您已被禁言", false);
            return;
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("roomid", roomId);
        msg.add("msgBody", c.get("msgBody"));
        broadcast("roomMsg", msg);
    }

    // ---- seats

    /** Seats a user: a free seat that is not locked (an admin may seat anyone on a locked one). */
    void takeSeat(String pos, String who, String pushedBy) {
        if (pos == null || who == null) {
            return;
        }
        if (occupant(pos) != null) {
            error("该麦位已有人", false);
            return;
        }
        if ("1".equals(Store.text(seat(pos), "lock")) && pushedBy == null && !isAdmin(userId)) {
            error("该麦位已被锁定", false);
            return;
        }
        remove(arr(state(), "waitSeat"), who);
        String from = seatOf(who);
        if (from != null) {
            seat(from).remove("userid");
            seat(pos).addProperty("userid", who);
            JsonObject change = new JsonObject();
            change.addProperty("fromPos", from);
            change.addProperty("toPos", pos);
            change.addProperty("pushByUid", pushedBy);
            broadcast("changeSeat", change);
            return;
        }
        seat(pos).addProperty("userid", who);
        JsonObject up = new JsonObject();
        up.addProperty("pos", pos);
        up.add("user", user(who));
        up.addProperty("pushByUid", pushedBy);
        broadcast("takeASeat", up);
    }

    void clearSeat(String pos, String cmd, String reason) {
        String who = occupant(pos);
        seat(pos).remove("userid");
        JsonObject down = new JsonObject();
        down.addProperty("pos", pos);
        down.addProperty("userid", who);
        down.addProperty("reason", reason);
        broadcast(cmd, down);
    }

    /** Lock, mute and mic control: a state of the seat, broadcast as sent. */
    private void seatState(JsonObject c, String field, String sent) {
        String pos = Store.text(c, "pos");
        if (pos == null) {
            return;
        }
        seat(pos).addProperty(field, Store.text(c, sent));
        broadcast(Store.text(c, "cmd"), copy(c, "pos", sent, "userid"));
    }

    JsonObject seat(String pos) {
        return obj(obj(state(), "seats"), pos);
    }

    /** What the seat keeps of the one on it (ready, dice, choices); a scrap for one on no seat. */
    JsonObject seatUser(String who) {
        String pos = seatOf(who);
        return pos == null ? new JsonObject() : seat(pos);
    }

    String occupant(String pos) {
        return pos == null ? null : Store.text(seat(pos), "userid");
    }

    String seatOf(String who) {
        for (Map.Entry<String, JsonElement> seat : obj(state(), "seats").entrySet()) {
            if (who != null && who.equals(Store.text(seat.getValue().getAsJsonObject(), "userid"))) {
                return seat.getKey();
            }
        }
        return null;
    }

    /** The first numbered seat that is neither taken nor locked. */
    private String freeSeat() {
        for (int i = 1; i <= seatCount(); i++) {
            String pos = "n_" + i;
            if (occupant(pos) == null && !"1".equals(Store.text(seat(pos), "lock"))) {
                return pos;
            }
        }
        return null;
    }

    private int seatCount() {
        JsonObject info = roomInfo();
        return number(info, "seatCountWithMode");
    }

    // ---- queues, lists and settings

    void joinQueue(String queue, String who) {
        JsonArray ids = arr(state(), queue);
        if (!contains(ids, who)) {
            ids.add(who);
        }
    }

    /** Keeps the settings the app changes and tells the room. */
    void updateSettings(String cmd, JsonObject settings) {
        JsonObject kept = room();
        settings.entrySet().removeIf(field -> unset(field.getKey(), field.getValue()));
        JsonElement lucky = settings.get("luckyNumber");
        boolean luckyRange = lucky != null && lucky.isJsonPrimitive() && lucky.getAsJsonPrimitive().isString();
        if (luckyRange) {
            // the lucky number's range comes as JSON text (RoomLuckyNumSetting), none when it is switched off
            String range = lucky.getAsString();
            settings.addProperty("luckyNumber", !range.isEmpty());
            kept.remove("luckyNumSetting");
            if (!range.isEmpty()) {
                kept.add("luckyNumSetting", JsonParser.parseString(range));
            }
        }
        if (settings.has("seatCount")) {
            settings.add("seatCountWithMode", settings.get("seatCount"));
        }
        if (settings.has("password")) {
            // the lock is the room record's (joinRoom checks it there); the room is told only that it is locked
            String password = Store.text(settings, "password");
            room().addProperty("password", password == null ? "" : password);
            settings.remove("password");
            settings.addProperty("isPassword", password != null && !password.isEmpty());
        }
        merge(kept, settings);
        if (luckyRange || settings.has("blindDateMode")) {
            // the app reads the range and the goddess mode from the room info only
            RoomModes.refresh(this);
        }
        topSponsor(settings);
        JsonObject setting = new JsonObject();
        setting.add("settings", settings);
        broadcast(cmd, setting);
    }

    /** Whether a field of a partial RoomInfo (a settings update, a new room's fields) is a primitive it left at false or 0. */
    static boolean unset(String field, JsonElement value) {
        return PRIMITIVES.contains(field) && value.isJsonPrimitive() && Arrays.asList("false", "0").contains(value.getAsString());
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            JsonElement old = into.get(field.getKey());
            if (field.getValue().isJsonObject() && old != null && old.isJsonObject()) {
                merge(old.getAsJsonObject(), field.getValue().getAsJsonObject());
            } else {
                into.add(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    /** The ids on the shut-up or black list whose value is above the given one. */
    private JsonArray listed(String list, int above) {
        JsonArray ids = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : obj(state(), list).entrySet()) {
            if (entry.getValue().getAsInt() > above) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    private void blackUser(String who, int black) {
        if (who == null) {
            return;
        }
        obj(state(), "black").addProperty(who, black);
        JsonObject answer = new JsonObject();
        answer.addProperty("userid", who);
        answer.addProperty("black", black);
        broadcast("blackUser", answer);
        if (black == 1) {
            putOut(who, null);
        }
    }

    /** Puts a user out of the room: their socket hears why (when a reason is given) and closes. */
    private void putOut(String who, String reason) {
        boolean online = false;
        for (RoomSocket s : sockets()) {
            if (s.userId.equals(who)) {
                if (reason != null) {
                    s.error(reason, true);
                }
                s.left = true;
                ONLINE.get(roomId).remove(s);
                online = true;
            }
        }
        if (online || contains(arr(state(), "users"), who)) {
            gone(who);
        }
    }

    private void runLottery(boolean seatsOnly, int count) {
        List<String> pool = new ArrayList<>();
        if (seatsOnly) {
            for (Map.Entry<String, JsonElement> seat : obj(state(), "seats").entrySet()) {
                String who = Store.text(seat.getValue().getAsJsonObject(), "userid");
                if (who != null) {
                    pool.add(who);
                }
            }
        } else {
            arr(state(), "users").forEach(id -> pool.add(id.getAsString()));
        }
        JsonArray shown = new JsonArray();
        pool.forEach(id -> shown.add(user(id)));
        JsonArray lucky = new JsonArray();
        for (int i = 0; i < count && !pool.isEmpty(); i++) {
            lucky.add(user(pool.remove(RANDOM.nextInt(pool.size()))));
        }
        JsonObject lottery = new JsonObject();
        lottery.addProperty("cd", 3);
        lottery.add("luckUsers", lucky);
        lottery.add("showUsers", shown);
        lottery.addProperty("totalUser", shown.size());
        lottery.add("creator", user(userId));
        broadcast("runLottery", lottery);
    }

    /** A random value for the room's small games: the lucky number in its range, a die, a finger guess. */
    private void randomValue(String gameType) {
        int value;
        if ("luckyNumber".equals(gameType)) {
            JsonObject range = obj(roomInfo(), "luckyNumSetting");
            int min = number(range, "minNum");
            int max = Math.max(min, range.has("maxNum") ? number(range, "maxNum") : 100);
            value = min + RANDOM.nextInt(max - min + 1);
        } else if ("fingerGuess".equals(gameType)) {
            value = 1 + RANDOM.nextInt(3);
        } else {
            value = 1 + RANDOM.nextInt(6);
        }
        JsonObject random = new JsonObject();
        random.addProperty("gameType", gameType);
        random.addProperty("randomValue", value);
        random.add("userData", user(userId));
        broadcast("randomValue", random);
    }

    // ---- what the app reads

    /** The room's record (RoomInfo's fields) with what the socket changed, its seats, users and queues. */
    JsonObject roomInfo() {
        JsonObject info = room().deepCopy();
        String password = Store.text(info, "password");
        info.remove("password");
        info.addProperty("isPassword", password != null && !password.isEmpty());
        if (!info.has("seatCountWithMode")) {
            // a room whose record names no seat count has the app's eight seats
            info.addProperty("seatCountWithMode", info.has("seatCount") ? number(info, "seatCount") : 8);
        }
        if (!info.has("seatCount")) {
            info.addProperty("seatCount", number(info, "seatCountWithMode"));
        }
        RoomHandlers.defaults(info);
        JsonObject seats = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : obj(state(), "seats").entrySet()) {
            seats.add(entry.getKey(), seatBean(entry.getKey()));
        }
        info.add("seats", seats);
        info.add("recentJoinUsers", recentUsers());
        info.addProperty("onlineCount", arr(state(), "users").size());
        info.addProperty("seatWaitUserCount", arr(state(), "waitSeat").size());
        info.addProperty("singerQueueLen", arr(state(), "singerQueue").size());
        info.addProperty("blindDataQueueLen", arr(state(), "blindDateQueue").size());
        info.addProperty("auctionQueueLen", arr(state(), "auctionQueue").size());
        info.add("companionGifts", RoomModes.companionGifts(this));
        topSponsor(info);
        return info;
    }

    /** While the room's sponsors are open, its header names its biggest giver. */
    void topSponsor(JsonObject info) {
        JsonArray sponsors = RoomHandlers.rank(server().store(), Store.text(state(), "_id"), "userid", 0).getAsJsonArray("list");
        if ("true".equals(Store.text(info, "isOpenSponsor")) && sponsors.size() > 0) {
            info.add("topSponsor", sponsors.get(0));
        }
    }

    /** One seat in RoomSeatBean's fields. */
    JsonObject seatBean(String pos) {
        JsonObject seat = seat(pos).deepCopy();
        seat.addProperty("pos", pos);
        if (pos.matches("[a-z]+_\\d+")) {
            seat.addProperty("position", Integer.parseInt(pos.substring(pos.indexOf('_') + 1)));
        }
        String who = Store.text(seat, "userid");
        seat.remove("userid");
        if (who != null) {
            seat.addProperty("userId", who);
            seat.add("user", user(who));
        }
        return seat;
    }

    /** A user of the data file as the room shows them (RoomUserInfoBean): their admin, shut-up and image state. */
    JsonObject user(String id) {
        JsonObject record = server.store().find("users", "_id", id);
        JsonObject user = record == null ? new JsonObject() : record.deepCopy();
        user.addProperty("_id", id);
        if (!user.has("vip")) {
            user.addProperty("vip", 0);
        }
        user.remove("mobile");
        user.remove("password");
        user.addProperty("isRoomAdmin", isAdmin(id));
        user.addProperty("shutUpExpireAt", number(obj(state(), "shutUp"), id));
        user.addProperty("imgAuthExpireAt", number(obj(state(), "imageAuth"), id));
        String pos = seatOf(id);
        for (String field : new String[]{"micControl", "ready", "bed", "diceType", "role", "points", "callLog", "marryChoice"}) {
            if (pos != null && seat(pos).has(field)) {
                user.add(field, seat(pos).get(field));
            }
        }
        return user;
    }

    private JsonObject userState(String id) {
        JsonObject state = new JsonObject();
        state.addProperty("userid", id);
        int shutUp = number(obj(state(), "shutUp"), id);
        state.addProperty("shutUpExpireAt", shutUp);
        state.addProperty("isShutUp", shutUp > nowSeconds());
        state.addProperty("imgAuthExpireAt", number(obj(state(), "imageAuth"), id));
        state.addProperty("manager", isAdmin(id) ? 1 : 0);
        state.addProperty("black", number(obj(state(), "black"), id));
        return state;
    }

    private JsonObject userList(JsonArray ids) {
        JsonArray list = new JsonArray();
        ids.forEach(id -> list.add(user(id.getAsString())));
        JsonObject users = new JsonObject();
        users.add("list", list);
        users.addProperty("totalCount", list.size());
        return users;
    }

    /** The last users to come in, newest first, as the header shows them. */
    private JsonArray recentUsers() {
        JsonArray ids = arr(state(), "users");
        JsonArray recent = new JsonArray();
        for (int i = ids.size() - 1; i >= 0 && recent.size() < 10; i--) {
            recent.add(user(ids.get(i).getAsString()));
        }
        return recent;
    }

    boolean isAdmin(String id) {
        return id != null && (id.equals(ownerId()) || contains(arr(room(), "admins"), id));
    }

    String ownerId() {
        JsonObject room = room();
        JsonElement owner = room == null ? null : room.get("roomOwner");
        if (owner != null && owner.isJsonObject()) {
            return Store.text(owner.getAsJsonObject(), "_id");
        }
        return owner != null && !owner.isJsonNull() ? owner.getAsString() : Store.text(room, "userid");
    }

    /** The room's record, its settings among its fields; settings that the data file gives the room's state start there. */
    JsonObject room() {
        JsonObject room = server.store().find("rooms", "_id", roomId);
        JsonObject state = server.store().find("roomsocket", "_id", roomId);
        JsonElement given = room == null || state == null ? null : state.remove("settings");
        if (given != null && given.isJsonObject()) {
            merge(room, given.getAsJsonObject());
        }
        return room;
    }

    /** The room's state: its record in the store's "roomsocket" collection, made when the data file has none. */
    JsonObject state() {
        JsonObject state = server.store().find("roomsocket", "_id", roomId);
        if (state == null) {
            state = new JsonObject();
            state.addProperty("_id", roomId);
            server.store().add("roomsocket", state);
        }
        return state;
    }

    String userId() {
        return userId;
    }

    BackendServer server() {
        return server;
    }

    // ---- sending

    List<RoomSocket> sockets() {
        return new ArrayList<>(ONLINE.getOrDefault(roomId, new ArrayList<>()));
    }

    /** A message to everyone in a room for a request of a user's over HTTP (a room broadcast). */
    static void toRoom(String roomId, String fromUid, String cmd, JsonObject fields) {
        JsonObject message = fields.deepCopy();
        message.addProperty("cmd", cmd);
        message.addProperty("fromUid", fromUid);
        ONLINE.getOrDefault(roomId, new ArrayList<>()).forEach(s -> s.send(message));
    }

    void broadcast(String cmd, JsonObject fields) {
        JsonObject message = reply(cmd, fields);
        for (RoomSocket s : sockets()) {
            s.send(message);
        }
    }

    /** The fields as a command of this user's: cmd first, the sender as fromUid. */
    JsonObject reply(String cmd, JsonObject fields) {
        JsonObject message = new JsonObject();
        message.addProperty("cmd", cmd);
        message.addProperty("fromUid", userId);
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            message.add(field.getKey(), field.getValue());
        }
        return message;
    }

    void send(JsonObject message) {
        if (socket != null) {
            socket.send(message.toString());
        }
    }

    void error(String msg, boolean exitRoom) {
        JsonObject error = new JsonObject();
        error.addProperty("cmd", "error");
        error.addProperty("msg", msg);
        error.addProperty("isAlertError", exitRoom);
        error.addProperty("exitRoom", exitRoom);
        send(error);
    }

    // ---- JSON helpers

    static JsonObject obj(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) {
            parent.add(name, new JsonObject());
        }
        return parent.getAsJsonObject(name);
    }

    static JsonArray arr(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonArray()) {
            parent.add(name, new JsonArray());
        }
        return parent.getAsJsonArray(name);
    }

    static int number(JsonObject item, String field) {
        return Store.number(item, field);
    }

    static boolean contains(JsonArray ids, String id) {
        for (JsonElement item : ids) {
            if (item.isJsonPrimitive() && item.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray ids, String id) {
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (ids.get(i).isJsonPrimitive() && ids.get(i).getAsString().equals(id)) {
                ids.remove(i);
            }
        }
    }

    static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
        return to;
    }

    static int nowSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
}

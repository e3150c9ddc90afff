// Part of the stand-in for the app's backend (BackendServer): the paths of voice rooms, gifts and the games; the room socket is in RoomSocket.
// A room is a record of "rooms" in the fields of the app's RoomInfo, with its _id, its owner's id (userid) and, when
// locked, its password; lists and details put the owner's user record in roomOwner and leave the password out.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static server.AccountHandlers.signedOut;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;
import static server.Store.array;
import static server.Store.number;
import static server.Store.text;

final class RoomHandlers {

    private RoomHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();

        // lists: "hot" is every room, the busiest first; else a type or a comma-separated list of types, or "follow"
        server.route("/api/room/getRoomList", call -> ok("list", Store.page(cards(store, rooms(store, call)), call, 1)));
        server.route("/api/room/getGameRoomList", call -> ok("list", Store.page(cards(store, rooms(store, call)), call, 1)));
        // the rooms the user entered, the latest first
        server.route("/api/room/getGameRooms", call -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject visit : store.findAll("roomVisits", "userid", call.userId())) {
                JsonObject room = store.find("rooms", "_id", text(visit, "roomid"));
                if (room != null) {
                    rooms.add(0, room);
                }
            }
            return ok("list", array(cards(store, rooms)));
        });

        // one room, as the room screen asks before it joins, with whether the signed-in user follows its owner; the user's
        // visit goes into the history
        server.route("/api/room/getRoomDetail", call -> {
            JsonObject room = store.find("rooms", "_id", call.param("roomid"));
            if (room == null) {
                return fail(-1, "房间不存在");
            }
            if (call.userId() != null) {
                store.remove("roomVisits", v -> call.userId().equals(text(v, "userid")) && text(room, "_id").equals(text(v, "roomid")));
                JsonObject visit = new JsonObject();
                visit.addProperty("userid", call.userId());
                visit.addProperty("roomid", text(room, "_id"));
                store.add("roomVisits", visit);
            }
            JsonObject card = card(store, room);
            card.addProperty("isFollow", SocialHandlers.follows(store, call.userId(), text(room, "userid")));
            return okWith(card);
        });
        // a user as the room shows them: the user's record with their role in the room and whether the viewer follows them
        server.route("/api/room/getUserInfo", call -> {
            JsonObject user = store.find("users", "_id", call.param("userid"));
            JsonObject room = store.find("rooms", "_id", call.param("roomid"));
            if (user == null) {
                return fail(-1, "用户不存在");
            }
            JsonObject answer = okWith(user);
            answer.addProperty("isRoomAdmin", room != null && listed(room, "admins", text(user, "_id")));
            answer.addProperty("isFollow", SocialHandlers.follows(store, call.userId(), text(user, "_id")));
            return answer;
        });

        // a user opens a room of a type; one who has a room opens it again with the new type, title and settings
        server.route("/api/room/createRoom", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject room = store.find("rooms", "userid", text(me, "_id"));
            if (room == null) {
                room = newRoom(store, text(me, "_id"));
                store.addFirst("rooms", room);
            }
            for (String field : call.params.keySet()) {
                if (!RoomSocket.unset(field, new com.google.gson.JsonPrimitive(call.param(field)))) {
                    room.addProperty(field, call.param(field));
                }
            }
            room.addProperty("createdAt", System.currentTimeMillis() / 1000);
            server.log("room " + text(room, "_id") + " opened by " + text(me, "_id") + ": " + text(room, "type") + " " + text(room, "title"));
            JsonObject answer = ok();
            answer.addProperty("roomid", text(room, "_id"));
            answer.addProperty("roomId", text(room, "_id"));
            return answer;
        });
        // a locked room's password, as the room screen and a user's page check it before the room opens
        server.route("/api/room/joinRoom", call -> password(store, call.param("roomid"), call.param("password")));
        server.route("/api/room/openRoomWithPassword", call -> password(store, call.param("roomid"), call.param("postId")));
        server.route("/api/room/quitRoom", call -> ok());
        // the audio room's signature for the signed-in user (the TRTC stand-in takes any)
        server.route("/api/room/getTxSig", call -> call.userId() == null ? signedOut() : ok("sig", new com.google.gson.JsonPrimitive(Store.newId())));
        // gifts: the list the gift panel shows, the user's backpack, and sending to users in a room or on their page
        server.route("/api/getGiftList", call -> {
            List<JsonObject> gifts = store.all("gifts");
            gifts.sort(Comparator.comparingInt(gift -> number(gift, "order")));
            return ok("list", Store.page(gifts, call, 1));
        });
        server.route("/api/getBackpack", call -> call.userId() == null ? signedOut()
                : ok("gifts", array(store.where("backpack", item -> call.userId().equals(text(item, "userid")) && number(item, "count") > 0))));
        server.route("/api/room/getLiaoTaList", call -> ok("list", array(store.all("liaoTa"))));
        server.route("/api/room/sendGift", call -> sendGift(server, call, call.param("userIds", ""), call.param("roomid"), "1".equals(call.param("type"))));
        server.route("/api/sendGift", call -> sendGift(server, call, call.param("receiverUid", ""), null, false));
        redPackets(server);
        goldenEggs(server);
        ranks(server);
        roomParts(server);
        videoRooms(server);
        roomGames(server);
    }

    /** A new room of the user's; the audio room takes the room's id as its number. */
    private static JsonObject newRoom(Store store, String owner) {
        long id = 30000;
        for (JsonObject other : store.all("rooms")) {
            try {
                id = Math.max(id, Long.parseLong(text(other, "_id")));
            } catch (NumberFormatException e) {
                // an id of the data file that is no number
            }
        }
        JsonObject room = new JsonObject();
        room.addProperty("_id", String.valueOf(id + 1));
        room.addProperty("userid", owner);
        room.addProperty("onlineCount", 0);
        return room;
    }

    /**
     * The topics of the room games (truth or dare, sentences), a sing room's score log, a room's bless box, the love room
     * opened for two users, and a room broadcast.
     */
    private static void roomGames(BackendServer server) {
        Store store = server.store();
        server.route("/api/room/getTopics", call -> ok("list", Store.page(store.findAll("roomTopics", "label", call.param("label")), call, 1)));
        // the rounds sung, the one on the sing seats first, then the earlier ones, the latest first
        server.route("/api/room/getSingScores", call -> {
            JsonObject state = store.find("roomsocket", "_id", call.param("id"));
            List<JsonObject> rounds = new ArrayList<>();
            if (state == null) {
                return ok("list", array(rounds));
            }
            JsonObject seats = state.has("seats") ? state.getAsJsonObject("seats") : new JsonObject();
            JsonObject room = store.find("rooms", "_id", call.param("id"));
            com.google.gson.JsonArray singers = new com.google.gson.JsonArray();
            for (String pos : new String[]{"sing_1", "sing_2"}) {
                if (seats.has(pos) && seats.getAsJsonObject(pos).has("userid")) {
                    singers.add(seats.getAsJsonObject(pos).get("userid"));
                }
            }
            String stage = text(room, "singStage");
            if (singers.size() > 0 && stage != null && !"ready".equals(stage)) {
                rounds.add(scoreRound(store, singers, state.has("singScores") ? state.getAsJsonObject("singScores") : new JsonObject()));
            }
            if (state.has("singRounds")) {
                com.google.gson.JsonArray done = state.getAsJsonArray("singRounds");
                for (int i = done.size() - 1; i >= 0; i--) {
                    JsonObject round = done.get(i).getAsJsonObject();
                    rounds.add(scoreRound(store, round.getAsJsonArray("users"), round.getAsJsonObject("scores")));
                }
            }
            return ok("list", array(rounds));
        });
        // a room's bless box (its record's blessData) gives each user its beans once, until it expires
        server.route("/api/room/getBlessing", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject room = store.find("rooms", "_id", call.param("toUserId"));
            JsonObject bless = room != null && room.has("blessData") ? room.getAsJsonObject("blessData") : null;
            if (bless == null || !call.param("giftNumber", "").equals(text(bless, "_id"))) {
                return fail(-44, "福袋不存在");
            }
            if (number(bless, "expireTs") < System.currentTimeMillis() / 1000) {
                return fail(-44, "福袋已过期");
            }
            if (!store.where("blessLogs", l -> text(me, "_id").equals(text(l, "userid")) && text(bless, "_id").equals(text(l, "blessid"))).isEmpty()) {
                return fail(-44, "福袋已领过了");
            }
            JsonObject log = new JsonObject();
            log.addProperty("blessid", text(bless, "_id"));
            log.addProperty("userid", text(me, "_id"));
            store.add("blessLogs", log);
            me.addProperty("bean", number(me, "bean") + number(bless, "getBean"));
            ImServer.balance(me, "bean");
            server.log("bless box " + text(bless, "_id") + " in room " + text(room, "_id") + ": " + number(bless, "getBean") + " beans to " + text(me, "_id"));
            return okWith(bless);
        });
        // a love room for the inviter, opened once: its id goes to the two users invited into it
        server.route("/api/room/openLoveRoom", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            String inviter = call.param("userid", "");
            JsonObject room = store.where("rooms", r -> inviter.equals(text(r, "userid")) && "love".equals(text(r, "type")))
                    .stream().findFirst().orElse(null);
            if (room == null) {
                room = newRoom(store, inviter);
                room.addProperty("type", "love");
                room.addProperty("title", call.param("nickname", "") + "的情侣房");
                room.addProperty("seatCount", 2);
                room.addProperty("createdAt", System.currentTimeMillis() / 1000);
                store.add("rooms", room);
                server.log("love room " + text(room, "_id") + " opened for " + inviter + " by " + call.userId());
            }
            JsonObject answer = ok();
            answer.addProperty("roomid", text(room, "_id"));
            answer.addProperty("roomId", text(room, "_id"));
            return answer;
        });
        // a broadcast to a room (the topic is its id): everyone in it has it in the chat as a notice from the sender
        server.route("/api/room/sendBroadcast", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            if (store.find("rooms", "_id", call.param("topic")) == null) {
                return fail(-1, "房间不存在");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("messageId", Store.newId());
            msg.addProperty("messageType", 100);
            msg.addProperty("text", call.param("content", ""));
            msg.addProperty("fromAccount", text(me, "_id"));
            JsonObject sender = me.deepCopy();
            sender.remove("password");
            sender.remove("mobile");
            msg.add("userInfo", sender);
            msg.addProperty("msgTime", System.currentTimeMillis());
            JsonObject fields = new JsonObject();
            fields.addProperty("roomid", call.param("topic"));
            fields.add("msgBody", msg);
            RoomSocket.toRoom(call.param("topic"), text(me, "_id"), "roomMsg", fields);
            server.log("broadcast in room " + call.param("topic") + " from " + text(me, "_id") + ": " + call.param("content"));
            return ok();
        });
    }

    /** A round sung as the score log shows it: its singers, the scores given summed, and how many gave one. */
    private static JsonObject scoreRound(Store store, com.google.gson.JsonArray singers, JsonObject scores) {
        com.google.gson.JsonArray users = new com.google.gson.JsonArray();
        singers.forEach(id -> users.add(user(store, id.getAsString())));
        int total = 0;
        for (String scorer : scores.keySet()) {
            total += number(scores, scorer);
        }
        JsonObject round = new JsonObject();
        round.add("users", users);
        round.addProperty("score", total);
        round.addProperty("scorerCount", scores.size());
        return round;
    }

    /** A room's admins (its record's, as the room socket keeps them), the user's custom backgrounds, the room a user is in. */
    private static void roomParts(BackendServer server) {
        Store store = server.store();
        server.route("/api/room/getAdmins", call -> {
            JsonObject room = store.find("rooms", "_id", call.param("roomid"));
            List<JsonObject> admins = new ArrayList<>();
            if (room != null && room.has("admins")) {
                room.getAsJsonArray("admins").forEach(id -> admins.add(user(store, id.getAsString())));
            }
            return ok("list", array(admins));
        });
        // a background uploaded for the user's rooms waits for review (state 0); approved ones (1) can be used
        server.route("/api/room/getThemeList", call -> {
            JsonObject answer = ok("list", Store.page(store.findAll("roomThemes", "userid", call.userId()), call, 1));
            answer.addProperty("needCoin", number(store.object("roomTheme"), "needCoin"));
            return answer;
        });
        server.route("/api/room/uploadTheme", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            String purse = "bean".equals(call.param("payType")) ? "bean" : "coin";
            int price = number(store.object("roomTheme"), "needCoin");
            if (number(me, purse) < price) {
                return fail(-1, "bean".equals(purse) ? "豆子不足" : "金币不足");
            }
            me.addProperty(purse, number(me, purse) - price);
            ImServer.balance(me, purse);
            JsonObject theme = new JsonObject();
            theme.addProperty("userid", text(me, "_id"));
            theme.addProperty("imgName", call.param("image"));
            theme.addProperty("state", "0");
            theme.addProperty("payType", call.param("payType"));
            store.addFirst("roomThemes", theme);
            server.log("room background " + call.param("image") + " uploaded by " + text(me, "_id") + ", waiting for review");
            return ok();
        });
        server.route("/api/room/deleteTheme", call -> {
            String me = call.userId();
            return store.remove("roomThemes", t -> me != null && me.equals(text(t, "userid")) && call.param("id", "").equals(text(t, "_id"))) > 0
                    ? ok() : fail(-1, "背景不存在");
        });
        // the room whose socket has the user in it, as the room socket keeps them
        server.route("/api/room/getUserRoom", call -> {
            String id = call.param("userid", "");
            JsonObject in = store.where("roomsocket", state -> state.has("users")
                    && state.getAsJsonArray("users").contains(new com.google.gson.JsonPrimitive(id))).stream().findFirst().orElse(null);
            return ok("roomid", new com.google.gson.JsonPrimitive(in == null ? "" : text(in, "_id")));
        });
    }

    /** The video rooms: the movie sites to search, the videos users found and reported, a room shared to a chat, the audio token. */
    private static void videoRooms(BackendServer server) {
        Store store = server.store();
        server.route("/api/room/getMovieConfigList", call -> ok("list", Store.page(store.all("movieConfigs"), call, 1)));
        server.route("/api/room/getVideoWebSetList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject video : store.all("videoDiscovers")) {
                JsonObject item = video.deepCopy();
                item.add("userData", user(store, text(video, "userid")));
                found.add(item);
            }
            found.sort(Comparator.comparingInt(video -> -number(video, "hotValue")));
            return ok("list", Store.page(found, call, 1));
        });
        // a video found again by its address gets hotter
        server.route("/api/room/reportVideoDiscover", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            JsonObject video = store.find("videoDiscovers", "url", call.param("url"));
            if (video == null) {
                video = new JsonObject();
                video.addProperty("url", call.param("url"));
                video.addProperty("name", call.param("name"));
                video.addProperty("cover", call.param("cover"));
                video.addProperty("userid", call.userId());
                store.addFirst("videoDiscovers", video);
            }
            video.addProperty("hotValue", number(video, "hotValue") + 1);
            return ok();
        });
        // a video room shared into a chat: its user is invited, as the owner tells them when it closes
        server.route("/api/room/shareMovie", call -> {
            JsonObject room = store.find("rooms", "_id", call.param("id"));
            if (room == null) {
                return fail(-1, "房间不存在");
            }
            if (!room.has("inviteUsers")) {
                room.add("inviteUsers", new com.google.gson.JsonArray());
            }
            com.google.gson.JsonPrimitive invited = new com.google.gson.JsonPrimitive(call.param("sessionId", ""));
            if (!room.getAsJsonArray("inviteUsers").contains(invited)) {
                room.getAsJsonArray("inviteUsers").add(invited);
            }
            return ok();
        });
        server.route("/api/room/getInviteUsers", call -> {
            JsonObject room = store.find("rooms", "_id", call.param("roomid"));
            return ok("userids", room != null && room.has("inviteUsers") ? room.get("inviteUsers") : new com.google.gson.JsonArray());
        });
        // the recording and TRTC stand-ins take any token
        server.route("/api/room/getAgoraToken", call -> call.userId() == null ? signedOut() : ok("token", new com.google.gson.JsonPrimitive(Store.newId())));
    }

    /**
     * Ranks from the gift logs, the most first: the coins users gave (contribution, wealth) or were given (heart, charm),
     * in a room or everywhere, over the last days the app asks for (1, 7, 30; any other number: all).
     */
    private static void ranks(BackendServer server) {
        Store store = server.store();
        server.route("/api/room/getRoomRankList", call -> rank(store, call.param("roomid"), "userid", call.intParam("page", 0)));
        server.route("/api/room/getRoomRankListPage", call -> rank(store, call.param("roomid"), "touid", call.intParam("rankType", 0)));
        server.route("/api/room/getRoomRankListPageByType", call -> rank(store, null, "userid", call.intParam("type", 0)));
        server.route("/api/room/getRoomRankListByType", call -> rank(store, null, "touid", call.intParam("type", 0)));
        server.route("/api/room/getTopContributor", call -> {
            com.google.gson.JsonArray list = rank(store, call.param("roomid"), "userid", 0).getAsJsonArray("list");
            return ok("userid", list.size() == 0 ? com.google.gson.JsonNull.INSTANCE : list.get(0).getAsJsonObject().get("_id"));
        });
    }

    static JsonObject rank(Store store, String roomId, String by, int days) {
        long since = days > 0 ? System.currentTimeMillis() / 1000 - days * 86400L : 0;
        java.util.Map<String, Integer> scores = new java.util.LinkedHashMap<>();
        for (JsonObject log : store.where("giftLogs", l -> (roomId == null || roomId.equals(text(l, "roomid"))) && number(l, "createdAt") >= since)) {
            scores.merge(text(log, by), number(log, "coin"), Integer::sum);
        }
        List<JsonObject> rank = new ArrayList<>();
        scores.forEach((id, score) -> {
            JsonObject entry = user(store, id).deepCopy();
            entry.addProperty("score", score);
            entry.addProperty("isWoman", "0".equals(text(entry, "sex")));
            rank.add(entry);
        });
        rank.sort(Comparator.comparingInt(entry -> -number(entry, "score")));
        JsonObject answer = ok("list", array(rank));
        answer.addProperty("total", rank.size());
        return answer;
    }

    /** Red packets: a sender's coins shared out to those in the room who grab them (a code packet by its passphrase). */
    private static void redPackets(BackendServer server) {
        Store store = server.store();
        server.route("/api/room/sendRedPacket", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            int coin = call.intParam("num", 0);
            int shares = "rain".equals(call.param("type")) ? Math.min(coin, 10) : call.intParam("total", 0);
            if (coin <= 0 || shares <= 0 || shares > coin) {
                return fail(-1, "红包金额不足以分成这么多个");
            }
            if (number(me, "coin") < coin) {
                return fail(-1, "金币不足");
            }
            me.addProperty("coin", number(me, "coin") - coin);
            ImServer.balance(me, "coin");
            JsonObject packet = new JsonObject();
            packet.addProperty("roomid", call.param("roomid"));
            packet.addProperty("userid", text(me, "_id"));
            packet.addProperty("type", call.param("type"));
            packet.addProperty("coin", coin);
            packet.addProperty("count", shares);
            packet.addProperty("redbagCode", call.param("remark", ""));
            packet.addProperty("delaySeconds", call.intParam("time", 0));
            packet.addProperty("rainDuration", 10);
            packet.addProperty("createdAt", System.currentTimeMillis() / 1000);
            packet.add("fetchLogs", new com.google.gson.JsonArray());
            store.addFirst("redPackets", packet);
            server.log("red packet " + text(packet, "_id") + " of " + coin + " in " + shares + " from " + text(me, "_id"));
            return okWith(packet);
        });
        // a share: the coins over the shares, the first ones taking one more of what is left over
        server.route("/api/room/grabRedPacket", call -> grab(store, call, null));
        server.route("/api/room/replyRedPacket", call -> grab(store, call, call.param("content", "")));
        server.route("/api/room/getRedPacketDetail", call -> {
            JsonObject packet = store.find("redPackets", "_id", call.param("id"));
            if (packet == null) {
                return fail(-1, "红包不存在");
            }
            JsonObject redbag = new JsonObject();
            redbag.add("userData", user(store, text(packet, "userid")));
            redbag.addProperty("count", number(packet, "count"));
            redbag.addProperty("coin", number(packet, "coin"));
            com.google.gson.JsonArray logs = packet.getAsJsonArray("fetchLogs").deepCopy();
            int fetched = 0;
            for (com.google.gson.JsonElement log : logs) {
                fetched += number(log.getAsJsonObject(), "getCoin");
                log.getAsJsonObject().add("userData", user(store, text(log.getAsJsonObject(), "userid")));
            }
            redbag.addProperty("fetchCount", logs.size());
            redbag.addProperty("fetchCoin", fetched);
            JsonObject answer = ok("redbag", redbag);
            answer.add("fetchLogs", logs);
            return answer;
        });
    }

    /**
     * Golden eggs: a hammer costs lucky cards (luckyCards), a hit draws a prize of the prize table by its rate, and the
     * prize (a gift) goes into the user's backpack; the hits are kept for the records and the ranks.
     */
    private static void goldenEggs(BackendServer server) {
        Store store = server.store();
        JsonObject egg = store.object("goldenEgg");
        server.route("/api/goldenEgg/setting", call -> okWith(eggSetting(store, egg, call.userId())));
        server.route("/api/goldenEgg/config", call -> {
            com.google.gson.JsonArray prizes = new com.google.gson.JsonArray();
            for (JsonObject prize : eggPrizes(store, egg, call.param("hammerType", ""))) {
                prizes.add(prize);
            }
            JsonObject answer = ok("setting", eggSetting(store, egg, call.userId()));
            answer.add("list", prizes);
            return answer;
        });
        server.route("/api/goldenEgg/hit", call -> hitEgg(server, egg, call, call.param("hammerType", ""), null));
        // an egg that came into the room: one free hit of the ordinary hammer for each user
        server.route("/api/goldenEgg/hitPending", call -> hitEgg(server, egg, call, "normal", call.param("eggId", "")));
        // the cards a user spent today, the most first
        server.route("/api/goldenEgg/todayRank", call -> {
            long today = System.currentTimeMillis() / 1000 / 86400 * 86400;
            java.util.Map<String, Integer> spent = new java.util.LinkedHashMap<>();
            for (JsonObject log : store.where("goldenEggLogs", l -> number(l, "time") >= today)) {
                spent.merge(text(log, "userid"), number(log, "cost"), Integer::sum);
            }
            List<JsonObject> rank = new ArrayList<>();
            spent.forEach((id, cost) -> {
                JsonObject entry = new JsonObject();
                entry.add("userData", user(store, id));
                entry.addProperty("costValue", cost);
                rank.add(entry);
            });
            rank.sort(Comparator.comparingInt(entry -> -number(entry, "costValue")));
            JsonObject answer = ok("list", Store.page(rank, call, 1));
            answer.addProperty("totalCount", rank.size());
            return answer;
        });
        // the big prizes won, the latest first
        server.route("/api/goldenEgg/luckyRank", call -> {
            List<JsonObject> lucky = new ArrayList<>();
            for (JsonObject log : store.all("goldenEggLogs")) {
                JsonObject prize = log.getAsJsonObject("prize");
                if (Boolean.parseBoolean(text(prize, "isBigReward"))) {
                    JsonObject entry = new JsonObject();
                    entry.add("userData", user(store, text(log, "userid")));
                    entry.addProperty("time", number(log, "time"));
                    entry.addProperty("name", text(prize, "name"));
                    entry.add("itemData", itemData(prize));
                    lucky.add(entry);
                }
            }
            JsonObject answer = ok("list", Store.page(lucky, call, 1));
            answer.addProperty("totalCount", lucky.size());
            return answer;
        });
        server.route("/api/goldenEgg/records", call -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject log : store.findAll("goldenEggLogs", "userid", call.userId())) {
                JsonObject record = new JsonObject();
                record.addProperty("hammerType", text(log, "hammerType"));
                record.addProperty("time", number(log, "time"));
                record.add("itemData", itemData(log.getAsJsonObject("prize")));
                records.add(record);
            }
            JsonObject answer = ok("list", Store.page(records, call, 1));
            answer.addProperty("totalCount", records.size());
            return answer;
        });
    }

    private static JsonObject hitEgg(BackendServer server, JsonObject egg, BackendServer.Call call, String hammer, String eggId) {
        Store store = server.store();
        if (call.userId() == null) {
            return signedOut();
        }
        int price = eggId == null ? number(egg, hammer + "HammerPrice") : 0;
        List<JsonObject> prizes = eggPrizes(store, egg, hammer);
        JsonObject cards = luckyCards(store, call.userId());
        if (prizes.isEmpty()) {
            return fail(-1, "没有这种锤子");
        }
        if (eggId != null && !store.where("goldenEggLogs", l -> call.userId().equals(text(l, "userid")) && eggId.equals(text(l, "eggId"))).isEmpty()) {
            return fail(-1, "这个金蛋已经砸过了");
        }
        if (number(cards, "count") < price) {
            return fail(-1, "幸运卡不足");
        }
        cards.addProperty("count", number(cards, "count") - price);
        int total = 0;
        for (JsonObject prize : prizes) {
            total += rate(prize);
        }
        int draw = new java.util.Random().nextInt(Math.max(1, total));
        JsonObject won = prizes.get(prizes.size() - 1);
        for (JsonObject each : prizes) {
            draw -= rate(each);
            if (draw < 0) {
                won = each;
                break;
            }
        }
        JsonObject prize = won;
        JsonObject item = store.where("backpack", b -> call.userId().equals(text(b, "userid")) && text(prize, "giftId").equals(text(b, "giftid")))
                .stream().findFirst().orElse(null);
        if (item == null) {
            item = new JsonObject();
            item.addProperty("userid", call.userId());
            item.addProperty("giftid", text(prize, "giftId"));
            item.addProperty("count", 0);
            store.add("backpack", item);
        }
        item.addProperty("count", number(item, "count") + number(prize, "count"));
        JsonObject log = new JsonObject();
        log.addProperty("userid", call.userId());
        log.addProperty("hammerType", hammer);
        log.addProperty("cost", price);
        if (eggId != null) {
            log.addProperty("eggId", eggId);
        }
        log.add("prize", prize);
        log.addProperty("time", System.currentTimeMillis() / 1000);
        store.addFirst("goldenEggLogs", log);
        JsonObject answer = okWith(prize);
        answer.addProperty("wishCardCount", number(cards, "count"));
        server.log("golden egg: " + call.userId() + " hit " + hammer + " and won " + text(prize, "name") + " x" + number(prize, "count"));
        return answer;
    }

    private static JsonObject eggSetting(Store store, JsonObject egg, String userId) {
        JsonObject setting = new JsonObject();
        setting.addProperty("normalHammerPrice", number(egg, "normalHammerPrice"));
        setting.addProperty("magicHammerPrice", number(egg, "magicHammerPrice"));
        setting.addProperty("wishCardCount", userId == null ? 0 : number(luckyCards(store, userId), "count"));
        return setting;
    }

    /** The prizes of a hammer ("" for all), each with its gift's name and picture. */
    private static List<JsonObject> eggPrizes(Store store, JsonObject egg, String hammer) {
        List<JsonObject> prizes = new ArrayList<>();
        if (egg.has("prizes")) {
            for (com.google.gson.JsonElement element : egg.getAsJsonArray("prizes")) {
                JsonObject prize = element.getAsJsonObject().deepCopy();
                if (hammer.isEmpty() || hammer.equals(text(prize, "hammerType"))) {
                    JsonObject gift = store.find("gifts", "_id", text(prize, "giftId"));
                    prize.addProperty("name", text(gift, "name"));
                    prize.addProperty("icon", text(gift, "img"));
                    prizes.add(prize);
                }
            }
        }
        return prizes;
    }

    private static int rate(JsonObject prize) {
        try {
            return Integer.parseInt(text(prize, "rate").replace("%", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject itemData(JsonObject prize) {
        JsonObject item = new JsonObject();
        item.addProperty("name", text(prize, "name"));
        item.addProperty("img", text(prize, "icon"));
        item.addProperty("icon", text(prize, "icon"));
        item.addProperty("countDesc", "x" + number(prize, "count"));
        return item;
    }

    /** A user's lucky cards, an empty record when they have none. */
    private static JsonObject luckyCards(Store store, String userId) {
        JsonObject cards = store.find("luckyCards", "userid", userId);
        if (cards == null) {
            cards = new JsonObject();
            cards.addProperty("userid", userId);
            cards.addProperty("count", 0);
            store.add("luckyCards", cards);
        }
        return cards;
    }

    private static JsonObject grab(Store store, BackendServer.Call call, String passphrase) {
        JsonObject me = call.user();
        if (me == null) {
            return signedOut();
        }
        JsonObject packet = store.find("redPackets", "_id", call.param("id"));
        if (packet == null) {
            return fail(-1, "红包不存在");
        }
        if (passphrase != null && !passphrase.trim().equals(text(packet, "redbagCode"))) {
            return fail(-1, "口令不对哦");
        }
        com.google.gson.JsonArray logs = packet.getAsJsonArray("fetchLogs");
        int shares = number(packet, "count");
        for (com.google.gson.JsonElement log : logs) {
            if (text(me, "_id").equals(text(log.getAsJsonObject(), "userid"))) {
                return fail(-64, "已经抢过了");
            }
        }
        if (logs.size() >= shares) {
            return fail(-64, "红包已抢完");
        }
        int coin = number(packet, "coin");
        int share = coin / shares + (logs.size() < coin % shares ? 1 : 0);
        JsonObject log = new JsonObject();
        log.addProperty("userid", text(me, "_id"));
        log.addProperty("getCoin", share);
        log.addProperty("isMax", logs.size() < Math.max(1, coin % shares));
        log.addProperty("time", System.currentTimeMillis() / 1000);
        logs.add(log);
        me.addProperty("coin", number(me, "coin") + share);
        ImServer.balance(me, "coin");
        if ("rain".equals(text(packet, "type"))) { // a rain's grabber is told what was won
            JsonObject result = new JsonObject();
            result.addProperty("action", "redbagRainResult");
            result.addProperty("roomid", text(packet, "roomid"));
            result.addProperty("_id", text(packet, "_id"));
            result.addProperty("coin", share);
            ImServer.send(text(me, "_id"), null, result.toString());
        }
        JsonObject answer = okWith(packet);
        answer.remove("fetchLogs");
        answer.addProperty("coin", share);
        answer.addProperty("isPick", true);
        answer.addProperty("isLastOne", logs.size() == shares);
        return answer;
    }

    /** A user's record, or an empty one. */
    private static JsonObject user(Store store, String id) {
        JsonObject user = store.find("users", "_id", id);
        return user == null ? new JsonObject() : user;
    }

    /**
     * A gift of the signed-in user to each of the users: it takes the gift's price from the sender's coins (beans for a
     * bean gift), or the gifts from their backpack, and goes into the gift logs, which the ranks count.
     */
    private static JsonObject sendGift(BackendServer server, BackendServer.Call call, String receivers, String roomId, boolean backpack) {
        Store store = server.store();
        JsonObject me = call.user();
        if (me == null) {
            return signedOut();
        }
        JsonObject gift = store.find("gifts", "_id", call.param("giftId"));
        List<String> to = new ArrayList<>();
        for (String id : receivers.split(",")) {
            if (!id.isEmpty()) {
                to.add(id);
            }
        }
        int count = call.intParam("count", 1);
        if (gift == null || to.isEmpty() || count <= 0) {
            return fail(-1, "礼物不存在");
        }
        int total = count * to.size();
        if (backpack) {
            JsonObject item = store.where("backpack", b -> text(me, "_id").equals(text(b, "userid")) && text(gift, "_id").equals(text(b, "giftid")))
                    .stream().findFirst().orElse(null);
            if (item == null || number(item, "count") < total) {
                return fail(-1, "背包礼物不足");
            }
            item.addProperty("count", number(item, "count") - total);
        } else {
            String purse = "bean".equals(text(gift, "coinType")) ? "bean" : "coin";
            int price = number(gift, "coin") * total;
            if (number(me, purse) < price) {
                return fail(-1, "bean".equals(purse) ? "豆子不足" : "金币不足");
            }
            me.addProperty(purse, number(me, purse) - price);
            ImServer.balance(me, purse);
        }
        for (String id : to) {
            JsonObject log = new JsonObject();
            log.addProperty("userid", text(me, "_id"));
            log.addProperty("touid", id);
            log.addProperty("giftid", text(gift, "_id"));
            log.addProperty("count", count);
            log.addProperty("coin", number(gift, "coin") * count);
            if (roomId != null) {
                log.addProperty("roomid", roomId);
            }
            log.addProperty("createdAt", System.currentTimeMillis() / 1000);
            store.addFirst("giftLogs", log);
        }
        server.log("gift " + text(gift, "name") + " x" + count + " from " + text(me, "_id") + " to " + to + (roomId == null ? "" : " in room " + roomId));
        return ok();
    }

    private static JsonObject password(Store store, String roomId, String password) {
        JsonObject room = store.find("rooms", "_id", roomId);
        if (room == null) {
            return fail(-1, "房间不存在");
        }
        String kept = text(room, "password");
        return kept == null || kept.isEmpty() || kept.equals(password) ? ok() : fail(-1, "密码错误");
    }

    /** The rooms a list asks for, the busiest first. */
    private static List<JsonObject> rooms(Store store, BackendServer.Call call) {
        String type = call.param("type", "hot");
        List<JsonObject> rooms;
        if ("hot".equals(type)) {
            rooms = store.all("rooms");
        } else if ("follow".equals(type)) {
            List<String> owners = new ArrayList<>();
            store.findAll("follows", "userid", call.userId()).forEach(follow -> owners.add(text(follow, "followid")));
            rooms = store.where("rooms", room -> owners.contains(text(room, "userid")));
        } else {
            List<String> types = Arrays.asList(type.split(","));
            rooms = store.where("rooms", room -> types.contains(text(room, "type")));
        }
        rooms.sort(Comparator.comparingInt(room -> -number(room, "onlineCount")));
        return rooms;
    }

    private static List<JsonObject> cards(Store store, List<JsonObject> rooms) {
        List<JsonObject> cards = new ArrayList<>();
        rooms.forEach(room -> cards.add(card(store, room)));
        return cards;
    }

    /** A room as the lists and the room screen read it: its fields, the owner's record, no password. */
    private static JsonObject card(Store store, JsonObject room) {
        JsonObject card = room.deepCopy();
        card.remove("password");
        String password = text(room, "password");
        card.addProperty("isPassword", password != null && !password.isEmpty());
        JsonObject owner = store.find("users", "_id", text(room, "userid"));
        card.add("roomOwner", owner == null ? new JsonObject() : owner);
        card.addProperty("onlineUserCount", number(room, "onlineCount"));
        return defaults(card);
    }

    /**
     * The mode settings a room has until its owner changes them, which the room settings and the modes read as numbers:
     * auctions of 60 minutes, no sweet value limit, blind dates with a woman on the god seat (goddess mode), no blind
     * date stage yet, a marry game at its ready stage.
     */
    static JsonObject defaults(JsonObject room) {
        if (!room.has("auctionTimeMode")) {
            room.addProperty("auctionTimeMode", "2");
        }
        if (!room.has("auctionTimeLimit")) {
            room.addProperty("auctionTimeLimit", 60);
        }
        if (!room.has("sweetValueLimit")) {
            room.addProperty("sweetValueLimit", 0);
        }
        if (!room.has("blindDateMode")) {
            room.addProperty("blindDateMode", 0);
        }
        room.addProperty("isGoddessMode", number(room, "blindDateMode") == 0);
        if (!room.has("blindDateCurrentStage")) {
            room.addProperty("blindDateCurrentStage", 0);
        }
        if (!room.has("marryStage")) {
            room.addProperty("marryStage", "ready");
            room.addProperty("isMarryStageReady", true);
        }
        return room;
    }

    /** Whether an array field of a record holds the id. */
    private static boolean listed(JsonObject record, String field, String id) {
        return record.has(field) && record.get(field).isJsonArray()
                && record.getAsJsonArray(field).contains(new com.google.gson.JsonPrimitive(id));
    }
}

// Part of the stand-in room socket (RoomSocket): the commands of the room's modes, kept in the room's state and the
// fields of its record: dice (ready, start, calls, opening, re-shaking, its records and scores), auction, singing,
// blind date and wedding stages and their queues, companion gifts, music sync. The app reads a mode's state from the
// room info (its fields and seats), so a change of it is told to the room as a new room info; records and queues are
// answered to the asker.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.RoomSocket.RANDOM;
import static server.RoomSocket.arr;
import static server.RoomSocket.contains;
import static server.RoomSocket.copy;
import static server.RoomSocket.number;
import static server.RoomSocket.obj;
import static server.RoomSocket.remove;

final class RoomModes {

    /** How much an opening of the dice counts for, by its kind. */
    private static final List<String> FIGHTS = java.util.Arrays.asList("open", "pi", "fanPi", "piJing");

    private RoomModes() {
    }

    static void handle(RoomSocket room, String cmd, JsonObject c) {
        JsonObject state = room.state();
        JsonObject settings = room.room();
        String me = room.userId();
        switch (cmd) {
            // ---- dice
            case "isReady":
                room.seatUser(me).addProperty("ready", Store.text(c, "ready"));
                refresh(room);
                break;
            case "startDice":
                startDice(room);
                break;
            case "reShakeDice":
                room.seatUser(me).add("points", roll());
                refresh(room);
                break;
            case "callPoint":
                callPoint(room, c);
                break;
            case "requestOpenDice": {
                JsonArray targets = new JsonArray();
                targets.add(Store.text(c, "targetUid"));
                openDice(room, targets, Store.text(c, "fightType"));
                break;
            }
            case "multiOpenDice":
                openDice(room, arr(c, "targetUids"), Store.text(c, "fightType"));
                break;
            case "handleOpenDiceRequest":
                // a challenge taken up a step (pi, fanPi, piJing) opens the dice at that stake
                if (FIGHTS.contains(Store.text(c, "decide")) && settings.has("lastCallUid")) {
                    JsonArray targets = new JsonArray();
                    targets.add(Store.text(settings, "lastCallUid"));
                    openDice(room, targets, Store.text(c, "decide"));
                }
                break;
            case "updateDicePunish":
                refresh(room);
                break;
            case "dicePkLogs":
                room.send(room.reply(cmd, list(arr(state, "diceLogs"))));
                break;
            case "diceUserTotalScore": {
                JsonArray scores = new JsonArray();
                for (Map.Entry<String, JsonElement> entry : obj(state, "diceScores").entrySet()) {
                    JsonObject score = new JsonObject();
                    score.add("user", room.user(entry.getKey()));
                    score.add("score", entry.getValue());
                    scores.add(score);
                }
                room.send(room.reply(cmd, list(scores)));
                break;
            }
            case "getDiceCallHistory":
                room.send(room.reply(cmd, list(arr(state, "diceCalls"))));
                break;
            // ---- the queues of singing, blind date and auction
            case "joinSingerQueue":
                joinQueue(room, "singerQueue", me, new JsonObject());
                break;
            case "leaveSingerQueue":
                leaveQueue(room, "singerQueue", me);
                break;
            case "joinBlindDateQueue":
                joinQueue(room, "blindDateQueue", me, new JsonObject());
                break;
            case "leaveBlindDateQueue":
                leaveQueue(room, "blindDateQueue", me);
                break;
            case "joinAuctionQueue":
                joinQueue(room, "auctionQueue", me, copy(c, "content", "giftId", "magicItemId"));
                break;
            case "leaveAuctionQueue":
                leaveQueue(room, "auctionQueue", Store.text(c, "userid"));
                break;
            case "getSingerQueue":
            case "getBlindDateQueue":
            case "getAuctionQueue":
                room.send(room.reply(cmd, queue(room, cmd.substring(3, 4).toLowerCase() + cmd.substring(4))));
                break;
            // ---- singing
            case "goNextStage4Singing":
                nextSingStage(room);
                break;
            case "commitScore": {
                JsonObject scores = obj(state, "singScores");
                scores.addProperty(me, Store.number(c, "score"));
                refresh(room);
                break;
            }
            // ---- blind date
            case "blindDateLightDecision": {
                // a guest's light at a stage, kept as the app compares it ("<stage>_<light>"); put out (0), the guest
                // is out of the date
                JsonObject seat = room.seat(Store.text(c, "pos"));
                seat.addProperty("iyatoState", number(c, "stage") + "_" + number(c, "light"));
                seat.addProperty("isIyatoLightLeave", number(c, "light") == 0);
                seat.addProperty("iyatoStep", number(c, "stage"));
                refresh(room);
                break;
            }
            case "blindDateNextStep":
                nextBlindDateStage(room);
                break;
            case "stopBlindDate":
                endBlindDate(room);
                break;
            // ---- wedding (marry) stages
            case "choiceMyLove":
                room.seatUser(me).addProperty("marryChoice", Store.text(c, "heUid"));
                obj(settings, "matchedDict");
                match(room);
                refresh(room);
                break;
            case "goNextStage4Marry":
                nextMarryStage(room);
                break;
            case "extendMarryCountdown":
                settings.addProperty("marryStageEndAtTs", Math.max(number(settings, "marryStageEndAtTs"),
                        RoomSocket.nowSeconds()) + 60);
                refresh(room);
                break;
            // ---- auction
            case "startAuction":
                startAuction(room, c);
                break;
            case "auctionBidding":
                bid(room, c);
                break;
            case "endAuction":
                endAuction(room);
                break;
            case "extendAuctionCountdown":
                settings.addProperty("auctionEndTs", Math.max(number(settings, "auctionEndTs"), RoomSocket.nowSeconds()) + 60);
                refresh(room);
                break;
            // ---- companion gifts
            case "createCompanionGift":
                createCompanionGift(room, c);
                break;
            case "getCompanionGifts":
                room.send(room.reply(cmd, list(companionGifts(room))));
                break;
            case "getCompanionGiftLogs": {
                JsonObject gift = companionGift(room, Store.text(c, "_id"));
                room.send(room.reply(cmd, list(gift == null ? new JsonArray() : arr(gift, "logs"))));
                break;
            }
            case "checkCompanionGift":
                checkCompanionGift(room, Store.text(c, "_id"));
                break;
            case "leaveCompanionGiftQueue":
                for (JsonElement gift : arr(state, "companionGifts")) {
                    remove(arr(gift.getAsJsonObject(), "takers"), me);
                }
                break;
            // ---- music, beds, flags and the rest that only change the room's settings
            case "playMusic":
            case "pauseMusic": {
                JsonObject music = new JsonObject();
                music.addProperty("musicId", "playMusic".equals(cmd) ? Store.text(c, "musicId") : "");
                room.updateSettings("upObjSetting", music);
                break;
            }
            case "setBed":
                room.seatUser(me).addProperty("bed", Store.text(c, "bedId"));
                refresh(room);
                break;
            case "setRoomFlag": {
                JsonArray flags = arr(settings, "flags");
                remove(flags, Store.text(c, "flagId"));
                if (!"1".equals(Store.text(c, "remove"))) {
                    flags.add(Store.text(c, "flagId"));
                }
                break;
            }
            case "notify":
                room.broadcast("notify", copy(c, "type"));
                break;
            case "getSponsors": {
                // the room's sponsors are who gave in it, the most first, and whether the asker follows them
                JsonArray sponsors = RoomHandlers.rank(room.server().store(), Store.text(state, "_id"), "userid", 0).getAsJsonArray("list");
                for (JsonElement sponsor : sponsors) {
                    boolean follows = SocialHandlers.follows(room.server().store(), me, Store.text(sponsor.getAsJsonObject(), "_id"));
                    sponsor.getAsJsonObject().addProperty("isFollow", follows ? 1 : 0);
                }
                room.send(room.reply(cmd, list(sponsors)));
                break;
            }
            default:
                room.server().log("room socket: not answered: " + cmd);
                break;
        }
    }

    /** Tells everyone in the room the room's state anew, the one command the app reads a mode's fields and seats from. */
    static void refresh(RoomSocket room) {
        for (RoomSocket s : room.sockets()) {
            s.send(s.reply("roomInfo", s.roomInfo()));
        }
    }

    static JsonObject list(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("list", items);
        return list;
    }

    // ---- dice

    private static JsonArray roll() {
        JsonArray points = new JsonArray();
        for (int i = 0; i < 5; i++) {
            points.add(1 + RANDOM.nextInt(6));
        }
        return points;
    }

    /** The ones on the master and numbered seats, in seat order: the dice players. */
    private static List<String> players(RoomSocket room) {
        List<String> players = new ArrayList<>();
        for (int i = 0; i <= 12; i++) {
            String who = room.occupant(i == 0 ? "master" : "n_" + i);
            if (who != null) {
                players.add(who);
            }
        }
        return players;
    }

    private static void startDice(RoomSocket room) {
        JsonObject settings = room.room();
        List<String> players = players(room);
        if (players.size() < 2) {
            room.error("至少两人上麦才能开始", false);
            return;
        }
        for (String player : players) {
            JsonObject user = room.seatUser(player);
            user.add("points", roll());
            user.remove("callLog");
        }
        settings.addProperty("isStartDice", true);
        settings.addProperty("whoCallNow", players.get(0));
        settings.addProperty("currentCallPoint", 0);
        settings.addProperty("currentCallCount", 0);
        settings.addProperty("lastCallUid", "");
        settings.addProperty("pure", false);
        settings.addProperty("diceRound", number(settings, "diceRound") + 1);
        refresh(room);
    }

    private static void callPoint(RoomSocket room, JsonObject c) {
        JsonObject settings = room.room();
        String me = room.userId();
        if (!settings.has("isStartDice") || !settings.get("isStartDice").getAsBoolean()
                || !me.equals(Store.text(settings, "whoCallNow"))) {
            room.error("还没轮到你叫点", false);
            return;
        }
        int count = number(c, "count");
        int point = number(c, "point");
        boolean pure = c.has("isPure") && c.get("isPure").getAsBoolean();
        JsonObject log = new JsonObject();
        log.addProperty("count", count);
        log.addProperty("point", point);
        log.addProperty("isPure", pure);
        log.addProperty("isReverse", c.has("reverse") && !c.get("reverse").isJsonNull() && c.get("reverse").getAsBoolean());
        String jump = Store.text(c, "jump2Uid");
        if (jump != null) {
            log.addProperty("jump2pos", room.seatOf(jump));
        }
        room.seatUser(me).add("callLog", log);
        JsonObject record = log.deepCopy();
        record.addProperty("round", number(settings, "diceRound"));
        record.addProperty("position", number(room.seatBean(room.seatOf(me)), "position"));
        record.add("user", room.user(me));
        arr(room.state(), "diceCalls").add(record);
        settings.addProperty("currentCallPoint", point);
        settings.addProperty("currentCallCount", count);
        settings.addProperty("pure", pure);
        settings.addProperty("lastCallUid", me);
        List<String> players = players(room);
        String next = jump != null && players.contains(jump) ? jump
                : players.get((players.indexOf(me) + 1) % players.size());
        settings.addProperty("whoCallNow", next);
        refresh(room);
    }

    /**
     * Opens the dice against the last caller among the targets: the dice of all players showing the called point
     * (ones count as any point unless the call was pure or of ones) against the called count. The loser pays the
     * stake of the opening's kind (1, 2, 4, 8), the winner takes it; the round's record keeps the punishment the
     * room set for that kind.
     */
    private static void openDice(RoomSocket room, JsonArray targets, String fight) {
        JsonObject state = room.state();
        JsonObject settings = room.room();
        String caller = Store.text(settings, "lastCallUid");
        if (!settings.has("isStartDice") || !settings.get("isStartDice").getAsBoolean() || caller == null || caller.isEmpty()
                || !contains(targets, caller)) {
            room.error("现在不能开骰子", false);
            return;
        }
        int point = number(settings, "currentCallPoint");
        boolean pure = settings.get("pure").getAsBoolean() || point == 1;
        int found = 0;
        for (String player : players(room)) {
            for (JsonElement die : arr(room.seatUser(player), "points")) {
                if (die.getAsInt() == point || (!pure && die.getAsInt() == 1)) {
                    found++;
                }
            }
        }
        boolean callerWins = found >= number(settings, "currentCallCount");
        String winner = callerWins ? caller : room.userId();
        String loser = callerWins ? room.userId() : caller;
        int stake = 1 << Math.max(0, FIGHTS.indexOf(fight));
        JsonObject scores = obj(state, "diceScores");
        scores.addProperty(winner, number(scores, winner) + stake);
        scores.addProperty(loser, number(scores, loser) - stake);
        JsonObject log = new JsonObject();
        log.add("user", room.user(loser));
        log.addProperty("score", stake);
        log.add("winner", room.user(winner));
        log.add("loser", room.user(loser));
        log.addProperty("round", number(settings, "diceRound"));
        JsonObject punish = obj(obj(settings, "diceSetting"), "dicePunish");
        log.addProperty("punish", Store.text(punish, fight == null ? "open" : fight));
        arr(state, "diceLogs").add(log);
        settings.addProperty("isStartDice", false);
        settings.addProperty("whoCallNow", "");
        for (String player : players(room)) {
            room.seatUser(player).addProperty("ready", "0");
        }
        refresh(room);
    }

    // ---- queues

    private static void joinQueue(RoomSocket room, String queue, String who, JsonObject entry) {
        JsonArray entries = arr(room.state(), queue);
        for (JsonElement item : entries) {
            if (who.equals(Store.text(item.getAsJsonObject(), "userid"))) {
                return;
            }
        }
        entry.addProperty("userid", who);
        entry.addProperty("auctionId", Store.newId());
        entries.add(entry);
        refresh(room);
    }

    private static void leaveQueue(RoomSocket room, String queue, String who) {
        JsonArray entries = arr(room.state(), queue);
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (who != null && who.equals(Store.text(entries.get(i).getAsJsonObject(), "userid"))) {
                entries.remove(i);
            }
        }
        refresh(room);
    }

    /** A queue in RoomAuctionQueueList's fields: each one's user and what they bring, the first at work. */
    private static JsonObject queue(RoomSocket room, String queue) {
        JsonArray list = new JsonArray();
        for (JsonElement item : arr(room.state(), queue)) {
            JsonObject entry = item.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("isAuctioning", entry.has("auctioning"));
            row.add("userData", room.user(Store.text(entry, "userid")));
            row.add("auctionData", copy(entry, "content", "giftId", "magicItemId", "auctionId"));
            list.add(row);
        }
        return list(list);
    }

    // ---- singing: ready, then the two singers sing in turn, then the scores

    private static final List<String> SING_STAGES = java.util.Arrays.asList("ready", "sing1", "sing2", "score");

    private static void nextSingStage(RoomSocket room) {
        JsonObject state = room.state();
        JsonObject settings = room.room();
        int at = SING_STAGES.indexOf(Store.text(settings, "singStage"));
        String stage = SING_STAGES.get((Math.max(at, 0) + 1) % SING_STAGES.size());
        if ("ready".equals(stage)) {
            // the round sung goes into the room's score log
            JsonObject round = new JsonObject();
            JsonArray singers = new JsonArray();
            for (String pos : new String[]{"sing_1", "sing_2"}) {
                JsonElement seat = obj(state, "seats").get(pos);
                if (seat != null && seat.getAsJsonObject().has("userid")) {
                    singers.add(seat.getAsJsonObject().get("userid"));
                }
            }
            round.add("users", singers);
            round.add("scores", obj(state, "singScores"));
            if (singers.size() > 0) {
                arr(state, "singRounds").add(round);
            }
            state.add("singScores", new JsonObject());
        } else if ("sing1".equals(stage)) {
            // the first two of the singer queue take the sing seats
            JsonArray queue = arr(state, "singerQueue");
            for (int i = 1; i <= 2 && !queue.isEmpty(); i++) {
                room.seat("sing_" + i).addProperty("userid", Store.text(queue.remove(0).getAsJsonObject(), "userid"));
            }
        }
        settings.addProperty("singStage", stage);
        settings.addProperty("nextSingStage", SING_STAGES.get((SING_STAGES.indexOf(stage) + 1) % SING_STAGES.size()));
        refresh(room);
    }

    // ---- blind date: 0 ready, 1 to 4 the host's and the guests' stages, 4 the host puts out all lights but one,
    // 5 the guest left lit goes with the host

    private static void nextBlindDateStage(RoomSocket room) {
        JsonObject settings = room.room();
        int stage = number(settings, "blindDateCurrentStage") + 1;
        if (stage == 5) {
            String like = null;
            for (JsonObject seat : guestSeats(room)) {
                if (like == null && seat.has("userid") && !(seat.has("isIyatoLightLeave") && seat.get("isIyatoLightLeave").getAsBoolean())) {
                    like = Store.text(seat, "userid");
                }
            }
            if (like == null) {
                // all lights out: the date ends with no match
                endBlindDate(room);
                return;
            }
            settings.addProperty("blindDateMyLike", like);
        } else if (stage > 5) {
            endBlindDate(room);
            return;
        }
        settings.addProperty("blindDateCurrentStage", stage);
        refresh(room);
    }

    /** Back to the ready stage: the guests' lights are reset and the one the host liked leaves with the host. */
    private static void endBlindDate(RoomSocket room) {
        JsonObject settings = room.room();
        String like = Store.text(settings, "blindDateMyLike");
        String pos = like == null || like.isEmpty() ? null : room.seatOf(like);
        if (pos != null) {
            room.clearSeat(pos, "leaveSeat", null);
        }
        for (JsonObject seat : guestSeats(room)) {
            seat.remove("iyatoState");
            seat.remove("isIyatoLightLeave");
            seat.remove("iyatoStep");
        }
        settings.addProperty("blindDateMyLike", "");
        settings.addProperty("blindDateCurrentStage", 0);
        refresh(room);
    }

    /** The numbered seats the room holds, the guests' of a blind date. */
    private static List<JsonObject> guestSeats(RoomSocket room) {
        List<JsonObject> seats = new ArrayList<>();
        for (Map.Entry<String, JsonElement> seat : obj(room.state(), "seats").entrySet()) {
            if (seat.getKey().matches("n_\\d+")) {
                seats.add(seat.getValue().getAsJsonObject());
            }
        }
        return seats;
    }

    // ---- wedding: ready, talking, choosing, the matches announced, the matched saying their love (the app's step icons)

    private static final List<String> MARRY_STAGES = java.util.Arrays.asList("ready", "communication", "choice", "announce", "sayLove");

    private static void nextMarryStage(RoomSocket room) {
        JsonObject settings = room.room();
        int at = MARRY_STAGES.indexOf(Store.text(settings, "marryStage"));
        String stage = MARRY_STAGES.get((Math.max(at, 0) + 1) % MARRY_STAGES.size());
        settings.addProperty("marryStage", stage);
        settings.addProperty("isMarryStageReady", "ready".equals(stage));
        settings.addProperty("isMarryCommunication", "communication".equals(stage));
        settings.addProperty("isMarryStageChoice", "choice".equals(stage));
        settings.addProperty("isMarryStageAnnounce", "announce".equals(stage));
        settings.addProperty("isMarryStageSayLove", "sayLove".equals(stage));
        settings.addProperty("isMarryPlaying", !"ready".equals(stage));
        settings.addProperty("marryStageEndAtTs", RoomSocket.nowSeconds() + 60);
        if ("ready".equals(stage)) {
            settings.add("matchedDict", new JsonObject());
            settings.add("marryMatchUsers", new JsonArray());
            for (String player : players(room)) {
                room.seatUser(player).remove("marryChoice");
            }
        }
        refresh(room);
    }

    /** Two who chose each other are a match. */
    private static void match(RoomSocket room) {
        JsonObject matched = obj(room.room(), "matchedDict");
        for (String one : players(room)) {
            String other = Store.text(room.seatUser(one), "marryChoice");
            if (other != null && one.equals(Store.text(room.seatUser(other), "marryChoice")) && !matched.has(one) && !matched.has(other)) {
                JsonObject pair = new JsonObject();
                pair.addProperty("uid1", one);
                pair.addProperty("uid2", other);
                pair.addProperty("value", 0);
                matched.add(one, pair);
                arr(room.room(), "marryMatchUsers").add(pair);
            }
        }
    }

    // ---- auction: one on the auction seat, bids, the highest bidder wins

    private static void startAuction(RoomSocket room, JsonObject c) {
        JsonObject settings = room.room();
        String who = Store.text(c, "userid");
        JsonObject seat = room.seat("auction");
        seat.addProperty("userid", who);
        JsonObject data = copy(c, "content", "giftId", "magicItemId");
        data.addProperty("auctionId", Store.newId());
        seat.add("auctionData", data);
        seat.remove("auctionWin");
        settings.addProperty("auctionEndTs", RoomSocket.nowSeconds() + 60 * Math.max(1, number(settings, "auctionTimeLimit")));
        refresh(room);
    }

    private static void bid(RoomSocket room, JsonObject c) {
        JsonObject seat = room.seat("auction");
        if (!seat.has("auctionData") || !Store.text(seat.getAsJsonObject("auctionData"), "auctionId").equals(Store.text(c, "auctionId"))) {
            room.error("竞拍已结束", false);
            return;
        }
        JsonObject win = obj(seat, "auctionWin");
        JsonObject bidding = new JsonObject();
        bidding.addProperty("nowCount", number(win, "nowCount") + number(c, "addCount"));
        bidding.addProperty("addCount", number(c, "addCount"));
        bidding.add("userData", room.user(room.userId()));
        seat.add("auctionWin", bidding);
        room.broadcast("auctionBidding", bidding);
    }

    private static void endAuction(RoomSocket room) {
        JsonObject seat = room.seat("auction");
        JsonObject data = obj(seat, "auctionData");
        JsonObject win = seat.has("auctionWin") ? seat.getAsJsonObject("auctionWin") : null;
        JsonObject end = copy(data, "content", "giftId", "magicItemId");
        end.add("auctorData", room.user(Store.text(seat, "userid")));
        if (win != null) {
            end.add("winnerData", win.get("userData"));
            end.addProperty("count", number(win, "nowCount"));
        }
        end.addProperty("code", win == null ? 1 : 0);
        seat.remove("auctionData");
        seat.remove("auctionWin");
        room.broadcast("endAuction", end);
    }

    // ---- companion gifts: a gift the sender leaves for the ones who keep company long enough

    static JsonArray companionGifts(RoomSocket room) {
        JsonArray gifts = new JsonArray();
        for (JsonElement item : arr(room.state(), "companionGifts")) {
            JsonObject gift = item.getAsJsonObject().deepCopy();
            gift.add("fromUserData", room.user(Store.text(gift, "fromUid")));
            gift.addProperty("count", number(gift, "total") - arr(gift, "logs").size()); // what is left to take
            gift.addProperty("companionSeconds", RoomSocket.nowSeconds() - number(gift, "companionStartTs")); // kept company since then
            gift.addProperty("isFinished", arr(gift, "logs").size() >= number(gift, "total"));
            gift.addProperty("isCanTake", !contains(arr(gift, "takers"), room.userId()) && !gift.get("isFinished").getAsBoolean());
            gift.remove("logs");
            gift.remove("takers");
            gifts.add(gift);
        }
        return gifts;
    }

    private static JsonObject companionGift(RoomSocket room, String id) {
        for (JsonElement item : arr(room.state(), "companionGifts")) {
            if (item.getAsJsonObject().has("_id") && Store.text(item.getAsJsonObject(), "_id").equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static void createCompanionGift(RoomSocket room, JsonObject c) {
        JsonObject gift = copy(c, "giftId", "message");
        gift.addProperty("_id", Store.newId());
        gift.addProperty("fromUid", room.userId());
        gift.addProperty("seconds", number(c, "seconds"));
        gift.addProperty("total", number(c, "total"));
        gift.addProperty("createTs", RoomSocket.nowSeconds());
        gift.addProperty("companionStartTs", RoomSocket.nowSeconds());
        arr(room.state(), "companionGifts").add(gift);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        room.send(room.reply("createCompanionGift", answer));
        refresh(room);
    }

    /** Takes a companion gift for the asker once they kept company its seconds; rest is what is left to wait. */
    private static void checkCompanionGift(RoomSocket room, String id) {
        JsonObject gift = companionGift(room, id);
        JsonObject answer = new JsonObject();
        int rest = gift == null ? 0 : number(gift, "companionStartTs") + number(gift, "seconds") - RoomSocket.nowSeconds();
        if (gift == null || arr(gift, "logs").size() >= number(gift, "total") || contains(arr(gift, "takers"), room.userId())) {
            answer.addProperty("code", -1);
            answer.addProperty("msg", "陪伴礼物已领完");
        } else if (rest > 0) {
            answer.addProperty("code", -2);
            answer.addProperty("msg", "陪伴时间未到");
            answer.addProperty("rest", rest);
        } else {
            arr(gift, "takers").add(room.userId());
            JsonObject log = new JsonObject();
            log.add("userData", room.user(room.userId()));
            log.addProperty("time", RoomSocket.nowSeconds());
            log.addProperty("giftId", Store.text(gift, "giftId"));
            arr(gift, "logs").add(log);
            answer.addProperty("code", 0);
            answer.addProperty("msg", "ok");
        }
        room.send(room.reply("checkCompanionGift", answer));
    }
}

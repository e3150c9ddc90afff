// Part of the stand-in games' socket (GameSocket): a game's rounds, in the order the screens follow them. Not a game
// server: a plain driver that starts a game when its seated players are ready (the data file's players count as
// ready), gives each their turn in seat order and ends the round. The data file's players act at once: a drawer of
// theirs picks the first word offered, each describes by its own word of the pair, their votes are empty; the
// connected ones act when they send, or the stage ends when its time ("stageSeconds" of the game room, 15 when not
// set) is up. Words come from the data file's "drawWords" ({word, tip}) and "spyWords" ({word, spyWord}).
//   draw and guess: whoTurn, words (to the drawer), selectWord, drawBegin, draw, commitAnswer, upScore, drawEnd,
//     then the next drawer, gameEnd once each has drawn.
//   spy: gameStart (each player's word), startDesc, userStartDesc, commitDesc, startVote, vote, userDeath, then a new
//     round (newDescRoundStart) or gameEnd when the spy is out or the spies are as many as the others.
//   werewolf: startSelectRole, seeRole, a night (daySwitch, wolfStartVote, onWolfVoteEnd: the wolves take the first
//     other player), a day (daySwitch, nightDeathNotify, startVote, onVoteEnd), until one side is out (gameEnd).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static server.RoomSocket.RANDOM;
import static server.RoomSocket.arr;
import static server.RoomSocket.contains;
import static server.RoomSocket.number;
import static server.RoomSocket.obj;
import static server.RoomSocket.remove;

final class GameRounds {

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "game rounds");
        thread.setDaemon(true);
        return thread;
    });

    private GameRounds() {
    }

    /** A player got ready: the game starts once every seated player here is, with enough players. */
    static void readied(GameSocket g) {
        JsonObject room = g.room();
        List<String> players = g.players();
        int least = "wolfGame".equals(type(room)) ? 4 : "spyGame".equals(type(room)) ? 3 : 2;
        if (number(room, "stage") != 0 || players.size() < least) {
            return;
        }
        for (String player : players) {
            if (g.online(player) && !"1".equals(Store.text(g.seat(g.seatOf(player)), "ready"))) {
                return;
            }
        }
        JsonArray order = new JsonArray();
        players.forEach(order::add);
        room.add("order", order);
        room.add("alive", order.deepCopy());
        room.add("scores", new JsonObject());
        room.addProperty("turn", -1);
        room.addProperty("round", 1);
        g.server.log("game " + g.roomId + ": " + type(room) + " starts with " + order);
        if ("drawGame".equals(type(room))) {
            nextDrawer(g);
        } else if ("spyGame".equals(type(room))) {
            startSpy(g);
        } else {
            startWolf(g);
        }
    }

    static void handle(GameSocket g, String cmd, JsonObject c) {
        JsonObject room = g.room();
        switch (cmd) {
            case "selectWord":
                if (number(room, "stage") == 10 && g.userId.equals(Store.text(room, "whoTurn"))) {
                    for (JsonElement word : arr(room, "words")) {
                        if (Store.text(word.getAsJsonObject(), "_id").equals(Store.text(c, "_id"))) {
                            chooseWord(g, word.getAsJsonObject());
                        }
                    }
                }
                break;
            case "draw": {
                // the drawer's strokes go to the others, and stay for one who comes in later
                JsonObject stroke = c.deepCopy();
                arr(room, "drawSteps").add(stroke);
                for (GameSocket s : g.sockets()) {
                    if (!s.userId.equals(g.userId)) {
                        s.send(stroke);
                    }
                }
                break;
            }
            case "commitAnswer":
                answer(g, Store.text(c, "word"));
                break;
            case "commitDesc":
            case "voiceDescDone":
                described(g, g.userId, Store.text(c, "desc"));
                break;
            case "vote":
                vote(g, g.userId, Store.text(c, "userid"));
                break;
            case "abandonVote":
                vote(g, g.userId, null);
                break;
            case "guessWord":
                guessWord(g, Store.text(c, "word"));
                break;
            case "selectRole":
                obj(room, "roleWishes").add(g.userId, c.get("role"));
                break;
            default:
                g.server.log("game socket: not answered: " + cmd);
                break;
        }
    }

    /** What the room info carries of a game under way, for one who comes in (or back) in the middle of it. */
    static void addState(GameSocket g, JsonObject info, String viewer) {
        JsonObject room = g.room();
        info.addProperty("stage", number(room, "stage"));
        info.add("scores", obj(room, "scores"));
        if (room.has("whoTurn")) {
            info.add("whoTurn", room.get("whoTurn"));
            info.add("words", arr(room, "words"));
            info.add("drawSteps", arr(room, "drawSteps"));
            info.addProperty("rightCount", arr(room, "rightUids").size());
            info.add("roundId", room.get("roundId"));
            JsonObject word = obj(room, "word");
            if (viewer.equals(Store.text(room, "whoTurn"))) {
                info.add("word", word.get("word"));
            }
            info.add("wordTip", word.get("tip"));
        }
        if ("spyGame".equals(type(room))) {
            info.add("canDescUids", arr(room, "alive"));
            info.add("currentDescUid", room.get("currentDescUid"));
            info.addProperty("currentTurn", number(room, "round"));
            info.add("word", obj(room, "pair").get(contains(arr(room, "spies"), viewer) ? "spyWord" : "word"));
            info.add("canVoteUids", arr(room, "alive"));
            info.add("voteDict", obj(room, "votes"));
            info.add("pinUids", new JsonArray());
            info.addProperty("spyCount", arr(room, "spies").size());
            info.addProperty("genCount", arr(room, "order").size() - arr(room, "spies").size());
            JsonArray turns = new JsonArray();
            for (Map.Entry<String, JsonElement> said : obj(room, "descs").entrySet()) {
                JsonObject turn = new JsonObject();
                turn.addProperty("turn", Integer.parseInt(said.getKey()));
                turn.add("userDescDict", said.getValue());
                turns.add(turn);
            }
            info.add("turnDescList", turns);
        }
        if ("wolfGame".equals(type(room))) {
            info.add("stage", room.get("wolfStage"));
            info.addProperty("dayCount", number(room, "day"));
            info.addProperty("isNight", room.has("isNight") && room.get("isNight").getAsBoolean());
            info.add("role", obj(room, "roles").get(viewer));
            info.add("roleCountDict", roleCounts(g));
        }
    }

    // ---- draw and guess

    private static void nextDrawer(GameSocket g) {
        JsonObject room = g.room();
        int turn = number(room, "turn") + 1;
        JsonArray order = arr(room, "order");
        if (turn >= order.size()) {
            JsonObject end = new JsonObject();
            end.add("voteDict", obj(room, "scores"));
            end(g, end);
            return;
        }
        String drawer = order.get(turn).getAsString();
        room.addProperty("turn", turn);
        room.addProperty("stage", 10);
        room.addProperty("whoTurn", drawer);
        room.addProperty("roundId", Store.newId());
        room.add("rightUids", new JsonArray());
        room.add("drawSteps", new JsonArray());
        // three words of the data file's list, on from the last ones offered
        List<JsonObject> all = g.server.store().all("drawWords");
        JsonArray offered = new JsonArray();
        for (int i = 0; i < 3 && i < all.size(); i++) {
            JsonObject word = all.get((turn * 3 + i) % all.size()).deepCopy();
            if (!word.has("_id")) {
                word.addProperty("_id", String.valueOf((turn * 3 + i) % all.size()));
            }
            offered.add(word);
        }
        room.add("words", offered);
        JsonObject who = new JsonObject();
        who.addProperty("userid", drawer);
        who.addProperty("cd", seconds(room));
        g.broadcast("whoTurn", who);
        JsonObject words = new JsonObject();
        words.add("words", offered);
        g.sendTo(drawer, "words", words);
        if (offered.isEmpty()) {
            drawEnd(g);
        } else if (!g.online(drawer)) {
            chooseWord(g, offered.get(0).getAsJsonObject());
        } else {
            later(g, room, () -> chooseWord(g, offered.get(0).getAsJsonObject()));
        }
    }

    private static void chooseWord(GameSocket g, JsonObject word) {
        JsonObject room = g.room();
        room.addProperty("stage", 20);
        room.add("word", word);
        JsonObject selected = new JsonObject();
        selected.add("word", word);
        g.sendTo(Store.text(room, "whoTurn"), "selectWord", selected);
        JsonObject begin = new JsonObject();
        begin.addProperty("cd", Math.max(1, number(obj(room, "settings"), "drawDuration") > 0
                ? number(obj(room, "settings"), "drawDuration") : seconds(room)));
        begin.add("wordTip", word.get("tip"));
        begin.add("roundId", room.get("roundId"));
        g.broadcast("drawBegin", begin);
        later(g, room, () -> drawEnd(g), number(begin, "cd"));
    }

    private static void answer(GameSocket g, String guess) {
        JsonObject room = g.room();
        String drawer = Store.text(room, "whoTurn");
        JsonArray right = arr(room, "rightUids");
        if (number(room, "stage") != 20 || g.userId.equals(drawer) || contains(right, g.userId)) {
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("userid", g.userId);
        result.addProperty("word", guess);
        if (guess != null && guess.trim().equals(Store.text(obj(room, "word"), "word"))) {
            right.add(g.userId);
            int score = Math.max(1, 4 - right.size());
            result.addProperty("score", score);
            result.addProperty("rightNo", right.size());
            result.addProperty("word", "");
            g.broadcast("commitAnswer", result);
            addScore(g, g.userId, score);
            addScore(g, drawer, 1);
            boolean allRight = true;
            for (String player : g.players()) {
                allRight &= player.equals(drawer) || !g.online(player) || contains(right, player);
            }
            if (allRight) {
                drawEnd(g);
            }
        } else {
            result.addProperty("score", 0);
            g.broadcast("commitAnswer", result);
        }
    }

    private static void addScore(GameSocket g, String who, int score) {
        JsonObject scores = obj(g.room(), "scores");
        scores.addProperty(who, number(scores, who) + score);
        JsonObject up = new JsonObject();
        up.addProperty("userid", who);
        up.addProperty("now", number(scores, who));
        g.broadcast("upScore", up);
    }

    private static void drawEnd(GameSocket g) {
        JsonObject room = g.room();
        if (number(room, "stage") != 20 && number(room, "stage") != 10) {
            return;
        }
        room.addProperty("stage", 30);
        JsonObject end = new JsonObject();
        end.add("answer", obj(room, "word").get("word"));
        end.addProperty("rightCount", arr(room, "rightUids").size());
        end.addProperty("cd", 3);
        g.broadcast("drawEnd", end);
        later(g, room, () -> nextDrawer(g));
    }

    // ---- spy

    private static void startSpy(GameSocket g) {
        JsonObject room = g.room();
        room.addProperty("stage", 5);
        List<JsonObject> pairs = g.server.store().all("spyWords");
        JsonObject pair = pairs.isEmpty() ? new JsonObject() : pairs.get(RANDOM.nextInt(pairs.size()));
        room.add("pair", pair);
        JsonArray order = arr(room, "order");
        JsonArray spies = new JsonArray();
        int spyCount = order.size() >= 7 ? 2 : 1;
        List<String> left = new ArrayList<>();
        order.forEach(id -> left.add(id.getAsString()));
        for (int i = 0; i < spyCount; i++) {
            spies.add(left.remove(RANDOM.nextInt(left.size())));
        }
        room.add("spies", spies);
        room.add("descs", new JsonObject());
        for (JsonElement player : order) {
            JsonObject start = new JsonObject();
            start.add("word", pair.get(contains(spies, player.getAsString()) ? "spyWord" : "word"));
            start.addProperty("spyCount", spyCount);
            start.addProperty("genCount", order.size() - spyCount);
            start.addProperty("cd", 3);
            g.sendTo(player.getAsString(), "gameStart", start);
        }
        startDesc(g);
    }

    /**
     * The players describe their words: by text all at once, by voice one after the other (userStartDesc); the data
     * file's players say their own word.
     */
    private static void startDesc(GameSocket g) {
        JsonObject room = g.room();
        room.addProperty("stage", 10);
        room.addProperty("descIndex", 0);
        room.add("described", new JsonArray());
        JsonObject start = new JsonObject();
        start.add("uids", arr(room, "alive"));
        start.addProperty("cd", seconds(room));
        g.broadcast("startDesc", start);
        if (!"text".equals(Store.text(obj(room, "settings"), "descMethod"))) {
            nextDesc(g);
            return;
        }
        for (JsonElement who : arr(room, "alive").deepCopy()) {
            if (!g.online(who.getAsString())) {
                described(g, who.getAsString(), wordOf(room, who.getAsString()));
            }
        }
        if (number(room, "stage") == 10) {
            later(g, room, () -> startVote(g));
        }
    }

    private static void nextDesc(GameSocket g) {
        JsonObject room = g.room();
        JsonArray alive = arr(room, "alive");
        int at = number(room, "descIndex");
        if (at >= alive.size()) {
            startVote(g);
            return;
        }
        String who = alive.get(at).getAsString();
        room.addProperty("currentDescUid", who);
        JsonObject turn = new JsonObject();
        turn.addProperty("userid", who);
        turn.addProperty("cd", seconds(room));
        g.broadcast("userStartDesc", turn);
        if (!g.online(who)) {
            described(g, who, wordOf(room, who));
        } else {
            later(g, room, () -> described(g, who, ""));
        }
    }

    private static String wordOf(JsonObject room, String who) {
        return Store.text(obj(room, "pair"), contains(arr(room, "spies"), who) ? "spyWord" : "word");
    }

    private static void described(GameSocket g, String who, String desc) {
        JsonObject room = g.room();
        boolean text = "text".equals(Store.text(obj(room, "settings"), "descMethod"));
        if (number(room, "stage") != 10 || contains(arr(room, "described"), who)
                || !contains(arr(room, "alive"), who) || !text && !who.equals(Store.text(room, "currentDescUid"))) {
            return;
        }
        arr(room, "described").add(who);
        obj(obj(room, "descs"), String.valueOf(number(room, "round"))).addProperty(who, desc == null ? "" : desc);
        room.remove("currentDescUid");
        JsonObject said = new JsonObject();
        said.addProperty("userid", who);
        said.addProperty("desc", desc == null ? "" : desc);
        g.broadcast("commitDesc", said);
        if (!text) {
            room.addProperty("descIndex", number(room, "descIndex") + 1);
            nextDesc(g);
        } else if (arr(room, "described").size() == arr(room, "alive").size()) {
            startVote(g);
        }
    }

    private static void startVote(GameSocket g) {
        JsonObject room = g.room();
        room.addProperty("stage", 20);
        room.add("votes", new JsonObject());
        room.add("voted", new JsonArray());
        JsonObject start = new JsonObject();
        start.add("canVoteUids", arr(room, "alive"));
        start.add("canBeVoteUids", arr(room, "alive"));
        start.addProperty("cd", seconds(room));
        g.broadcast("startVote", start);
        if (!anyoneToVote(g)) {
            voteEnd(g);
        } else {
            later(g, room, () -> voteEnd(g));
        }
    }

    private static boolean anyoneToVote(GameSocket g) {
        JsonObject room = g.room();
        for (JsonElement who : arr(room, "alive")) {
            if (g.online(who.getAsString()) && !contains(arr(room, "voted"), who.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static void vote(GameSocket g, String voter, String target) {
        JsonObject room = g.room();
        if (number(room, "stage") != 20 || !contains(arr(room, "alive"), voter) || contains(arr(room, "voted"), voter)) {
            return;
        }
        arr(room, "voted").add(voter);
        if (target != null && contains(arr(room, "alive"), target)) {
            arr(obj(room, "votes"), target).add(voter);
            JsonObject vote = new JsonObject();
            vote.addProperty("userid", target);
            vote.addProperty("_uid", voter);
            g.broadcast("vote", vote);
        }
        if (!anyoneToVote(g)) {
            voteEnd(g);
        }
    }

    /** The one most voted for, if only one has the most votes; null when none or a tie. */
    private static String mostVoted(JsonObject votes) {
        String top = null;
        int most = 0;
        boolean tie = false;
        for (Map.Entry<String, JsonElement> entry : votes.entrySet()) {
            int count = entry.getValue().getAsJsonArray().size();
            if (count > most) {
                top = entry.getKey();
                most = count;
                tie = false;
            } else if (count == most) {
                tie = true;
            }
        }
        return tie ? null : top;
    }

    private static void voteEnd(GameSocket g) {
        JsonObject room = g.room();
        if (number(room, "stage") != 20) {
            return;
        }
        room.addProperty("stage", 30);
        String out = mostVoted(obj(room, "votes"));
        if ("wolfGame".equals(type(room))) {
            JsonObject end = new JsonObject();
            end.add("voteDict", obj(room, "votes"));
            end.add("pkUids", new JsonArray());
            g.broadcast("onVoteEnd", end);
            JsonObject history = new JsonObject();
            history.addProperty("day", number(room, "day"));
            history.addProperty("stage", "usersVote");
            history.add("voteDict", obj(room, "votes"));
            arr(room, "voteHistory").add(history);
            if (out != null) {
                remove(arr(room, "alive"), out);
                JsonObject death = new JsonObject();
                death.addProperty("userid", out);
                death.addProperty("isHunter", false);
                g.broadcast("voteDeathNotify", death);
            }
            if (!wolfGameOver(g)) {
                later(g, room, () -> night(g));
            }
            return;
        }
        if (out != null) {
            spyOut(g, out);
        } else {
            nextSpyRound(g);
        }
    }

    private static void spyOut(GameSocket g, String out) {
        JsonObject room = g.room();
        remove(arr(room, "alive"), out);
        JsonObject death = new JsonObject();
        death.addProperty("userid", out);
        death.addProperty("isSpy", contains(arr(room, "spies"), out));
        g.broadcast("userDeath", death);
        int spies = 0;
        for (JsonElement who : arr(room, "alive")) {
            spies += contains(arr(room, "spies"), who.getAsString()) ? 1 : 0;
        }
        if (spies == 0) {
            spyEnd(g, 1);
        } else if (spies >= arr(room, "alive").size() - spies) {
            spyEnd(g, -1);
        } else {
            nextSpyRound(g);
        }
    }

    private static void nextSpyRound(GameSocket g) {
        JsonObject room = g.room();
        JsonObject round = new JsonObject();
        round.addProperty("round", number(room, "round")); // the round that ends: the app counts the new one as it starts
        room.addProperty("round", number(room, "round") + 1);
        round.add("canDescUids", arr(room, "alive"));
        round.addProperty("isPk", false);
        g.broadcast("newDescRoundStart", round);
        startDesc(g);
    }

    /** A spy who guesses the others' word wins; a wrong guess puts the spy out. */
    private static void guessWord(GameSocket g, String word) {
        JsonObject room = g.room();
        if (number(room, "stage") == 0 || !contains(arr(room, "spies"), g.userId) || !contains(arr(room, "alive"), g.userId)) {
            return;
        }
        boolean right = word != null && word.equals(Store.text(obj(room, "pair"), "word"));
        JsonObject guess = new JsonObject();
        guess.addProperty("userid", g.userId);
        guess.addProperty("word", word);
        guess.addProperty("isRight", right);
        g.broadcast("guessWord", guess);
        if (right) {
            spyEnd(g, -1);
        } else {
            spyOut(g, g.userId);
        }
    }

    private static void spyEnd(GameSocket g, int whoWin) {
        JsonObject room = g.room();
        JsonArray others = new JsonArray();
        for (JsonElement who : arr(room, "order")) {
            if (!contains(arr(room, "spies"), who.getAsString())) {
                others.add(who);
            }
        }
        JsonObject end = new JsonObject();
        end.add("spyUids", arr(room, "spies"));
        end.add("genUids", others);
        end.add("spyWord", obj(room, "pair").get("spyWord"));
        end.add("genWord", obj(room, "pair").get("word"));
        end.addProperty("whoWin", whoWin);
        end(g, end);
    }

    // ---- werewolf

    private static JsonObject roleCounts(GameSocket g) {
        int players = Math.max(4, arr(g.room(), "order").size());
        JsonObject counts = new JsonObject();
        counts.addProperty("wolf", players >= 8 ? 2 : 1);
        counts.addProperty("seer", 1);
        counts.addProperty("civilian", players - 1 - (players >= 8 ? 2 : 1));
        return counts;
    }

    private static void startWolf(GameSocket g) {
        JsonObject room = g.room();
        room.addProperty("stage", 5);
        room.addProperty("wolfStage", "selectRole");
        room.add("roleWishes", new JsonObject());
        JsonObject start = new JsonObject();
        start.addProperty("cd", seconds(room));
        start.add("roleCountDict", roleCounts(g));
        start.addProperty("coin", 0);
        g.broadcast("startSelectRole", start);
        later(g, room, () -> giveRoles(g));
    }

    /** The roles of the count, to those who wished for one first, then at random. */
    private static void giveRoles(GameSocket g) {
        JsonObject room = g.room();
        List<String> pool = new ArrayList<>();
        for (Map.Entry<String, JsonElement> count : roleCounts(g).entrySet()) {
            for (int i = 0; i < count.getValue().getAsInt(); i++) {
                pool.add(count.getKey());
            }
        }
        JsonObject roles = new JsonObject();
        List<String> rest = new ArrayList<>();
        for (JsonElement player : arr(room, "order")) {
            String wish = Store.text(obj(room, "roleWishes"), player.getAsString());
            if (wish != null && pool.remove(wish)) {
                roles.addProperty(player.getAsString(), wish);
            } else {
                rest.add(player.getAsString());
            }
        }
        for (String player : rest) {
            roles.addProperty(player, pool.remove(RANDOM.nextInt(pool.size())));
        }
        room.add("roles", roles);
        JsonArray wolves = new JsonArray();
        roles.entrySet().stream().filter(e -> "wolf".equals(e.getValue().getAsString())).forEach(e -> wolves.add(e.getKey()));
        room.add("wolves", wolves);
        for (Map.Entry<String, JsonElement> role : roles.entrySet()) {
            JsonObject see = new JsonObject();
            see.add("role", role.getValue());
            see.add("wolfs", "wolf".equals(role.getValue().getAsString()) ? wolves : new JsonArray());
            see.addProperty("cd", 3);
            g.sendTo(role.getKey(), "seeRole", see);
        }
        later(g, room, () -> night(g));
    }

    private static void night(GameSocket g) {
        JsonObject room = g.room();
        room.addProperty("day", number(room, "day") + 1);
        room.addProperty("isNight", true);
        room.addProperty("wolfStage", "wolfVote");
        JsonObject night = new JsonObject();
        night.addProperty("dayCount", number(room, "day"));
        night.addProperty("isNight", true);
        night.addProperty("cd", seconds(room));
        g.broadcast("daySwitch", night);
        JsonObject start = new JsonObject();
        start.addProperty("cd", seconds(room));
        g.broadcast("wolfStartVote", start);
        later(g, room, () -> day(g));
    }

    private static void day(GameSocket g) {
        JsonObject room = g.room();
        String victim = null;
        for (JsonElement who : arr(room, "alive")) {
            if (victim == null && !contains(arr(room, "wolves"), who.getAsString())) {
                victim = who.getAsString();
            }
        }
        JsonObject kill = new JsonObject();
        kill.addProperty("killUid", victim);
        g.broadcast("onWolfVoteEnd", kill);
        room.addProperty("isNight", false);
        JsonObject day = new JsonObject();
        day.addProperty("dayCount", number(room, "day"));
        day.addProperty("isNight", false);
        day.addProperty("cd", seconds(room));
        g.broadcast("daySwitch", day);
        JsonArray deaths = new JsonArray();
        if (victim != null) {
            remove(arr(room, "alive"), victim);
            deaths.add(victim);
        }
        JsonObject death = new JsonObject();
        death.add("deathUids", deaths);
        death.addProperty("cd", 3);
        g.broadcast("nightDeathNotify", death);
        if (!wolfGameOver(g)) {
            room.addProperty("wolfStage", "usersVote");
            startVote(g);
        }
    }

    private static boolean wolfGameOver(GameSocket g) {
        JsonObject room = g.room();
        int wolves = 0;
        for (JsonElement who : arr(room, "alive")) {
            wolves += contains(arr(room, "wolves"), who.getAsString()) ? 1 : 0;
        }
        if (wolves > 0 && wolves < arr(room, "alive").size() - wolves) {
            return false;
        }
        JsonObject end = new JsonObject();
        end.addProperty("whoWin", wolves == 0 ? "good" : "wolf");
        end.add("uid2role", obj(room, "roles"));
        end(g, end);
        return true;
    }

    // ---- the game's end and its clock

    private static void end(GameSocket g, JsonObject end) {
        JsonObject room = g.room();
        g.broadcast("gameEnd", end);
        room.addProperty("stage", 0);
        room.addProperty("step", number(room, "step") + 1);
        for (String player : g.players()) {
            g.seat(g.seatOf(player)).remove("ready");
        }
        for (String field : new String[]{"whoTurn", "word", "words", "drawSteps", "currentDescUid", "wolfStage", "roles", "isNight"}) {
            room.remove(field);
        }
        g.server.log("game " + g.roomId + ": ends " + end);
    }

    private static String type(JsonObject room) {
        return Store.text(room, "gameType");
    }

    private static int seconds(JsonObject room) {
        return room.has("stageSeconds") ? number(room, "stageSeconds") : 15;
    }

    /** Runs a step when the stage's time is up, unless the game moved on before. */
    private static void later(GameSocket g, JsonObject room, Runnable step) {
        later(g, room, step, seconds(room));
    }

    private static void later(GameSocket g, JsonObject room, Runnable step, int seconds) {
        room.addProperty("step", number(room, "step") + 1);
        int at = number(room, "step");
        TIMER.schedule(() -> atStep(g, room, at, step), seconds, TimeUnit.SECONDS);
    }

    private static void atStep(GameSocket g, JsonObject room, int at, Runnable step) {
        synchronized (g.server.store()) {
            if (number(room, "step") == at) {
                step.run();
            }
        }
        g.server.touch();
    }
}

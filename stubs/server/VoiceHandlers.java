// Part of the stand-in for the app's backend (BackendServer): the paths of voice cards and their groups (PlaylistApi,
// /api/playlistv3/*), the sound colour test (SoundColorApi, /api/soundColor/*) and the speech token the voice friend
// screen asks for. Collections: voiceCards (a card's fields, its file key as md5value, userid, groupId),
// voiceGroups (name, cover, userid), voiceTags {name}, voiceFavorites {tp music|group, id, userid}, voiceCardLikes
// {id, userid}, voiceRewards {playlistId, userid, giftId, count, time}; a card's comments are trendComments under its
// id. soundColorTexts (a text's fields and its key: a test's kind, or "imitation"), soundIdentifies and soundFakes (a
// test's record: what the app sent; a result's type, score and matches come only from the data file, as a verifier
// would fill them in).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;

/**
 * register binds every path to the one Store the server holds, and each route reads and writes
 * that store's collections directly, so a change made through one path shows at once in the
 * others. Stored records stay raw: card, group, identify and fake answer with deep copies that add
 * the author through TrendHandlers.user, and the counts are counted afresh on each call rather
 * than kept in the record. Lists go through newestFirst, which reverses store order, and then
 * Store.page, with pages counted from 1 and 20 to a page unless the call says otherwise. Saving,
 * updating and deleting groups or cards, and marking tests, compare the record's userid with the
 * signed-in user and answer fail(-1, ...) when they differ.
 */
final class VoiceHandlers {

    private VoiceHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        cards(server, store);
        soundColor(server, store);
        // the speech service's token, for the voice friend screen's transcriber
        server.route("/api/getTtsToken", call -> {
            JsonObject token = new JsonObject();
            token.addProperty("id", Store.newId());
            token.addProperty("isExpire", false);
            return okWith(token);
        });
    }

    static void cards(BackendServer server, Store store) {
        server.route("/api/playlistv3/musicTags", call -> ok("list", Store.page(store.all("voiceTags"), call, 1)));
        server.route("/api/playlistv3/list", call -> call.userId() == null ? AccountHandlers.signedOut()
                : groupList(store, call, newestFirst(store.findAll("voiceGroups", "userid", call.userId()))));
        server.route("/api/playlistv3/detail", call -> {
            JsonObject group = store.find("voiceGroups", "_id", call.param("_id"));
            return group == null ? fail(-1, "歌单不存在") : okWith(group(store, group, call.userId()));
        });
        server.route("/api/playlistv3/save", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonObject group = store.find("voiceGroups", "_id", call.param("_id"));
            if (group == null) {
                group = new JsonObject();
                group.addProperty("userid", call.userId());
                group.addProperty("time", System.currentTimeMillis() / 1000);
                store.add("voiceGroups", group);
            } else if (!call.userId().equals(Store.text(group, "userid"))) {
                return fail(-1, "只能修改自己的歌单");
            }
            group.addProperty("name", call.param("name"));
            group.addProperty("cover", key("musicCover", call.param("cover")));
            return okWith(group(store, group, call.userId()));
        });
        server.route("/api/playlistv3/delete", call -> {
            String id = call.param("_id");
            JsonObject group = store.find("voiceGroups", "_id", id);
            if (group == null || !Store.text(group, "userid").equals(call.userId())) {
                return fail(-1, "只能删除自己的歌单");
            }
            store.remove("voiceGroups", item -> id.equals(Store.text(item, "_id")));
            store.remove("voiceCards", item -> id.equals(Store.text(item, "groupId")));
            return ok();
        });
        server.route("/api/playlistv3/musics", call ->
                cardList(store, call, newestFirst(store.findAll("voiceCards", "groupId", call.param("groupId")))));
        server.route("/api/playlistv3/musicDetail", call -> {
            JsonObject card = store.find("voiceCards", "_id", call.param("_id"));
            return card == null ? fail(-1, "声音不存在") : okWith(card(store, card, call.userId()));
        });
        server.route("/api/playlistv3/addMusics", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonObject body = JsonParser.parseString(call.param("jsonStr", "{}")).getAsJsonObject();
            String groupId = Store.text(body, "groupId");
            JsonObject group = store.find("voiceGroups", "_id", groupId);
            if (group == null || !call.userId().equals(Store.text(group, "userid"))) {
                return fail(-1, "请选择自己的歌单");
            }
            for (JsonElement item : body.getAsJsonArray("musics")) {
                JsonObject card = new JsonObject();
                card.addProperty("userid", call.userId());
                card.addProperty("groupId", groupId);
                card.addProperty("time", System.currentTimeMillis() / 1000);
                card.addProperty("md5value", key("music", Store.text(item.getAsJsonObject(), "md5value")));
                update(card, item.getAsJsonObject());
                store.add("voiceCards", card);
            }
            return ok();
        });
        server.route("/api/playlistv3/updateMusic", call -> {
            JsonObject card = store.find("voiceCards", "_id", call.param("_id"));
            if (card == null || !Store.text(card, "userid").equals(call.userId())) {
                return fail(-1, "只能修改自己的声音");
            }
            JsonObject fields = new JsonObject();
            call.params.forEach(fields::addProperty);
            update(card, fields);
            return ok();
        });
        server.route("/api/playlistv3/deleteMusics", call -> {
            List<String> keys = Arrays.asList(call.param("md5list", "").split(","));
            String groupId = call.param("groupId");
            JsonObject group = store.find("voiceGroups", "_id", groupId);
            if (group == null || !Store.text(group, "userid").equals(call.userId())) {
                return fail(-1, "只能修改自己的歌单");
            }
            store.remove("voiceCards", card -> groupId.equals(Store.text(card, "groupId")) && keys.contains(Store.text(card, "md5value")));
            return ok();
        });
        server.route("/api/playlistv3/setFavorite", call -> {
            String me = call.userId();
            if (me == null) {
                return AccountHandlers.signedOut();
            }
            String tp = call.param("tp");
            String id = call.param("_id");
            store.remove("voiceFavorites", item -> me.equals(Store.text(item, "userid")) && id != null
                    && id.equals(Store.text(item, "id")) && Store.text(item, "tp").equals(tp));
            if ("add".equals(call.param("op"))) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("tp", tp);
                favorite.addProperty("id", id);
                favorite.addProperty("userid", me);
                store.add("voiceFavorites", favorite);
            }
            return ok();
        });
        server.route("/api/playlistv3/favoriteList", call -> {
            String me = call.userId();
            if (me == null) {
                return AccountHandlers.signedOut();
            }
            boolean groups = "group".equals(call.param("tp"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject favorite : store.findAll("voiceFavorites", "userid", me)) {
                JsonObject item = Store.text(favorite, "tp").equals(call.param("tp"))
                        ? store.find(groups ? "voiceGroups" : "voiceCards", "_id", Store.text(favorite, "id")) : null;
                if (item != null) {
                    found.add(0, item);
                }
            }
            return groups ? groupList(store, call, found) : cardList(store, call, found);
        });
        server.route("/api/playlistv3/likeMusic", call -> {
            String me = call.userId();
            String id = call.param("_id");
            if (me == null) {
                return AccountHandlers.signedOut();
            }
            if (store.where("voiceCardLikes", like -> me.equals(Store.text(like, "userid")) && id != null
                    && id.equals(Store.text(like, "id"))).isEmpty()) {
                JsonObject like = new JsonObject();
                like.addProperty("id", id);
                like.addProperty("userid", me);
                store.add("voiceCardLikes", like);
            }
            return ok();
        });
        server.route("/api/playlistv3/addPlayCount", call -> {
            JsonObject card = store.find("voiceCards", "_id", call.param("_id"));
            if (card != null) {
                card.addProperty("playCount", Store.number(card, "playCount") + 1);
            }
            return ok();
        });
        // a card's comments are read through /api/dongtaiComments, under the card's id
        server.route("/api/playlistv3/commentMusic", call ->
                store.find("voiceCards", "_id", call.param("dtid")) == null ? fail(-1, "声音不存在") : TrendHandlers.postComment(store, call));
        server.route("/api/playlistv3/giftLogs", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement item : Store.page(newestFirst(store.findAll("voiceRewards", "playlistId", call.param("_id"))), call, 1)) {
                JsonObject reward = item.getAsJsonObject().deepCopy();
                reward.add("userData", TrendHandlers.user(store, Store.text(reward, "userid"), call.userId()));
                reward.add("senderUserData", TrendHandlers.user(store, Store.text(reward, "userid"), call.userId()));
                list.add(reward);
            }
            return ok("list", list);
        });
    }

    /** A card's fields that the app writes: name, text, cover, tags (one string, joined by commas), group. */
    static void update(JsonObject card, JsonObject fields) {
        for (String field : new String[]{"name", "desc", "groupId"}) {
            if (Store.text(fields, field) != null) {
                card.addProperty(field, Store.text(fields, field));
            }
        }
        if (Store.text(fields, "cover") != null) {
            card.addProperty("cover", key("musicCover", Store.text(fields, "cover")));
        }
        if (Store.text(fields, "seconds") != null) {
            card.addProperty("seconds", Store.number(fields, "seconds"));
        }
        if (Store.text(fields, "tags") != null) {
            JsonArray tags = new JsonArray();
            for (String tag : Store.text(fields, "tags").split(",")) {
                tags.add(tag);
            }
            card.add("tags", tags);
        }
    }

    /** The key of a file the app put under a folder of the file store, from the name it sends. */
    static String key(String folder, String name) {
        return name == null || name.isEmpty() || name.contains("/") ? name : folder + "/" + name;
    }

    static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> reversed = new ArrayList<>(items);
        java.util.Collections.reverse(reversed);
        return reversed;
    }

    static boolean favorite(Store store, String tp, String id, String viewer) {
        return viewer != null && !store.where("voiceFavorites", item -> viewer.equals(Store.text(item, "userid"))
                && id.equals(Store.text(item, "id")) && tp.equals(Store.text(item, "tp"))).isEmpty();
    }

    static JsonArray rewardUsers(Store store, String playlistId) {
        JsonArray heads = new JsonArray();
        for (JsonObject reward : newestFirst(store.findAll("voiceRewards", "playlistId", playlistId))) {
            JsonObject user = store.find("users", "_id", Store.text(reward, "userid"));
            if (heads.size() < 3 && user != null && Store.text(user, "head") != null) {
                heads.add(Store.text(user, "head"));
            }
        }
        return heads;
    }

    /** A card as the app reads it (HomeVoiceBean): its author, counts, and the viewer's like and favorite. */
    static JsonObject card(Store store, JsonObject record, String viewer) {
        JsonObject card = record.deepCopy();
        String id = Store.text(record, "_id");
        card.add("userData", TrendHandlers.user(store, Store.text(record, "userid"), viewer));
        card.addProperty("commentCount", store.findAll("trendComments", "dtid", id).size());
        card.addProperty("likeCount", store.findAll("voiceCardLikes", "id", id).size());
        card.addProperty("isLike", TrendHandlers.liked(store, "voiceCardLikes", "id", id, viewer));
        card.addProperty("favoriteCount", store.where("voiceFavorites", item -> id.equals(Store.text(item, "id"))
                && "music".equals(Store.text(item, "tp"))).size());
        card.addProperty("isAddFavorite", favorite(store, "music", id, viewer));
        card.add("rewardUsers", rewardUsers(store, Store.text(record, "groupId")));
        return card;
    }

    /** A group as the app reads it (HomeVoiceGroupBean): its author, how many cards, favorites and the viewer's. */
    static JsonObject group(Store store, JsonObject record, String viewer) {
        JsonObject group = record.deepCopy();
        String id = Store.text(record, "_id");
        group.add("userData", TrendHandlers.user(store, Store.text(record, "userid"), viewer));
        group.addProperty("musicCount", store.findAll("voiceCards", "groupId", id).size());
        group.addProperty("favoriteCount", store.where("voiceFavorites", item -> id.equals(Store.text(item, "id"))
                && "group".equals(Store.text(item, "tp"))).size());
        group.addProperty("isAddFavorite", favorite(store, "group", id, viewer));
        group.addProperty("likeCount", store.findAll("voiceCardLikes", "id", id).size());
        group.add("rewardUsers", rewardUsers(store, id));
        return group;
    }

    static JsonObject cardList(Store store, BackendServer.Call call, List<JsonObject> cards) {
        JsonArray list = new JsonArray();
        for (JsonElement card : Store.page(cards, call, 1)) {
            list.add(card(store, card.getAsJsonObject(), call.userId()));
        }
        return ok("list", list);
    }

    static JsonObject groupList(Store store, BackendServer.Call call, List<JsonObject> groups) {
        JsonArray list = new JsonArray();
        for (JsonElement group : Store.page(groups, call, 1)) {
            list.add(group(store, group.getAsJsonObject(), call.userId()));
        }
        return ok("list", list);
    }

    static void soundColor(BackendServer server, Store store) {
        server.route("/api/soundColor/readingTexts", call ->
                ok("list", Store.page(store.findAll("soundColorTexts", "key", call.param("key")), call, 1)));
        server.route("/api/soundColor/readingTextPage", call ->
                ok("list", Store.page(store.findAll("soundColorTexts", "key", "imitation"), call, 1)));
        server.route("/api/soundColor/identify", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonObject test = new JsonObject();
            test.addProperty("userid", call.userId());
            test.addProperty("key", call.param("key"));
            test.addProperty("textId", call.param("textId"));
            test.addProperty("fileName", key("voiceIdentify", call.param("audio")));
            test.addProperty("isVerifying", true);
            store.add("soundIdentifies", test);
            return okWith(identify(store, test));
        });
        server.route("/api/soundColor/identifyFake", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonObject test = new JsonObject();
            test.addProperty("userid", call.userId());
            test.addProperty("textId", call.param("textId"));
            test.addProperty("fileName", key("voiceIdentify", call.param("audio")));
            store.add("soundFakes", test);
            return okWith(fake(store, test));
        });
        server.route("/api/soundColor/result", call -> identifyAnswer(store, call));
        server.route("/api/soundColor/resultDetail", call -> identifyAnswer(store, call));
        server.route("/api/soundColor/fakeResult", call -> {
            JsonObject test = store.find("soundFakes", "_id", call.param("_id"));
            return test == null ? fail(-1, "测试不存在") : okWith(fake(store, test));
        });
        // the result screen's apply: the test goes to a verifier
        server.route("/api/soundColor/submitAudio", call -> mark(store, call, "soundIdentifies", "isVerifying"));
        server.route("/api/soundColor/removeSound", call -> mark(store, call, "soundIdentifies", "isVerifying"));
        server.route("/api/soundColor/cancelSound", call -> mark(store, call, "soundFakes", "isReview"));
        server.route("/api/soundColor/otherResults", call -> others(store, call, "soundIdentifies", call.param("key")));
        server.route("/api/soundColor/otherResultPage", call -> others(store, call, "soundFakes", call.param("textId")));
    }

    static JsonObject identify(Store store, JsonObject record) {
        JsonObject test = record.deepCopy();
        test.add("userData", TrendHandlers.user(store, Store.text(record, "userid"), null));
        return test;
    }

    static JsonObject fake(Store store, JsonObject record) {
        JsonObject test = record.deepCopy();
        JsonObject text = store.find("soundColorTexts", "_id", Store.text(record, "textId"));
        if (text != null) {
            test.add("readingLine", text);
        }
        return test;
    }

    static JsonObject identifyAnswer(Store store, BackendServer.Call call) {
        JsonObject test = store.find("soundIdentifies", "_id", call.param("_id"));
        return test == null ? fail(-1, "测试不存在") : okWith(identify(store, test));
    }

    static JsonObject mark(Store store, BackendServer.Call call, String collection, String flag) {
        JsonObject test = store.find(collection, "_id", call.param("_id"));
        if (test == null || !Store.text(test, "userid").equals(call.userId())) {
            return fail(-1, "测试不存在");
        }
        test.addProperty(flag, true);
        return ok();
    }

    /** Other users' recordings of one text. */
    static JsonObject others(Store store, BackendServer.Call call, String collection, String textId) {
        JsonArray list = new JsonArray();
        List<JsonObject> tests = store.where(collection, test -> textId != null && textId.equals(Store.text(test, "textId"))
                && !Store.text(test, "userid").equals(call.userId()));
        for (JsonElement item : Store.page(newestFirst(tests), call, 1)) {
            JsonObject sound = new JsonObject();
            sound.add("userData", TrendHandlers.user(store, Store.text(item.getAsJsonObject(), "userid"), call.userId()));
            sound.addProperty("fileName", Store.text(item.getAsJsonObject(), "fileName"));
            list.add(sound);
        }
        return ok("list", list);
    }
}

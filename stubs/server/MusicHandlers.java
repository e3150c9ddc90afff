// Part of the stand-in for the app's backend (BackendServer): the paths of online music (MusicApi, /api/music/*): the
// songs users uploaded, a user's list of songs and groups of them, and lyrics. Collections: musics (a song:
// its md5 as _id and md5value, the file being /music/<md5> on the file store; name, singer, seconds, size, userid),
// userMusics {userid, md5value}, musicGroups (name, userid, time, musics: the songs' md5s), lyrics (name, singer,
// duration, lyric, md5value of its song).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;

final class MusicHandlers {

    private MusicHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.route("/api/music/search", call -> {
            String keyword = call.param("keyword", "");
            List<JsonObject> found = store.where("musics", song -> keyword.isEmpty() || contains(song, "name", keyword)
                    || contains(song, "singer", keyword));
            JsonArray list = new JsonArray();
            for (JsonElement song : Store.page(found, call, 1)) {
                list.add(song(store, song.getAsJsonObject()));
            }
            return ok("list", list);
        });
        // saving a song to the user's list; a song the server has not had yet is kept for everyone's search
        server.route("/api/music/upload", call -> {
            String me = call.userId();
            String md5 = call.param("md5value");
            if (me == null) {
                return AccountHandlers.signedOut();
            }
            if (md5 == null || md5.isEmpty()) {
                return fail(-1, "歌曲文件有误");
            }
            if (store.find("musics", "_id", md5) == null) {
                JsonObject song = new JsonObject();
                song.addProperty("_id", md5);
                song.addProperty("md5value", md5);
                song.addProperty("name", call.param("name"));
                song.addProperty("singer", call.param("singer"));
                song.addProperty("seconds", call.intParam("seconds", 0));
                song.addProperty("size", call.intParam("size", 0));
                song.addProperty("userid", me);
                store.add("musics", song);
            }
            if (mine(store, me).stream().noneMatch(item -> md5.equals(Store.text(item, "md5value")))) {
                JsonObject saved = new JsonObject();
                saved.addProperty("userid", me);
                saved.addProperty("md5value", md5);
                store.add("userMusics", saved);
            }
            return ok();
        });
        server.route("/api/music/list", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonArray musics = new JsonArray();
            for (JsonObject saved : mine(store, call.userId())) {
                JsonObject song = store.find("musics", "_id", Store.text(saved, "md5value"));
                if (song != null) {
                    musics.add(song(store, song));
                }
            }
            return ok("musics", musics);
        });
        // the songs leave the user's list (the local screen sends their md5s here)
        server.route("/api/music/deleteGroup", call -> {
            List<String> md5s = Arrays.asList(call.param("ids", "").split(","));
            store.remove("userMusics", saved -> Store.text(saved, "userid").equals(call.userId())
                    && md5s.contains(Store.text(saved, "md5value")));
            for (JsonObject group : store.findAll("musicGroups", "userid", call.userId())) {
                JsonArray kept = new JsonArray();
                musics(group).forEach(md5 -> {
                    if (!md5s.contains(md5.getAsString())) {
                        kept.add(md5);
                    }
                });
                group.add("musics", kept);
            }
            return call.userId() == null ? AccountHandlers.signedOut() : ok();
        });
        server.route("/api/music/delete", call -> {
            store.remove("userMusics", saved -> Store.text(saved, "userid").equals(call.userId())
                    && Store.text(saved, "md5value").equals(call.param("_id")));
            return call.userId() == null ? AccountHandlers.signedOut() : ok();
        });
        server.route("/api/music/groups", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonArray list = new JsonArray();
            for (JsonObject group : store.findAll("musicGroups", "userid", call.userId())) {
                list.add(group(group));
            }
            return ok("list", list);
        });
        // a new group, named by _id (the group screen sends the name it was given)
        server.route("/api/music/group", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonObject group = new JsonObject();
            group.addProperty("userid", call.userId());
            group.addProperty("name", call.param("_id"));
            group.addProperty("time", System.currentTimeMillis() / 1000);
            group.add("musics", new JsonArray());
            store.add("musicGroups", group);
            return okWith(group(group));
        });
        // the group's new name comes as musicId
        server.route("/api/music/addToGroup", call -> {
            JsonObject group = ownGroup(store, call, call.param("groupId"));
            if (group == null) {
                return fail(-1, "歌单不存在");
            }
            group.addProperty("name", call.param("musicId"));
            return ok();
        });
        // key names the group the songs (md5list) go into (value 1) or leave (0)
        server.route("/api/music/update", call -> {
            JsonObject group = ownGroup(store, call, call.param("key"));
            if (group == null) {
                return fail(-1, "歌单不存在");
            }
            JsonArray musics = musics(group);
            for (String md5 : call.param("md5list", "").split(",")) {
                JsonArray kept = new JsonArray();
                musics.forEach(item -> {
                    if (!item.getAsString().equals(md5)) {
                        kept.add(item);
                    }
                });
                if (call.intParam("value", 0) == 1 && !md5.isEmpty()) {
                    kept.add(md5);
                }
                musics = kept;
            }
            group.add("musics", musics);
            return ok();
        });
        server.route("/api/music/groupMusics", call -> {
            JsonObject group = store.find("musicGroups", "_id", call.param("groupId"));
            if (group == null) {
                return fail(-1, "歌单不存在");
            }
            JsonArray musics = new JsonArray();
            for (JsonElement md5 : musics(group)) {
                JsonObject song = store.find("musics", "_id", md5.getAsString());
                if (song != null) {
                    musics.add(song(store, song));
                }
            }
            return ok("musics", musics);
        });
        server.route("/api/music/lrcList", call -> {
            String keyword = call.param("_id", "");
            JsonArray list = new JsonArray();
            for (JsonObject lyric : store.where("lyrics", item -> contains(item, "name", keyword) || contains(item, "singer", keyword))) {
                JsonObject info = new JsonObject();
                for (String field : new String[]{"_id", "name", "singer", "duration"}) {
                    if (lyric.has(field)) {
                        info.add(field, lyric.get(field));
                    }
                }
                list.add(info);
            }
            return ok("list", list);
        });
        server.route("/api/music/lrc", call -> lyric(store, "_id", call.param("_id")));
        // the lyric of a song, by the song's md5
        server.route("/api/music/lrcInfo", call -> lyric(store, "md5value", call.param("_id")));
    }

    static boolean contains(JsonObject item, String field, String keyword) {
        String value = Store.text(item, field);
        return value != null && !keyword.isEmpty() && value.contains(keyword);
    }

    static List<JsonObject> mine(Store store, String userId) {
        return store.findAll("userMusics", "userid", userId);
    }

    static JsonObject ownGroup(Store store, BackendServer.Call call, String groupId) {
        JsonObject group = store.find("musicGroups", "_id", groupId);
        return group == null || !Store.text(group, "userid").equals(call.userId()) ? null : group;
    }

    /** A song as the app reads it (MusicBean), with its uploader's name. */
    static JsonObject song(Store store, JsonObject record) {
        JsonObject song = record.deepCopy();
        JsonObject uploader = store.find("users", "_id", Store.text(record, "userid"));
        if (uploader != null) {
            song.addProperty("uploaderName", Store.text(uploader, "nickname"));
        }
        return song;
    }

    /** A group as the app reads it (MusicGroupBean): its songs' md5s and how many. */
    static JsonObject group(JsonObject record) {
        JsonObject group = record.deepCopy();
        group.addProperty("musicCount", musics(record).size());
        return group;
    }

    /** A group's songs (the md5s), made empty when the data file gives none. */
    static JsonArray musics(JsonObject group) {
        if (!group.has("musics") || !group.get("musics").isJsonArray()) {
            group.add("musics", new JsonArray());
        }
        return group.getAsJsonArray("musics");
    }

    /** A lyric by the field given, or by a song's md5; a known song that has none has an empty one, which the lyric page shows as 暂无歌词~. */
    static JsonObject lyric(Store store, String field, String id) {
        JsonObject lyric = store.find("lyrics", field, id);
        if (lyric == null) {
            lyric = store.find("lyrics", "md5value", id);
        }
        if (lyric == null && store.find("musics", "_id", id) != null) {
            lyric = new JsonObject();
            lyric.addProperty("md5value", id);
            lyric.addProperty("lyric", "");
        }
        return lyric == null ? fail(-1, "暂无歌词") : okWith(lyric);
    }
}

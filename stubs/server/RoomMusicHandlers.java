// Part of the stand-in for the app's backend (BackendServer): the paths of a voice room's music list (BackpackApi,
// /api/room/*PlayList, *PlayMusic, updatePlayOrder), which the room's music dialog (RoomBgmDialog) reads and
// writes. Collection roomPlayList: an entry of a room's list in the fields of RoomPlayBean (_id, md5 of the song's file
// /music/<md5>, name, duration, fromType, head), with roomid (the app names a room's list by its owner's id), userid
// (who added it), state ("0" waits for the owner's or an admin's agreement, "1" agreed) and order (the list runs from
// the highest down). A group of songs is a folder entry (isFolder, its folderId being its _id) whose songs carry its
// folderId.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Store.text;

final class RoomMusicHandlers {

    private RoomMusicHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        // type: a folder's id for its songs; none for the list's own entries (songs and folders)
        server.route("/api/room/getPlayList", call -> {
            List<JsonObject> entries = entries(store, call.param("id"), call.param("type"));
            JsonArray playlist = new JsonArray();
            for (JsonElement entry : Store.page(entries, call, 1)) {
                JsonObject item = entry.getAsJsonObject().deepCopy();
                item.add("userData", FamilyHandlers.basic(store, text(item, "userid")));
                item.addProperty("isFromeVoiceCard", "audioCard".equals(text(item, "fromType")));
                playlist.add(item);
            }
            JsonObject answer = ok("playlist", playlist);
            answer.addProperty("totalCount", entries.size());
            return answer;
        });
        // jsonStr: a song, an array of songs, or a folder with its songs in subList; each keeps the state the app gave
        server.route("/api/room/addPlayMusic", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonElement sent = JsonParser.parseString(call.param("jsonStr", "[]"));
            JsonArray songs = new JsonArray();
            if (sent.isJsonArray()) {
                songs = sent.getAsJsonArray();
            } else {
                songs.add(sent);
            }
            for (JsonElement song : songs) {
                JsonObject entry = add(store, call, song.getAsJsonObject(), null);
                JsonElement subList = song.getAsJsonObject().get("subList");
                if (subList != null && subList.isJsonArray()) {
                    entry.addProperty("isFolder", true);
                    entry.addProperty("folderId", text(entry, "_id"));
                    for (JsonElement sub : subList.getAsJsonArray()) {
                        add(store, call, sub.getAsJsonObject(), text(entry, "_id"));
                    }
                }
            }
            return ok();
        });
        // agreeing a folder agrees its songs
        server.route("/api/room/agreePlayMusic", call -> {
            JsonObject entry = store.find("roomPlayList", "_id", call.param("id"));
            if (entry == null) {
                return fail(-1, "歌曲不存在");
            }
            String state = "true".equals(call.param("agree")) ? "1" : "0";
            entry.addProperty("state", state);
            store.findAll("roomPlayList", "folderId", text(entry, "_id")).forEach(song -> song.addProperty("state", state));
            return ok();
        });
        server.route("/api/room/deletePlayMusic", call -> {
            List<String> ids = Arrays.asList(call.param("ids", "").split(","));
            store.remove("roomPlayList", entry -> ids.contains(text(entry, "_id")) || ids.contains(text(entry, "folderId")));
            return ok();
        });
        // the order falls between the new neighbours'; the list is then numbered again in whole numbers, as the app reads them
        server.route("/api/room/updatePlayOrder", call -> {
            JsonObject entry = store.find("roomPlayList", "_id", call.param("id"));
            if (entry == null) {
                return fail(-1, "歌曲不存在");
            }
            entry.addProperty("order", Double.parseDouble(call.param("order", "0")));
            List<JsonObject> entries = entries(store, text(entry, "roomid"), folder(entry) ? null : text(entry, "folderId"));
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).addProperty("order", entries.size() - i);
            }
            return ok();
        });
    }

    /** A list's entries, the highest order first: a folder's songs, or the room's own entries. */
    private static List<JsonObject> entries(Store store, String roomId, String folderId) {
        boolean inFolder = folderId != null && !folderId.isEmpty();
        List<JsonObject> entries = store.where("roomPlayList", entry -> roomId != null && roomId.equals(text(entry, "roomid"))
                && (inFolder ? folderId.equals(text(entry, "folderId")) && !folder(entry) : text(entry, "folderId") == null || folder(entry)));
        entries.sort(Comparator.comparingDouble((JsonObject entry) -> entry.has("order") ? entry.get("order").getAsDouble() : 0).reversed());
        return entries;
    }

    static boolean folder(JsonObject entry) {
        return entry.has("isFolder") && entry.get("isFolder").getAsBoolean();
    }

    /** An entry the user adds, last in its list. */
    private static JsonObject add(Store store, BackendServer.Call call, JsonObject song, String folderId) {
        String roomId = call.param("roomid");
        JsonObject entry = new JsonObject();
        for (String field : new String[]{"md5", "name", "duration", "fromType", "head"}) {
            if (song.has(field)) {
                entry.add(field, song.get(field));
            }
        }
        List<JsonObject> list = entries(store, roomId, folderId);
        entry.addProperty("roomid", roomId);
        entry.addProperty("userid", call.userId());
        entry.addProperty("state", song.has("state") ? text(song, "state") : "0");
        entry.addProperty("order", list.isEmpty() ? 0 : Store.number(list.get(list.size() - 1), "order") - 1);
        if (folderId != null) {
            entry.addProperty("folderId", folderId);
        }
        return store.add("roomPlayList", entry);
    }
}

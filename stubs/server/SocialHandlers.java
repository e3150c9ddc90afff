// Part of the stand-in for the app's backend (BackendServer): the paths of user profiles and the social lists:
// profiles and visits, follows (special follow), friends, fans, visitors, blacklist, user search, reports and
// feedback, the home tab's users. Relations are kept as records: "follows" {userid, followid, time}, "specialFollows"
// {userid, followid, state, unpush}, "visits" {userid, visitid, time, firstTs, count}, "blacklist" {userid, blackid,
// time}, "feedbacks" {userid, type, heUid, reason, desc, images, time, state}; a user's songs are "songs".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.AccountHandlers.now;
import static server.AccountHandlers.signedOut;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;

final class SocialHandlers {

    private SocialHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();

        // profiles
        server.route("/api/getUserInfo", call -> {
            JsonObject user = store.find("users", "_id", call.param("userid"));
            if (user == null) {
                return fail(-1, "用户不存在");
            }
            String me = call.userId();
            if (me != null && !me.equals(Store.text(user, "_id")) && !hiddenVisit(call.user())) {
                visit(store, me, Store.text(user, "_id"));
            }
            JsonObject info = view(store, user, me);
            JsonArray images = new JsonArray();
            for (JsonObject trend : trendsOf(store, Store.text(user, "_id"))) {
                if (trend.has("images")) {
                    trend.getAsJsonArray("images").forEach(images::add);
                }
            }
            info.add("dongtaiImgs", images);
            List<JsonObject> songs = store.findAll("songs", "userid", Store.text(user, "_id"));
            info.add("songCards", Store.array(songs));
            info.addProperty("songCardsCount", songs.size());
            if (!info.has("gameStats")) {
                info.add("gameStats", new JsonObject());
            }
            return okWith(info);
        });
        server.route("/api/getUserBasicInfo", call -> {
            List<JsonObject> users = new ArrayList<>();
            for (String id : call.param("userids", "").split(",")) {
                JsonObject user = store.find("users", "_id", id.trim());
                if (user != null) {
                    users.add(view(store, user, call.userId()));
                }
            }
            return ok("list", Store.array(users));
        });
        server.route("/api/updateMyInfo", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            for (String field : new String[]{"head", "birthday", "city", "textSign", "nickname"}) {
                if (call.param(field) != null) {
                    me.addProperty(field, call.param(field));
                }
            }
            return ok();
        });
        server.route("/api/changeSex", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            me.addProperty("sex", call.param("sex"));
            me.addProperty("sexChangeCount", Store.number(me, "sexChangeCount") + 1);
            return ok();
        });
        server.route("/api/searchUser", call -> {
            String keyword = call.param("keyword", "");
            List<JsonObject> found = store.where("users", user -> !keyword.isEmpty()
                    && (keyword.equals(Store.text(user, "sid")) || String.valueOf(Store.text(user, "nickname")).contains(keyword)));
            found.replaceAll(user -> view(store, user, call.userId()));
            return ok("list", Store.array(found));
        });

        // follows
        server.route("/api/isFollow", call -> {
            JsonObject answer = ok();
            answer.addProperty("isFollow", follows(store, call.userId(), call.param("userid")));
            answer.addProperty("isEachOther", mutual(store, call.userId(), call.param("userid")));
            return answer;
        });
        server.route("/api/followUser", call -> {
            String me = call.userId();
            String other = call.param("userid");
            if (me == null) {
                return signedOut();
            }
            if (store.find("users", "_id", other) == null) {
                return fail(-1, "用户不存在");
            }
            if (!follows(store, me, other)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("userid", me);
                follow.addProperty("followid", other);
                follow.addProperty("time", now());
                store.addFirst("follows", follow);
            }
            JsonObject answer = ok();
            answer.addProperty("isEachOther", mutual(store, me, other));
            return answer;
        });
        server.route("/api/unfollow", call -> {
            String me = call.userId();
            store.remove("follows", f -> me != null && me.equals(Store.text(f, "userid"))
                    && call.param("userid", "").equals(Store.text(f, "followid")));
            return me == null ? signedOut() : ok();
        });
        server.route("/api/getFollowList", call -> followList(store, call, call.param("userid", call.userId())));
        server.route("/api/specialFocusList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject special : store.where("specialFollows", f -> String.valueOf(call.userId()).equals(Store.text(f, "userid"))
                    && "1".equals(Store.text(f, "state")))) {
                JsonObject user = store.find("users", "_id", Store.text(special, "followid"));
                if (user != null) {
                    JsonObject item = new JsonObject();
                    item.add("userData", view(store, user, call.userId()));
                    item.addProperty("isEachOther", mutual(store, call.userId(), Store.text(user, "_id")));
                    item.add("unpush", special.has("unpush") ? special.get("unpush") : new JsonArray());
                    list.add(item);
                }
            }
            return ok("list", Store.page(list, call, 1));
        });
        BackendServer.Handler fansList = call -> {
            String id = call.param("userid", call.userId());
            List<JsonObject> fans = new ArrayList<>();
            for (JsonObject follow : store.findAll("follows", "followid", id)) {
                JsonObject user = store.find("users", "_id", Store.text(follow, "userid"));
                if (user != null) {
                    JsonObject fan = new JsonObject();
                    fan.add("userData", view(store, user, call.userId()));
                    fan.addProperty("isEachOther", mutual(store, id, Store.text(user, "_id")));
                    fans.add(fan);
                }
                if (id.equals(call.userId())) {
                    follow.addProperty("seen", true);
                }
            }
            JsonObject answer = ok("list", Store.page(fans, call, 1));
            answer.addProperty("totalCount", fans.size());
            return answer;
        };
        server.route("/api/getFansList", fansList);
        // the follow screen's fans tab (UserFollowFragment type 1): the signed-in user's fans
        server.route("/api/getFollowingList", fansList);
        server.route("/api/getMyFriends", call -> {
            String me = call.userId();
            List<JsonObject> friends = new ArrayList<>();
            for (JsonObject follow : store.findAll("follows", "userid", me)) {
                JsonObject user = store.find("users", "_id", Store.text(follow, "followid"));
                if (user != null && follows(store, Store.text(user, "_id"), me)) {
                    friends.add(view(store, user, me));
                }
            }
            JsonObject answer = ok("list", Store.page(friends, call, 1));
            answer.addProperty("totalCount", friends.size());
            return answer;
        });
        server.route("/api/specialFocusInfo", call -> {
            JsonObject special = special(store, call.userId(), call.param("userid"));
            JsonObject data = new JsonObject();
            data.addProperty("state", special == null ? "0" : Store.text(special, "state"));
            data.add("unpush", special != null && special.has("unpush") ? special.get("unpush") : new JsonArray());
            return ok("data", data);
        });
        server.route("/api/setSpecialFocus", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            JsonObject special = special(store, call.userId(), call.param("userid"));
            if (special == null) {
                special = new JsonObject();
                special.addProperty("userid", call.userId());
                special.addProperty("followid", call.param("userid"));
                store.addFirst("specialFollows", special);
            }
            special.addProperty("state", call.param("state", "0"));
            if (call.param("unpush") != null) {
                JsonArray unpush = new JsonArray();
                for (String item : call.param("unpush").split(",")) {
                    if (!item.trim().isEmpty()) {
                        unpush.add(item.trim());
                    }
                }
                special.add("unpush", unpush);
            }
            return ok();
        });

        // the songs a user is good at (the profile's song card): "songs" {_id, userid, title, singer}
        server.route("/api/getSongs", call -> ok("list", Store.page(store.findAll("songs", "userid", call.param("userid")), call, 1)));
        server.route("/api/saveMySong", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            JsonObject song = new JsonObject();
            song.addProperty("userid", call.userId());
            song.addProperty("title", call.param("title"));
            song.addProperty("singer", call.param("singer"));
            return okWith(store.addFirst("songs", song));
        });
        server.route("/api/deleteMySong", call -> {
            store.remove("songs", song -> String.valueOf(call.userId()).equals(Store.text(song, "userid"))
                    && call.param("_id", "").equals(Store.text(song, "_id")));
            return call.userId() == null ? signedOut() : ok();
        });

        // visitors
        server.route("/api/visitLogs", call -> {
            String me = call.userId();
            List<JsonObject> visits = new ArrayList<>();
            int sameSex = 0;
            String sex = Store.text(call.user(), "sex");
            for (JsonObject visit : store.findAll("visits", "visitid", me)) {
                JsonObject user = store.find("users", "_id", Store.text(visit, "userid"));
                if (user != null) {
                    JsonObject item = visit.deepCopy();
                    item.add("userData", view(store, user, me));
                    visits.add(item);
                    sameSex += sex != null && sex.equals(Store.text(user, "sex")) ? 1 : 0;
                }
                visit.addProperty("seen", true);
            }
            JsonObject answer = ok("list", Store.page(visits, call, 1));
            answer.addProperty("totalCount", visits.size());
            // the visitor screen labels this count with the viewer's own sex
            answer.addProperty("sexCount", sameSex);
            return answer;
        });
        server.route("/api/checkNewCount", call -> {
            String me = call.userId();
            if (me == null) {
                return signedOut();
            }
            JsonObject answer = ok();
            answer.addProperty("newFans", store.where("follows", f -> me.equals(Store.text(f, "followid")) && !f.has("seen")).size());
            answer.addProperty("newVisitor", store.where("visits", v -> me.equals(Store.text(v, "visitid")) && !v.has("seen")).size());
            return answer;
        });

        // blacklist
        server.route("/api/add2BlackList", call -> {
            String me = call.userId();
            if (me == null) {
                return signedOut();
            }
            if (store.where("blacklist", b -> me.equals(Store.text(b, "userid")) && call.param("userid", "").equals(Store.text(b, "blackid"))).isEmpty()) {
                JsonObject black = new JsonObject();
                black.addProperty("userid", me);
                black.addProperty("blackid", call.param("userid"));
                black.addProperty("time", now());
                store.addFirst("blacklist", black);
            }
            return ok();
        });
        server.route("/api/removeBlacklist", call -> {
            String me = call.userId();
            store.remove("blacklist", b -> me != null && me.equals(Store.text(b, "userid"))
                    && call.param("userid", "").equals(Store.text(b, "blackid")));
            return me == null ? signedOut() : ok();
        });
        server.route("/api/getMyBlacklist", call -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject black : store.findAll("blacklist", "userid", call.userId())) {
                JsonObject user = store.find("users", "_id", Store.text(black, "blackid"));
                if (user != null) {
                    users.add(view(store, user, call.userId()));
                }
            }
            JsonObject answer = ok("list", Store.page(users, call, 1));
            answer.addProperty("totalCount", users.size());
            return answer;
        });

        // reports and feedback
        server.route("/api/feedback", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            JsonObject feedback = new JsonObject();
            for (Map.Entry<String, String> param : call.params.entrySet()) {
                feedback.addProperty(param.getKey(), param.getValue());
            }
            feedback.addProperty("userid", call.userId());
            feedback.addProperty("time", now());
            feedback.addProperty("state", "0");
            store.addFirst("feedbacks", feedback);
            server.log(Store.text(feedback, "type") + " from " + call.userId() + ": " + Store.text(feedback, "desc"));
            return ok();
        });
        server.route("/api/feedbackLogs", call -> {
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject feedback : store.findAll("feedbacks", "userid", call.userId())) {
                JsonObject log = feedback.deepCopy();
                JsonObject target = store.find("users", "_id", Store.text(feedback, "heUid"));
                log.addProperty("nickname", target == null ? "" : Store.text(target, "nickname"));
                if (!log.has("desc") || Store.text(log, "desc").isEmpty()) {
                    log.addProperty("desc", Store.text(feedback, "reason"));
                }
                logs.add(log);
            }
            return ok("list", Store.page(logs, call, 1));
        });
        server.route("/api/recentFeedbackHeLog", call -> {
            List<JsonObject> logs = store.where("feedbacks", f -> String.valueOf(call.userId()).equals(Store.text(f, "userid"))
                    && call.param("userid", "").equals(Store.text(f, "heUid")));
            return logs.isEmpty() ? ok() : okWith(logs.get(0));
        });
        server.route("/api/clearAllFeedback", call -> {
            store.remove("feedbacks", f -> String.valueOf(call.userId()).equals(Store.text(f, "userid")));
            return ok();
        });

        // the home tab's users
        server.route("/api/getUsers", call -> {
            String sex = call.param("sex", "");
            List<JsonObject> users = store.where("users", user -> !Store.text(user, "_id").equals(call.userId())
                    && (sex.isEmpty() || sex.equals(Store.text(user, "sex"))));
            users.replaceAll(user -> view(store, user, call.userId()));
            return ok("users", Store.page(users, call, 1));
        });
    }

    /** A user as another user (viewer, or null) sees them: counts, relations and the CP partner from the records. */
    static JsonObject view(Store store, JsonObject user, String viewer) {
        String id = Store.text(user, "_id");
        JsonObject view = AccountHandlers.view(user);
        view.addProperty("isWoman", "0".equals(Store.text(user, "sex")));
        view.addProperty("vip", Store.number(user, "vip"));
        view.addProperty("followCount", store.findAll("follows", "userid", id).size());
        view.addProperty("fansCount", store.findAll("follows", "followid", id).size());
        view.addProperty("visitorCount", store.findAll("visits", "visitid", id).size());
        view.addProperty("dongtaiCount", trendsOf(store, id).size());
        view.addProperty("signInTotalCount", store.findAll("signs", "userid", id).size());
        view.addProperty("isSignedToday", AccountHandlers.signedToday(store, id));
        JsonObject cp = FamilyHandlers.cpOf(store, id);
        if (cp != null) {
            view.add("rcpUserData", FamilyHandlers.basic(store, FamilyHandlers.other(cp, id)));
        }
        if (viewer != null && !viewer.equals(id)) {
            view.addProperty("isFollow", follows(store, viewer, id));
            view.addProperty("isFollowHe", follows(store, id, viewer));
            view.addProperty("isEachOther", mutual(store, viewer, id));
            view.addProperty("isFriend", mutual(store, viewer, id));
        }
        return view;
    }

    /** Who wrote a trend: its userData's id, or its userid. */
    static String author(JsonObject trend) {
        JsonElement data = trend.get("userData");
        return data != null && data.isJsonObject() ? Store.text(data.getAsJsonObject(), "_id") : Store.text(trend, "userid");
    }

    static List<JsonObject> trendsOf(Store store, String userId) {
        return store.where("trends", trend -> userId != null && userId.equals(author(trend)));
    }

    static JsonObject follow(Store store, String from, String to) {
        List<JsonObject> found = store.where("follows", f -> from != null && from.equals(Store.text(f, "userid"))
                && to != null && to.equals(Store.text(f, "followid")));
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject special(Store store, String from, String to) {
        List<JsonObject> found = store.where("specialFollows", f -> String.valueOf(from).equals(Store.text(f, "userid"))
                && String.valueOf(to).equals(Store.text(f, "followid")));
        return found.isEmpty() ? null : found.get(0);
    }

    static boolean follows(Store store, String from, String to) {
        return follow(store, from, to) != null;
    }

    static boolean mutual(Store store, String a, String b) {
        return follows(store, a, b) && follows(store, b, a);
    }

    static boolean hiddenVisit(JsonObject user) {
        JsonObject setting = user == null ? null : user.getAsJsonObject("setting");
        return setting != null && setting.has("hiddenVisit") && setting.get("hiddenVisit").getAsBoolean();
    }

    /** A visit of one user's profile by another: counted on the visitor's record of that profile. */
    static void visit(Store store, String visitor, String visited) {
        List<JsonObject> found = store.where("visits", v -> visitor.equals(Store.text(v, "userid")) && visited.equals(Store.text(v, "visitid")));
        JsonObject visit = found.isEmpty() ? new JsonObject() : found.get(0);
        if (found.isEmpty()) {
            visit.addProperty("userid", visitor);
            visit.addProperty("visitid", visited);
            visit.addProperty("firstTs", now());
        } else {
            store.remove("visits", v -> v == visit);
        }
        visit.addProperty("time", now());
        visit.addProperty("count", Store.number(visit, "count") + 1);
        visit.remove("seen");
        store.addFirst("visits", visit);
    }

    /** The users one user follows, each with isEachOther. */
    static JsonObject followList(Store store, BackendServer.Call call, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject follow : store.findAll("follows", "userid", id)) {
            JsonObject user = store.find("users", "_id", Store.text(follow, "followid"));
            if (user != null) {
                JsonObject item = new JsonObject();
                item.add("userData", view(store, user, call.userId()));
                item.addProperty("isEachOther", mutual(store, id, Store.text(user, "_id")));
                list.add(item);
            }
        }
        return ok("list", Store.page(list, call, 1));
    }
}

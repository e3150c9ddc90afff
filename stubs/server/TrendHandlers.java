// Part of the stand-in for the app's backend (BackendServer): the paths of trends (动态), their topics, likes, comments,
// replies and rewards (issue 15). The voice cards, the sound colour test and online music are in VoiceHandlers.
// Collections: trends (a trend's fields, its author as userid), topics, trendLikes {dtid, userid}, topicFollows
// {topicId, userid}, trendComments (a comment's fields, dtid, userid), commentLikes {commentId, userid}, trendRewards
// {dtid, userid, giftId, count, time}; follows {userid, followid} is read for the follow feed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;

final class TrendHandlers {

    private TrendHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.route("/api/getFollowDongtaiList", call -> feed(store, call, call.param("cursor", "hot")));
        server.route("/api/getDongtaiList", call -> {
            String owner = call.param("type");
            return trendList(store, call, visible(store, call.userId(), trend ->
                    owner != null && (owner.equals(Store.text(trend, "userid")) || owner.equals(Store.text(trend, "familyId")))));
        });
        server.route("/api/searchDongtai", call -> {
            String keyword = call.param("keyword", "");
            List<JsonObject> found = visible(store, call.userId(), trend -> keyword.equals(Store.text(trend, "topicId"))
                    || !keyword.isEmpty() && Store.text(trend, "content") != null && Store.text(trend, "content").contains(keyword));
            if ("hot".equals(call.param("sort"))) {
                found.sort(Comparator.comparingInt((JsonObject trend) -> Store.number(trend, "hotValue")).reversed());
            }
            return trendList(store, call, found);
        });
        server.route("/api/getNewUsers", call -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : store.all("users")) {
                if (!Store.text(user, "_id").equals(call.userId())) {
                    users.add(0, newUser(user));
                }
            }
            return ok("list", Store.page(users, call, 1));
        });
        server.route("/api/getTopics", call -> topicList(store, call, store.all("topics")));
        server.route("/api/getHotTopics", call -> topicList(store, call, store.all("topics")));
        server.route("/api/searchTopics", call -> {
            String keyword = call.param("keyword", "");
            return topicList(store, call, store.where("topics", topic -> Store.text(topic, "name").contains(keyword)));
        });
        server.route("/api/getFollowTopics", call -> topicList(store, call, store.where("topics", topic ->
                followsTopic(store, call.userId(), Store.text(topic, "_id")))));
        server.route("/api/getTopicDetail", call -> topicAnswer(store, call));
        server.route("/api/getTopicInfo", call -> topicAnswer(store, call));
        server.route("/api/followTopic", call -> {
            String topicId = call.param("topicId");
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            if (!followsTopic(store, call.userId(), topicId)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("topicId", topicId);
                follow.addProperty("userid", call.userId());
                store.add("topicFollows", follow);
            }
            return ok();
        });
        server.route("/api/unfollowTopic", call -> {
            String topicId = call.param("topicId");
            store.remove("topicFollows", follow -> topicId != null && topicId.equals(Store.text(follow, "topicId"))
                    && Store.text(follow, "userid").equals(call.userId()));
            return call.userId() == null ? AccountHandlers.signedOut() : ok();
        });
        server.route("/api/createTopic", call -> {
            String name = call.param("name", "").trim();
            if (name.isEmpty()) {
                return fail(-1, "话题名称不能为空");
            }
            JsonObject topic = store.find("topics", "name", name);
            if (topic == null) {
                topic = new JsonObject();
                topic.addProperty("name", name);
                store.add("topics", topic);
            }
            return okWith(topic(store, topic, call.userId()));
        });
    }

    /** The feeds of the trend tab; type is hot, newest, nearby or follow. */
    static JsonObject feed(Store store, BackendServer.Call call, String type) {
        String me = call.userId();
        JsonObject user = call.user();
        List<JsonObject> trends;
        switch (type) {
            case "follow":
                trends = visible(store, me, trend -> follows(store, me, Store.text(trend, "userid")));
                break;
            case "nearby":
                String city = Store.text(user, "city");
                trends = visible(store, me, trend -> city != null && city.equals(Store.text(author(store, trend), "city")));
                break;
            case "newest":
                trends = visible(store, me, trend -> true);
                trends.sort(Comparator.comparingLong((JsonObject trend) -> Store.number(trend, "time")).reversed());
                break;
            default:
                trends = visible(store, me, trend -> true);
                break;
        }
        return trendList(store, call, trends);
    }

    /** The trends the viewer may see that pass the test, newest written first. */
    static List<JsonObject> visible(Store store, String viewer, java.util.function.Predicate<JsonObject> test) {
        return store.where("trends", trend -> {
            String author = Store.text(trend, "userid");
            int limit = Store.number(trend, "visibleLimit");
            boolean seen = author != null && author.equals(viewer) || limit == 0
                    || limit == 10 && follows(store, viewer, author) && follows(store, author, viewer);
            return seen && test.test(trend);
        });
    }

    static JsonObject trendList(Store store, BackendServer.Call call, List<JsonObject> trends) {
        JsonArray list = new JsonArray();
        for (JsonElement trend : Store.page(trends, call, 1)) {
            list.add(trend(trend.getAsJsonObject(), store, call.userId()));
        }
        return ok("list", list);
    }

    /** A trend as the app reads it (TrendListBean.TrendBean): with its author, counts and the viewer's like. */
    static JsonObject trend(JsonObject record, Store store, String viewer) {
        JsonObject trend = record.deepCopy();
        String id = Store.text(record, "_id");
        trend.add("userData", user(store, Store.text(record, "userid"), viewer));
        trend.addProperty("likeValue", store.findAll("trendLikes", "dtid", id).size());
        trend.addProperty("isPressLike", liked(store, "trendLikes", "dtid", id, viewer));
        trend.addProperty("commentCount", store.where("trendComments", comment -> id.equals(Store.text(comment, "dtid"))
                && Store.text(comment, "replyCommentId") == null).size());
        trend.addProperty("isTop", "1".equals(Store.text(record, "setTop")));
        trend.addProperty("isOnlySelfVisible", Store.number(record, "visibleLimit") >= 110);
        JsonObject topic = store.find("topics", "_id", Store.text(record, "topicId"));
        if (topic != null) {
            trend.addProperty("topicName", Store.text(topic, "name"));
        }
        return trend;
    }

    static boolean liked(Store store, String likes, String field, String id, String viewer) {
        return viewer != null && !store.where(likes, like -> id.equals(Store.text(like, field))
                && viewer.equals(Store.text(like, "userid"))).isEmpty();
    }

    static JsonObject author(Store store, JsonObject trend) {
        return store.find("users", "_id", Store.text(trend, "userid"));
    }

    /** A user as the app reads it inside another record (UserInfoBean): without the password, isFollowHe for the viewer. */
    static JsonObject user(Store store, String userId, String viewer) {
        JsonObject record = store.find("users", "_id", userId);
        JsonObject user = record == null ? new JsonObject() : record.deepCopy();
        user.remove("password");
        user.addProperty("_id", userId);
        user.addProperty("isFollowHe", follows(store, viewer, userId));
        return user;
    }

    /** Whether user follows other (a follows record {userid, followid}). */
    static boolean follows(Store store, String user, String other) {
        return user != null && other != null && !store.where("follows", follow -> user.equals(Store.text(follow, "userid"))
                && other.equals(Store.text(follow, "followid"))).isEmpty();
    }

    static JsonObject newUser(JsonObject user) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"_id", "head", "headFrame", "nickname", "vip", "city", "voiceFile", "voiceType", "birthday"}) {
            if (user.has(field)) {
                bean.add(field, user.get(field));
            }
        }
        bean.addProperty("isWoman", "0".equals(Store.text(user, "sex")));
        return bean;
    }

    static boolean followsTopic(Store store, String viewer, String topicId) {
        return viewer != null && topicId != null && !store.where("topicFollows", follow -> topicId.equals(Store.text(follow, "topicId"))
                && viewer.equals(Store.text(follow, "userid"))).isEmpty();
    }

    /** A topic as the app reads it (TopicBean): its trend count and whether the viewer follows it. */
    static JsonObject topic(Store store, JsonObject record, String viewer) {
        JsonObject topic = record.deepCopy();
        String id = Store.text(record, "_id");
        topic.addProperty("topicId", id);
        topic.addProperty("dongtaiCount", String.valueOf(store.findAll("trends", "topicId", id).size()));
        topic.addProperty("isFollow", followsTopic(store, viewer, id));
        return topic;
    }

    static JsonObject topicList(Store store, BackendServer.Call call, List<JsonObject> topics) {
        JsonArray list = new JsonArray();
        for (JsonElement topic : Store.page(topics, call, 1)) {
            list.add(topic(store, topic.getAsJsonObject(), call.userId()));
        }
        return ok("list", list);
    }

    static JsonObject topicAnswer(Store store, BackendServer.Call call) {
        JsonObject topic = store.find("topics", "_id", call.param("topicId"));
        return topic == null ? fail(-1, "话题不存在") : okWith(topic(store, topic, call.userId()));
    }
}

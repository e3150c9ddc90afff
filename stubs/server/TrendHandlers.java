// Part of the stand-in for the app's backend (BackendServer): the paths of trends (动态), their topics, likes, comments,
// replies and rewards. The voice cards, the sound colour test and online music are in VoiceHandlers.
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

/**
 * Registers the trend, topic, comment, reward, trend-message and voice-list routes on the server,
 * and also registers VoiceHandlers and MusicHandlers; the handlers read and write the shared Store
 * collections and answer through ok, okWith or fail. Trend lists go through visible, which admits
 * the viewer's own trends, trends with visibleLimit 0, and trends with limit 10 when the viewer
 * and author follow each other; the result is paged by Store.page from page 1. Each record is
 * shown as a deep copy built by trend, comment, topic or user, with counts, the author and the
 * viewer's like and follow flags added. A reply finds its root through rootId, then
 * replyCommentId, and a top-level comment gets a floor number. The like method toggles: liking
 * something already liked removes the like.
 */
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
        server.route("/api/getCategoryTopics", call -> topicList(store, call, store.findAll("topics", "category", call.param("category"))));
        // the trend settings' answer carries nothing beyond its code
        server.route("/api/getDongtaiSetting", call -> ok());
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
        server.route("/api/releaseDongtai", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            JsonObject trend = new JsonObject();
            trend.addProperty("userid", call.userId());
            trend.addProperty("time", System.currentTimeMillis() / 1000);
            for (String field : new String[]{"content", "topicId", "locationName", "giftId", "giftCode"}) {
                if (call.param(field) != null) {
                    trend.addProperty(field, call.param(field));
                }
            }
            trend.addProperty("visibleLimit", call.intParam("visibleLimit", 0));
            trend.addProperty("giftCount", call.intParam("giftCount", 0));
            trend.add("images", files(call.param("images")));
            if (file(call.param("voice")) != null) {
                trend.addProperty("voice", file(call.param("voice")));
                trend.addProperty("voiceSeconds", call.intParam("voiceSeconds", 0));
            }
            trend.addProperty("voiceCover", file(call.param("voiceCover")));
            if (call.param("videoPath") != null) {
                JsonObject video = new JsonObject();
                video.addProperty("path", "video/" + call.param("videoPath"));
                video.addProperty("thumbnail", "video/" + call.param("videoPath") + ".jpg");
                video.addProperty("seconds", call.intParam("videoSeconds", 0));
                video.addProperty("width", call.intParam("videoWidth", 0));
                video.addProperty("height", call.intParam("videoHeight", 0));
                trend.add("video", video);
            }
            store.addFirst("trends", trend);
            return ok();
        });
        detail(server, store);
        voices(server, store);
        VoiceHandlers.register(server);
        MusicHandlers.register(server);
    }

    /** The voice trends (the trends with a voice) and the voices a user liked (voiceLikes {dtid, userid, time}). */
    static void voices(BackendServer server, Store store) {
        server.route("/api/getVoiceDongtaiList", call -> voiceList(store, call, voiceTrends(store, call.userId(), "")));
        server.route("/api/searchVoiceDongtai", call -> voiceList(store, call, voiceTrends(store, call.userId(), call.param("keyword", ""))));
        server.route("/api/getVoiceLikes", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            List<JsonObject> liked = new ArrayList<>();
            for (JsonObject like : store.findAll("voiceLikes", "userid", call.userId())) {
                JsonObject trend = store.find("trends", "_id", Store.text(like, "dtid"));
                if (trend != null) {
                    liked.add(0, trend);
                }
            }
            return voiceList(store, call, liked);
        });
        server.route("/api/likeVoice", call -> likeVoice(store, call, call.param("dtid"), "1".equals(call.param("state"))));
        // the voice home sends the voice's id as userid
        server.route("/api/setSpecialFollow", call -> likeVoice(store, call, call.param("userid"), "1".equals(call.param("state"))));
        server.route("/api/clearVoiceLikes", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            store.remove("voiceLikes", like -> call.userId().equals(Store.text(like, "userid")));
            return ok();
        });
    }

    static List<JsonObject> voiceTrends(Store store, String viewer, String keyword) {
        return visible(store, viewer, trend -> Store.text(trend, "voice") != null
                && (keyword.isEmpty() || Store.text(trend, "content") != null && Store.text(trend, "content").contains(keyword)));
    }

    /** A page of voices (VoiceBean: the trend's id, voice, length, text and author). */
    static JsonObject voiceList(Store store, BackendServer.Call call, List<JsonObject> trends) {
        JsonArray list = new JsonArray();
        for (JsonElement item : Store.page(trends, call, 1)) {
            JsonObject trend = item.getAsJsonObject();
            JsonObject voice = new JsonObject();
            for (String field : new String[]{"_id", "voice", "voiceSeconds", "content"}) {
                if (trend.has(field)) {
                    voice.add(field, trend.get(field));
                }
            }
            voice.add("userData", user(store, Store.text(trend, "userid"), call.userId()));
            list.add(voice);
        }
        return ok("list", list);
    }

    static JsonObject likeVoice(Store store, BackendServer.Call call, String dtid, boolean liked) {
        String me = call.userId();
        if (me == null) {
            return AccountHandlers.signedOut();
        }
        store.remove("voiceLikes", like -> me.equals(Store.text(like, "userid")) && dtid != null && dtid.equals(Store.text(like, "dtid")));
        if (liked && store.find("trends", "_id", dtid) != null) {
            JsonObject like = new JsonObject();
            like.addProperty("dtid", dtid);
            like.addProperty("userid", me);
            like.addProperty("time", System.currentTimeMillis() / 1000);
            store.add("voiceLikes", like);
        }
        return ok();
    }

    /** A trend's detail, likes, comments and replies, rewards, the trend messages; the owner's top and visibility. */
    static void detail(BackendServer server, Store store) {
        server.route("/api/getDongtaiDetail", call -> {
            JsonObject trend = store.find("trends", "_id", call.param("dtid"));
            return trend == null ? fail(-1, "动态已删除") : okWith(trend(trend, store, call.userId()));
        });
        server.route("/api/checkDongtaiStatus", call ->
                store.find("trends", "_id", call.param("dtid")) == null ? fail(-1, "动态已删除") : ok());
        server.route("/api/viewDongtai", call -> ok());
        server.route("/api/likeDongtai", call -> like(store, call, "trendLikes", "dtid", call.param("dtid")));
        server.route("/api/likeDongtaiComment", call -> like(store, call, "commentLikes", "commentId", call.param("commentId")));
        server.route("/api/commentDongtai", call ->
                store.find("trends", "_id", call.param("dtid")) == null ? fail(-1, "动态已删除") : postComment(store, call));
        server.route("/api/dongtaiComments", call -> {
            String dtid = call.param("dtid");
            List<JsonObject> comments = store.where("trendComments", item -> dtid != null && dtid.equals(Store.text(item, "dtid"))
                    && Store.text(item, "replyCommentId") == null);
            return commentList(store, call, comments);
        });
        server.route("/api/dongtaiCommentReplys", call -> {
            String root = call.param("commentId");
            return commentList(store, call, replies(store, root));
        });
        server.route("/api/getDongtaiCommentDetail", call -> {
            JsonObject comment = store.find("trendComments", "_id", call.param("commentId"));
            return comment == null ? fail(-1, "评论已删除") : okWith(comment(store, comment, call.userId()));
        });
        server.route("/api/deleteDongtaiComment", call -> removeComment(store, call.param("commentId")));
        server.route("/api/deleteDongtai", call -> {
            String id = call.param("dtid");
            JsonObject trend = store.find("trends", "_id", id);
            if (trend == null || !Store.text(trend, "userid").equals(call.userId())) {
                return fail(-1, "只能删除自己的动态");
            }
            store.remove("trends", item -> id.equals(Store.text(item, "_id")));
            store.remove("trendComments", item -> id.equals(Store.text(item, "dtid")));
            return ok();
        });
        // the owner's menu: "topicId" carries the trend's id on these two
        server.route("/api/setDongtaiTop", call -> setOnOwnTrend(store, call, "setTop", "1".equals(call.param("state")) ? "1" : "0"));
        server.route("/api/setTopicMute", call -> setOnOwnTrend(store, call, "visibleLimit", "1".equals(call.param("state")) ? 110 : 0));
        server.route("/api/rewardDongtai", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return AccountHandlers.signedOut();
            }
            // the gifts' price, from the sender's coins (beans for a bean gift), as a gift sent does
            JsonObject gift = store.find("gifts", "_id", call.param("giftId"));
            int count = call.intParam("count", 1);
            if (gift == null || count <= 0) {
                return fail(-1, "礼物不存在");
            }
            String purse = "bean".equals(Store.text(gift, "coinType")) ? "bean" : "coin";
            int price = Store.number(gift, "coin") * count;
            if (Store.number(me, purse) < price) {
                return fail(-1, "bean".equals(purse) ? "豆子不足" : "金币不足");
            }
            WalletHandlers.change(store, me, purse, -price, "打赏" + Store.text(gift, "name"));
            JsonObject reward = new JsonObject();
            reward.addProperty("dtid", call.param("dtid"));
            reward.addProperty("userid", call.userId());
            reward.addProperty("giftId", call.param("giftId"));
            reward.addProperty("count", count);
            reward.addProperty("time", System.currentTimeMillis() / 1000);
            store.addFirst("trendRewards", reward);
            return ok();
        });
        server.route("/api/getDongtaiRewards", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement item : Store.page(store.findAll("trendRewards", "dtid", call.param("dtid")), call, 1)) {
                JsonObject reward = item.getAsJsonObject().deepCopy();
                reward.add("userData", user(store, Store.text(reward, "userid"), call.userId()));
                reward.add("senderUserData", user(store, Store.text(reward, "userid"), call.userId()));
                list.add(reward);
            }
            return ok("list", list);
        });
        server.route("/api/getDongtaiMessages", call -> {
            String me = call.userId();
            if (me == null) {
                return AccountHandlers.signedOut();
            }
            long cleared = store.object("trendMessagesCleared").has(me) ? Store.number(store.object("trendMessagesCleared"), me) : -1;
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject comment : store.all("trendComments")) {
                JsonObject trend = store.find("trends", "_id", Store.text(comment, "dtid"));
                boolean toMe = me.equals(Store.text(comment, "replyUid")) || Store.text(comment, "replyUid") == null
                        && trend != null && me.equals(Store.text(trend, "userid"));
                if (toMe && !me.equals(Store.text(comment, "userid")) && Store.number(comment, "time") > cleared) {
                    messages.add(message(store, me, trend, comment, Store.text(comment, "userid"), comment(store, comment, me)));
                }
            }
            for (JsonObject like : store.all("trendLikes")) {
                JsonObject trend = store.find("trends", "_id", Store.text(like, "dtid"));
                if (trend != null && me.equals(Store.text(trend, "userid")) && !me.equals(Store.text(like, "userid"))
                        && Store.number(like, "time") > cleared) {
                    messages.add(message(store, me, trend, like, Store.text(like, "userid"), null));
                }
            }
            messages.sort(Comparator.comparingLong((JsonObject message) -> message.get("time").getAsLong()).reversed());
            return ok("list", Store.page(messages, call, 1));
        });
        // the message screen's clear
        server.route("/api/getUserSetting", call -> {
            if (call.userId() == null) {
                return AccountHandlers.signedOut();
            }
            store.object("trendMessagesCleared").addProperty(call.userId(), System.currentTimeMillis() / 1000);
            return ok();
        });
        // a developer's recommend and refresh marks: nothing that a screen reads back
        server.route("/api/setLikeState", call -> ok());
        server.route("/api/fetchTrendDetail", call -> ok());
        // a developer's delete of another's comment, on a trend ("dongtai") or a drawing ("draw")
        server.route("/api/fetchTrendsByTag", call -> {
            JsonObject user = store.find("users", "_id", call.userId());
            if (user == null || !"1".equals(Store.text(user, "developer"))) {
                return fail(-1, "没有权限");
            }
            return removeComment(store, call.param("_id"));
        });
    }

    /** Removes the comment named by id and the replies under it. */
    static JsonObject removeComment(Store store, String id) {
        store.remove("trendComments", item -> id != null && (id.equals(Store.text(item, "_id")) || id.equals(Store.text(item, "rootId"))));
        return ok();
    }

    /** A comment or reply on the trend (or voice card) named by dtid. */
    static JsonObject postComment(Store store, BackendServer.Call call) {
        if (call.userId() == null) {
            return AccountHandlers.signedOut();
        }
        String dtid = call.param("dtid");
        JsonObject comment = new JsonObject();
        comment.addProperty("dtid", call.param("dtid"));
        comment.addProperty("userid", call.userId());
        comment.addProperty("content", call.param("content"));
        comment.add("images", files(call.param("images")));
        if (file(call.param("voice")) != null) {
            comment.addProperty("voice", file(call.param("voice")));
            comment.addProperty("voiceSeconds", call.intParam("voiceSeconds", 0));
        }
        comment.addProperty("time", System.currentTimeMillis() / 1000);
        JsonObject replied = store.find("trendComments", "_id", call.param("replyCommentId"));
        if (replied != null) {
            comment.addProperty("replyCommentId", Store.text(replied, "_id"));
            comment.addProperty("replyUid", Store.text(replied, "userid"));
            comment.addProperty("rootId", root(replied));
        } else {
            comment.addProperty("floor", store.where("trendComments", item -> dtid.equals(Store.text(item, "dtid"))
                    && Store.text(item, "rootId") == null && Store.text(item, "replyCommentId") == null).size() + 1);
        }
        store.add("trendComments", comment);
        return ok();
    }

    /** Likes or takes the like back: code 3 when it is liked now. */
    static JsonObject like(Store store, BackendServer.Call call, String likes, String field, String id) {
        String me = call.userId();
        if (me == null) {
            return AccountHandlers.signedOut();
        }
        if (store.remove(likes, like -> id != null && id.equals(Store.text(like, field)) && me.equals(Store.text(like, "userid"))) > 0) {
            return ok();
        }
        JsonObject like = new JsonObject();
        like.addProperty(field, id);
        like.addProperty("userid", me);
        like.addProperty("time", System.currentTimeMillis() / 1000);
        store.add(likes, like);
        JsonObject answer = ok();
        answer.addProperty("code", 3);
        return answer;
    }

    static JsonObject setOnOwnTrend(Store store, BackendServer.Call call, String field, Object value) {
        JsonObject trend = store.find("trends", "_id", call.param("topicId"));
        if (trend == null || !Store.text(trend, "userid").equals(call.userId())) {
            return fail(-1, "只能设置自己的动态");
        }
        if (value instanceof Number) {
            trend.addProperty(field, (Number) value);
        } else {
            trend.addProperty(field, (String) value);
        }
        return ok();
    }

    /** The file keys the app sends: names it put under /dongtai, the pictures' names run together (each ends in .jpg). */
    static JsonArray files(String names) {
        JsonArray keys = new JsonArray();
        if (names != null && !names.isEmpty()) {
            for (String name : names.split("(?<=\\.jpg)")) {
                keys.add(file(name));
            }
        }
        return keys;
    }

    /** The key of one file the app put under /dongtai, or null. */
    static String file(String name) {
        return name == null || name.isEmpty() ? null : name.contains("/") ? name : "dongtai/" + name;
    }

    /** The comment a comment or reply sits under (a reply of the data file names it as replyCommentId). */
    static String root(JsonObject comment) {
        String root = Store.text(comment, "rootId");
        return root != null ? root : Store.text(comment, "replyCommentId") != null ? Store.text(comment, "replyCommentId") : Store.text(comment, "_id");
    }

    static List<JsonObject> replies(Store store, String root) {
        return store.where("trendComments", item -> root != null && Store.text(item, "replyCommentId") != null && root.equals(root(item)));
    }

    /** A page of comments; order 1 is the oldest first, -1 the newest first. */
    static JsonObject commentList(Store store, BackendServer.Call call, List<JsonObject> comments) {
        comments.sort(Comparator.comparingLong((JsonObject comment) -> Store.number(comment, "time")));
        if (call.intParam("order", 1) < 0) {
            java.util.Collections.reverse(comments);
        }
        JsonArray list = new JsonArray();
        for (JsonElement comment : Store.page(comments, call, 1)) {
            list.add(comment(store, comment.getAsJsonObject(), call.userId()));
        }
        return ok("list", list);
    }

    /** A comment as the app reads it (CommentListBean.CommentBean): its author, likes, and the first three of its replies. */
    static JsonObject comment(Store store, JsonObject record, String viewer) {
        JsonObject comment = record.deepCopy();
        String id = Store.text(record, "_id");
        comment.add("userData", user(store, Store.text(record, "userid"), viewer));
        comment.addProperty("likeValue", store.findAll("commentLikes", "commentId", id).size());
        comment.addProperty("isPressLike", liked(store, "commentLikes", "commentId", id, viewer));
        if (Store.text(record, "replyCommentId") == null) {
            List<JsonObject> replies = replies(store, id);
            replies.sort(Comparator.comparingLong((JsonObject reply) -> Store.number(reply, "time")));
            JsonArray first = new JsonArray();
            for (JsonObject reply : replies.subList(0, Math.min(3, replies.size()))) {
                first.add(comment(store, reply, viewer));
            }
            comment.add("replys", first);
            comment.addProperty("replyCount", replies.size());
        }
        return comment;
    }

    static JsonObject message(Store store, String me, JsonObject trend, JsonObject record, String from, JsonObject comment) {
        JsonObject message = new JsonObject();
        message.add("userData", user(store, from, me));
        message.add("dongtaiData", trend(trend, store, me));
        if (comment != null) {
            message.add("commentData", comment);
        }
        message.addProperty("time", Store.number(record, "time"));
        return message;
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
        if (!trend.has("images")) {
            trend.add("images", new JsonArray()); // a trend of no pictures has an empty list, as the app's grids read it
        }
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
        user.addProperty("vip", Store.number(record, "vip"));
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

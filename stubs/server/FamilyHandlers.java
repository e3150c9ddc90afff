// Part of the stand-in for the app's backend (BackendServer): the paths of families, chat extras, match, wish, couple diary and CP room.
// A family (collection "families") keeps its members with their jobs ("0" master, "2" manager, "4" member, "6" guest);
// it is also the IM team of the same id, which the IM stand-in reads through ImServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static server.AccountHandlers.signedOut;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;

final class FamilyHandlers {

    private static final List<String> BASIC = Arrays.asList("_id", "sid", "nickname", "head", "vip", "sex", "age",
            "textSign", "city", "birthday", "vipExpireAt", "headFrame", "chatBubble", "title");
    private static final List<String> SETTINGS = Arrays.asList("name", "icon", "bgImg", "textSign", "desc",
            "requestJoinLimit", "inviteLimit", "infoUpdateLimit");

    private FamilyHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        registerFamilies(server, store);
        registerChat(server, store);
        registerMatch(server, store);
        registerWishes(server, store);
        registerCouples(server, store);
    }

    // ---- families ----

    private static void registerFamilies(BackendServer server, Store store) {
        server.route("/api/family/getFamilyList", call -> mine(call, store, f -> member(f, call.userId()) != null));
        server.route("/api/family/getHotList", call -> mine(call, store, f -> true));
        server.route("/api/family/getRecommendList", call -> mine(call, store, f -> member(f, call.userId()) == null));
        server.route("/api/family/getFamilyListPage", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject family : store.all("families")) {
                all.add(view(store, family, call.userId()));
            }
            return ok("list", Store.page(all, call, 1));
        });
        server.route("/api/family/getFamilyTags", call -> ok("list", store.list("familyTags")));
        server.route("/api/family/createFamily", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            String name = call.param("name", "").trim();
            if (name.isEmpty()) {
                return fail(-1, "请输入群名称");
            }
            JsonObject family = new JsonObject();
            family.addProperty("_id", Store.newId());
            family.addProperty("name", name);
            family.addProperty("time", now());
            family.add("tags", new JsonArray());
            family.addProperty("requestJoinLimit", "allowAll");
            family.addProperty("inviteLimit", "all");
            family.addProperty("infoUpdateLimit", "manager");
            family.add("members", new JsonArray());
            join(family, call.userId(), "0");
            store.addFirst("families", family);
            server.log("family created: " + Store.text(family, "_id") + " " + name);
            return okWith(view(store, family, call.userId()));
        });
        server.route("/api/family/getFamily", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            return family == null ? fail(-1, "群不存在") : okWith(view(store, family, call.userId()));
        });
        server.route("/api/family/getReviewState", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            return family == null ? fail(-1, "群不存在")
                    : ok("keysState", family.has("keysState") ? family.get("keysState") : new JsonObject());
        });
        server.route("/api/family/getMembers", call -> {
            // the user's friends, with their job in this family (the invite list)
            JsonObject family = store.find("families", "_id", call.param("_id"));
            JsonArray list = new JsonArray();
            for (String friend : friends(store, call.userId())) {
                JsonObject user = basic(store, friend);
                JsonObject member = member(family, friend);
                if (user != null) {
                    user.addProperty("job", member == null ? "" : Store.text(member, "job"));
                    list.add(user);
                }
            }
            return ok("memberList", list);
        });
        server.route("/api/family/getMemberList", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            List<String> jobs = call.param("key") == null || call.param("key").isEmpty() ? null
                    : Arrays.asList(call.param("key").split(","));
            long since = call.param("lastTime") == null ? 0 : Long.parseLong(call.param("lastTime"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject member : members(family)) {
                if ((jobs == null || jobs.contains(Store.text(member, "job")))
                        && (since == 0 || number(member, "lastMsgTs") >= since)) {
                    found.add(memberView(store, member));
                }
            }
            found.sort(Comparator.comparing(m -> Store.text(m, "job")));
            JsonObject answer = ok("memberList", Store.page(found, call, 1));
            answer.addProperty("totalCount", found.size());
            return answer;
        });
        server.route("/api/family/getMemberInfo", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            JsonObject member = member(family, call.param("accid"));
            String job = member == null ? "" : Store.text(member, "job");
            JsonObject answer = ok();
            answer.addProperty("job", job);
            answer.addProperty("isMaster", "0".equals(job));
            answer.addProperty("isManager", "2".equals(job));
            answer.addProperty("memberCount", members(family).size());
            answer.addProperty("groupRequestJoinCount", store.where("familyApplies",
                    a -> call.param("_id").equals(Store.text(a, "familyId")) && "0".equals(Store.text(a, "state"))).size());
            return answer;
        });
        server.route("/api/family/getDenyList", call -> {
            // the app's join: a family that lets anyone in takes the user, one that reviews keeps an apply
            JsonObject family = store.find("families", "_id", call.param("_id"));
            String me = call.userId();
            if (me == null) {
                return signedOut();
            }
            if (family == null) {
                return fail(-1, "群不存在");
            }
            if (member(family, me) != null) {
                return ok();
            }
            String limit = Store.text(family, "requestJoinLimit");
            if ("rejectAll".equals(limit)) {
                return fail(-1, "该群不允许加入");
            }
            if ("needReview".equals(limit)) {
                JsonObject pending = applyOf(store, family, me);
                if (pending != null && "0".equals(Store.text(pending, "state"))) {
                    // a second tap takes the apply back
                    store.remove("familyApplies", a -> a == pending);
                    return ok();
                }
                JsonObject apply = new JsonObject();
                apply.addProperty("familyId", Store.text(family, "_id"));
                apply.addProperty("userid", me);
                apply.addProperty("state", "0");
                apply.addProperty("time", now());
                store.add("familyApplies", apply);
                return ok();
            }
            join(family, me, "4");
            return ok();
        });
        server.route("/api/family/submitFamilyRequest", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("familyId", Store.text(family, "_id"));
            apply.addProperty("userid", call.userId());
            apply.addProperty("state", "0");
            apply.addProperty("time", now());
            store.add("familyApplies", apply);
            return ok();
        });
        server.route("/api/family/getJoinRequests", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject apply : store.findAll("familyApplies", "familyId", call.param("_id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("_id", Store.text(apply, "_id"));
                item.addProperty("state", Store.text(apply, "state"));
                item.add("userData", basic(store, Store.text(apply, "userid")));
                list.add(item);
            }
            return ok("list", Store.page(list, call, 1));
        });
        server.route("/api/family/approveJoin", call -> {
            JsonObject apply = store.find("familyApplies", "_id", call.param("_id"));
            if (apply == null) {
                return fail(-1, "申请不存在");
            }
            apply.addProperty("state", call.param("isAllowed"));
            JsonObject family = store.find("families", "_id", Store.text(apply, "familyId"));
            if ("1".equals(call.param("isAllowed")) && family != null) {
                join(family, Store.text(apply, "userid"), "4");
            }
            return ok();
        });
        server.route("/api/family/inviteMembers", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            if (!"all".equals(Store.text(family, "inviteLimit")) && !isAdmin(family, call.userId())) {
                return fail(-1, "只有群主和管理员可以邀请");
            }
            for (String id : ids(call.param("accids"))) {
                join(family, id, "4");
            }
            return ok();
        });
        server.route("/api/family/removeMember", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            List<String> gone = ids(call.param("accids") != null ? call.param("accids") : call.param("accid"));
            if (!gone.equals(java.util.Collections.singletonList(call.userId())) && !isAdmin(family, call.userId())) {
                return fail(-1, "没有权限");
            }
            JsonObject master = master(family);
            if (master != null && gone.contains(Store.text(master, "_id"))) {
                return fail(-1, "群主不能退出，请先转让或解散");
            }
            removeMembers(family, gone);
            return ok();
        });
        server.route("/api/family/quitFamily", call -> {
            // the master dissolves the family, a member leaves it
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            JsonObject master = master(family);
            if (master != null && Store.text(master, "_id").equals(call.userId())) {
                store.remove("families", f -> f == family);
                store.remove("familyNotices", n -> Store.text(family, "_id").equals(Store.text(n, "familyId")));
                server.log("family dissolved: " + Store.text(family, "_id"));
            } else {
                removeMembers(family, java.util.Collections.singletonList(call.userId()));
            }
            return ok();
        });
        server.route("/api/family/addAdmin", call -> setJob(store, call, "2"));
        server.route("/api/family/setMemberRole", call -> setJob(store, call, "2"));
        server.route("/api/family/updateMember", call -> setJob(store, call, "4".equals(call.param("flag")) ? "2" : "4"));
        server.route("/api/family/transferFamily", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            JsonObject master = master(family);
            JsonObject next = member(family, call.param("userid"));
            if (master == null || !Store.text(master, "_id").equals(call.userId())) {
                return fail(-1, "只有群主可以转让");
            }
            if (next == null) {
                return fail(-1, "对方不在群里");
            }
            master.addProperty("job", "4");
            next.addProperty("job", "0");
            return ok();
        });
        server.route("/api/family/updateSettings", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            for (String key : SETTINGS) {
                String value = call.param(key);
                if (value != null) {
                    // an uploaded picture is named bare; it lies in the file store's groups folder
                    boolean picture = key.equals("icon") || key.equals("bgImg");
                    family.addProperty(key, picture && !value.contains("/") ? "groups/" + value : value);
                }
            }
            if (call.param("tags") != null) {
                JsonArray tags = new JsonArray();
                ids(call.param("tags")).forEach(tags::add);
                family.add("tags", tags);
            }
            return ok();
        });
        server.route("/api/family/setAllowJoin", call -> {
            JsonObject family = store.find("families", "_id", call.param("_id"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            family.addProperty("requestJoinLimit", "1".equals(call.param("isAllowJoin")) ? "allowAll" : "rejectAll");
            return ok();
        });
        server.route("/api/family/publishNotice", call -> {
            // the app sends the notice's id (null for a new one), then the family, title, content and top flag
            JsonObject notice = call.param("_id") == null ? null : store.find("familyNotices", "_id", call.param("_id"));
            if (notice == null) {
                if (store.find("families", "_id", call.param("title")) == null) {
                    return fail(-1, "群不存在");
                }
                notice = new JsonObject();
                notice.addProperty("familyId", call.param("title"));
                notice.addProperty("userid", call.userId());
                store.addFirst("familyNotices", notice);
            }
            notice.addProperty("title", call.param("content"));
            notice.addProperty("content", call.param("actionName"));
            notice.addProperty("time", now());
            top(notice, call.param("type"));
            return okWith(noticeView(store, notice));
        });
        server.route("/api/family/updateNoticeTop", call -> {
            JsonObject notice = store.find("familyNotices", "_id", call.param("_id"));
            if (notice == null) {
                return fail(-1, "公告不存在");
            }
            top(notice, call.param("top"));
            return ok();
        });
        server.route("/api/family/deleteNotice", call ->
                store.remove("familyNotices", n -> call.param("_id", "").equals(Store.text(n, "_id"))) == 0
                        ? fail(-1, "公告不存在") : ok());
        server.route("/api/family/getNoticeList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject notice : notices(store, call.param("_id"))) {
                list.add(noticeView(store, notice));
            }
            return ok("list", Store.page(list, call, 1));
        });
        server.route("/api/family/getAitTimes", call -> aitTimes(store, call.param("_id"), call.userId()));
        server.route("/api/family/getFamilyAitTimes", call -> aitTimes(store, call.param("teamId"), call.userId()));
        server.route("/api/family/getRoomList", call -> {
            JsonObject family = store.find("families", "_id", call.param("teamId"));
            return ok("list", family != null && family.has("rooms") ? family.get("rooms") : new JsonArray());
        });
        server.route("/api/family/leaveRoom", call -> {
            JsonObject family = store.find("families", "_id", call.param("teamId"));
            if (family != null && family.has("rooms")) {
                JsonArray kept = new JsonArray();
                for (JsonElement room : family.getAsJsonArray("rooms")) {
                    if (!call.param("roomId", "").equals(Store.text(room.getAsJsonObject(), "roomid"))) {
                        kept.add(room);
                    }
                }
                family.add("rooms", kept);
            }
            return ok();
        });
        server.route("/api/family/updateLimit", call -> {
            JsonObject family = store.find("families", "_id", call.param("prifix"));
            if (family == null) {
                return fail(-1, "群不存在");
            }
            family.addProperty("aitLimit", call.intParam("pageSize", 0));
            return ok();
        });
    }

    // ---- private chat extras: friend applies, try-chat, topics, call state and records, custom and recommended emoji ----

    private static void registerChat(BackendServer server, Store store) {
        server.route("/api/getFriendApply", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("userid", call.userId());
            apply.addProperty("targetid", call.param("_id"));
            apply.addProperty("state", "0");
            apply.addProperty("time", now());
            store.add("friendApplies", apply);
            return ok("_id", apply.get("_id"));
        });
        server.route("/api/getResponseByName", call -> {
            // the other side agrees to a friend apply (its id): the two follow each other
            JsonObject apply = store.find("friendApplies", "_id", call.param("name"));
            if (apply == null) {
                return fail(-1, "申请不存在");
            }
            apply.addProperty("state", "1");
            follow(store, Store.text(apply, "userid"), Store.text(apply, "targetid"));
            follow(store, Store.text(apply, "targetid"), Store.text(apply, "userid"));
            return ok();
        });
        server.route("/api/getTryChat", call -> {
            JsonObject ban = store.find("chatBans", "userid", call.userId());
            if (ban == null) {
                return ok();
            }
            JsonObject answer = fail(-2, Store.text(ban, "strangerMsgreason") == null ? "暂时不能和陌生人聊天" : Store.text(ban, "strangerMsgreason"));
            answer.add("banData", ban);
            answer.add("banTipType", ban.get("banTipType"));
            return answer;
        });
        server.route("/api/getChatTopics", call -> {
            // the topics of the kind for the other's sex, each in turn
            List<JsonObject> topics = store.where("chatTopics", t -> call.param("type", "").equals(Store.text(t, "type"))
                    && (t.get("sex") == null || call.param("topic", "").equals(Store.text(t, "sex"))));
            if (topics.isEmpty()) {
                return fail(-1, "没有话题了");
            }
            JsonObject turns = store.object("topicTurns");
            String key = call.param("type") + "/" + call.param("topic");
            int turn = Store.number(turns, key);
            turns.addProperty(key, turn + 1);
            return okWith(topics.get(turn % topics.size()));
        });
        server.route("/api/getResponseByType", call -> {
            // the user's call state: 0 free, 1 in an audio call, 2 in a video call
            if (call.userId() == null) {
                return signedOut();
            }
            store.object("callStates").addProperty(call.userId(), call.intParam("type", 0));
            return ok();
        });
        server.route("/api/submitInfo", call -> {
            // a call's record: caller, callee, seconds, who ended it, kind, session
            JsonObject record = new JsonObject();
            record.addProperty("callerid", call.param("_id"));
            record.addProperty("calleeid", call.param("type"));
            record.addProperty("duration", call.intParam("time", 0));
            record.addProperty("endid", call.param("title"));
            record.addProperty("kind", call.param("content"));
            record.addProperty("session", call.param("extra"));
            record.addProperty("time", now());
            store.add("callRecords", record);
            server.log("call record: " + record.get("callerid").getAsString() + " -> " + record.get("calleeid").getAsString()
                    + ", " + record.get("duration").getAsInt() + " s, " + call.param("content"));
            return ok();
        });
        server.route("/api/relationStatus", call -> call.userId() == null ? signedOut() : ok());
        server.route("/api/getCustomEmojList", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            return ok("list", Store.page(store.findAll("customEmojis", "userid", call.userId()), call, 1));
        });
        server.route("/api/getCustomEmoj", call -> {
            // adds the named pictures to the user's emoji, the last named first; ids in the order named
            if (call.userId() == null) {
                return signedOut();
            }
            JsonArray ids = new JsonArray();
            for (String name : call.param("name", "").split(",")) {
                JsonObject emoji = null;
                for (JsonObject mine : store.findAll("customEmojis", "userid", call.userId())) {
                    if (name.equals(Store.text(mine, "imgName"))) {
                        emoji = mine;
                    }
                }
                if (emoji == null && !name.isEmpty()) {
                    emoji = new JsonObject();
                    emoji.addProperty("userid", call.userId());
                    emoji.addProperty("imgName", name);
                    store.addFirst("customEmojis", emoji);
                }
                ids.add(emoji == null ? "" : Store.text(emoji, "_id"));
            }
            return ok("ids", ids);
        });
        server.route("/api/getFriendRecord", call -> {
            // deletes the user's emoji of these ids
            List<String> gone = ids(call.param("_id"));
            store.remove("customEmojis", e -> call.userId() != null && call.userId().equals(Store.text(e, "userid"))
                    && gone.contains(Store.text(e, "_id")));
            return ok();
        });
        server.route("/api/getCommonResponse", call -> {
            // puts the user's emoji of these ids first, each in turn (the last one named ends first)
            for (String id : ids(call.param("_id"))) {
                JsonObject emoji = store.find("customEmojis", "_id", id);
                if (emoji != null && Store.text(emoji, "userid").equals(call.userId())) {
                    store.remove("customEmojis", e -> e == emoji);
                    store.addFirst("customEmojis", emoji);
                }
            }
            return ok();
        });
        server.route("/api/getRecommendEmoji", call -> {
            // the app sends its search word as userid
            String word = call.param("userid");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject emoji : store.all("recommendEmojis")) {
                if (word == null || word.isEmpty() || Store.text(emoji, "name").contains(word)) {
                    JsonObject view = emoji.deepCopy();
                    boolean added = false;
                    for (JsonObject mine : store.findAll("customEmojis", "userid", call.userId())) {
                        added |= Store.text(mine, "imgName").equals(Store.text(emoji, "imgName"));
                    }
                    view.addProperty("isAdd", added);
                    view.add("userData", basic(store, Store.text(emoji, "userid")));
                    found.add(view);
                }
            }
            JsonObject answer = ok("list", Store.page(found, call, 1));
            answer.addProperty("totalCount", found.size());
            return answer;
        });
    }

    // ---- match: the users the data file offers, those waiting to be matched, each user's counts and setting ----

    private static void registerMatch(BackendServer server, Store store) {
        server.route("/api/getMatchInfo", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            JsonObject answer = okWith(matchInfo(store, call.userId()));
            JsonObject match = store.object("match");
            answer.add("buyChatNeedCoin", match.get("buyChatNeedCoin"));
            answer.add("buyVoiceChatNeedCoin", match.get("buyVoiceChatNeedCoin"));
            JsonArray users = new JsonArray();
            for (String id : strings(match.getAsJsonArray("users"))) {
                JsonObject user = basic(store, id);
                if (user != null && !id.equals(call.userId())) {
                    users.add(user);
                }
            }
            answer.add("users", users);
            return answer;
        });
        server.route("/api/matchBySetting", call -> {
            if (call.userId() == null) {
                return signedOut();
            }
            JsonObject setting = new JsonObject();
            for (String key : Arrays.asList("nearbyFirst", "sex", "dontMatchMe")) {
                setting.addProperty(key, call.param(key));
            }
            setting.addProperty("ageStart", call.intParam("ageStart", 0));
            setting.addProperty("ageEnd", call.intParam("ageEnd", 0));
            matchInfo(store, call.userId()).add("setting", setting);
            return ok();
        });
        server.route("/api/matchByType", call -> {
            // buys one more match of the kind with the user's coins
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            boolean voice = "voice".equals(call.param("type"));
            int cost = Store.number(store.object("match"), voice ? "buyVoiceChatNeedCoin" : "buyChatNeedCoin");
            if (Store.number(me, "coin") < cost) {
                return fail(-1, "金币不足");
            }
            me.addProperty("coin", Store.number(me, "coin") - cost);
            ImServer.balance(me, "coin");
            JsonObject info = matchInfo(store, call.userId());
            String count = voice ? "voiceRemainCount" : "remainCount";
            info.addProperty(count, Store.number(info, count) + 1);
            return ok();
        });
        server.route("/api/startMatch", call -> {
            // takes one of the user's matches and the first one waiting for this kind, who hears of it through the IM
            String me = call.userId();
            if (me == null) {
                return signedOut();
            }
            String type = call.param("type", "chat");
            JsonObject info = matchInfo(store, me);
            String count = "voice".equals(type) ? "voiceRemainCount" : "remainCount";
            if (Store.number(info, count) <= 0) {
                return fail(-1, "匹配次数已用完");
            }
            store.remove("matchQueue", w -> me.equals(Store.text(w, "userid")));
            List<JsonObject> waiting = store.where("matchQueue", w -> type.equals(Store.text(w, "type")));
            if (waiting.isEmpty()) {
                JsonObject wait = new JsonObject();
                wait.addProperty("userid", me);
                wait.addProperty("type", type);
                store.add("matchQueue", wait);
                return ok();
            }
            JsonObject other = waiting.get(0);
            store.remove("matchQueue", w -> w == other);
            info.addProperty(count, Store.number(info, count) - 1);
            JsonObject matched = new JsonObject();
            matched.addProperty("action", "matched");
            matched.addProperty("userid", Store.text(other, "userid"));
            matched.addProperty("isMatching", true);
            ImServer.send(me, Store.text(other, "userid"), matched.toString());
            server.log("matched " + me + " with " + Store.text(other, "userid") + " (" + type + ")");
            return ok();
        });
        BackendServer.Handler leave = call -> {
            store.remove("matchQueue", w -> Store.text(w, "userid").equals(call.userId()));
            return ok();
        };
        server.route("/api/cancelMatch", leave);
        server.route("/api/leaveMatch", leave);
    }

    /** A user's match counts and setting, made from the data file's defaults on first use. */
    private static JsonObject matchInfo(Store store, String userId) {
        JsonObject info = store.find("matchInfos", "userid", userId);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("userid", userId);
            JsonObject match = store.object("match");
            info.addProperty("remainCount", Store.number(match, "remainCount"));
            info.addProperty("voiceRemainCount", Store.number(match, "voiceRemainCount"));
            store.add("matchInfos", info);
        }
        return info;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            array.forEach(item -> list.add(item.getAsString()));
        }
        return list;
    }

    // ---- wishes: pools in turn ("wishes", each a gift and the cards it needs), the cards put in ("wishRecords"),
    // each user's cards left ("wishCards"); a full pool is drawn at its end time, by cards ----

    private static void registerWishes(BackendServer server, Store store) {
        server.route("/api/getWishDetail", call -> {
            String me = call.userId();
            if (me == null) {
                return signedOut();
            }
            JsonObject wish = currentWish(store);
            JsonObject answer = ok();
            answer.addProperty("wishCardCount", Store.number(store.object("wishCards"), me));
            answer.addProperty("isEnable", wish != null);
            if (wish != null) {
                answer.add("giftData", wish.get("gift"));
                answer.addProperty("maxCount", Store.number(wish, "maxCount"));
                // the share of the pool one user may fill: the whole pool unless the record sets one
                answer.add("maxPercentPerUser", wish.has("maxPercentPerUser") ? wish.get("maxPercentPerUser") : new com.google.gson.JsonPrimitive(1));
                answer.addProperty("currentCount", cards(store, wish, null, null));
                answer.addProperty("endTs", number(wish, "endTs"));
                answer.addProperty("myCount", cards(store, wish, me, null));
                answer.addProperty("userBoughtCount", cards(store, wish, call.param("userid"), null));
                if (wish.has("winner")) {
                    answer.add("resultUserData", basic(store, Store.text(wish, "winner")));
                }
            }
            return answer;
        });
        server.route("/api/v2/buyWish", call -> {
            // puts the user's cards into the pool, for the user or for another ("for")
            String me = call.userId();
            if (me == null) {
                return signedOut();
            }
            JsonObject wish = currentWish(store);
            int count = call.intParam("count", 0);
            JsonObject cards = store.object("wishCards");
            if (wish == null || wish.has("winner") || count <= 0) {
                return fail(-1, "当前没有可以许愿的心愿");
            }
            if (Store.number(cards, me) < count) {
                return fail(-1, "幸运卡不足");
            }
            // the one it is for may hold the pool's share (maxPercentPerUser, as the buy dialog counts it), and the pool
            // takes no more than its room
            String forId = call.param("for") == null || call.param("for").isEmpty() ? me : call.param("for");
            float percent = wish.has("maxPercentPerUser") ? wish.get("maxPercentPerUser").getAsFloat() : 1;
            int share = (int) (Store.number(wish, "maxCount") * percent) - cards(store, wish, forId, null);
            if (count > share) {
                return fail(-1, String.format("每人不得超过总数%s，还可以使用%d张", percent * 100.0F + "%", Math.max(0, share)));
            }
            int room = Store.number(wish, "maxCount") - cards(store, wish, null, null);
            if (count > room) {
                return fail(-1, String.format("心愿池只剩%d张的位置", Math.max(0, room)));
            }
            cards.addProperty(me, Store.number(cards, me) - count);
            JsonObject record = new JsonObject();
            record.addProperty("wishId", Store.text(wish, "_id"));
            record.addProperty("userid", forId);
            record.addProperty("byid", me);
            record.addProperty("count", count);
            record.addProperty("time", now());
            store.addFirst("wishRecords", record);
            if (cards(store, wish, null, null) >= Store.number(wish, "maxCount") && !wish.has("endTs")) {
                wish.addProperty("endTs", now() + Store.number(wish, "drawAfter"));
            }
            return ok("wishCardCount", new com.google.gson.JsonPrimitive(Store.number(cards, me)));
        });
        server.route("/api/getWishRecords", call -> {
            JsonObject wish = call.param("wishId") == null ? currentWish(store) : store.find("wishes", "_id", call.param("wishId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : store.findAll("wishRecords", "wishId", Store.text(wish, "_id"))) {
                list.add(recordView(store, record, wish));
            }
            return ok("list", Store.page(list, call, 1));
        });
        server.route("/api/getMyWishRecords", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : store.findAll("wishRecords", "byid", call.userId())) {
                list.add(recordView(store, record, store.find("wishes", "_id", Store.text(record, "wishId"))));
            }
            return ok("list", Store.array(list));
        });
        server.route("/api/getWishResults", call -> {
            currentWish(store);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject wish : store.where("wishes", w -> w.has("winner"))) {
                list.add(0, resultView(store, wish));
            }
            return ok("list", Store.array(list));
        });
        server.route("/api/getWishResult", call -> {
            currentWish(store);
            JsonObject wish = store.find("wishes", "no", call.param("no"));
            return wish == null || !wish.has("winner") ? fail(-1, "未开奖") : okWith(resultView(store, wish));
        });
    }

    /**
     * The first pool not drawn yet, else the last one drawn; a full one whose end time has passed is drawn first,
     * a card a ticket.
     */
    private static JsonObject currentWish(Store store) {
        JsonObject last = null;
        for (JsonObject wish : store.all("wishes")) {
            last = wish;
            if (!wish.has("winner") && wish.has("endTs") && number(wish, "endTs") <= now()) {
                int ticket = new java.util.Random().nextInt(Math.max(cards(store, wish, null, null), 1));
                for (JsonObject record : store.findAll("wishRecords", "wishId", Store.text(wish, "_id"))) {
                    ticket -= Store.number(record, "count");
                    if (ticket < 0 && !wish.has("winner")) {
                        wish.addProperty("winner", Store.text(record, "userid"));
                    }
                }
            }
            if (!wish.has("winner")) {
                return wish;
            }
        }
        return last;
    }

    /** The cards put into a pool, for a user (or all), by a user (or anyone). */
    private static int cards(Store store, JsonObject wish, String forId, String byId) {
        int count = 0;
        for (JsonObject record : store.findAll("wishRecords", "wishId", Store.text(wish, "_id"))) {
            if ((forId == null || forId.equals(Store.text(record, "userid"))) && (byId == null || byId.equals(Store.text(record, "byid")))) {
                count += Store.number(record, "count");
            }
        }
        return count;
    }

    private static JsonObject recordView(Store store, JsonObject record, JsonObject wish) {
        JsonObject view = new JsonObject();
        view.addProperty("_id", Store.text(record, "_id"));
        view.addProperty("no", Store.text(wish, "no"));
        view.addProperty("count", Store.number(record, "count"));
        view.add("userData", basic(store, Store.text(record, "userid")));
        if (wish != null) {
            view.add("giftData", wish.get("gift"));
        }
        return view;
    }

    private static JsonObject resultView(Store store, JsonObject wish) {
        JsonObject view = new JsonObject();
        view.addProperty("_id", Store.text(wish, "_id"));
        view.addProperty("no", Store.number(wish, "no"));
        view.add("userData", basic(store, Store.text(wish, "winner")));
        view.add("giftData", wish.get("gift"));
        return view;
    }

    // ---- relations (CP and others: "relations", from the inviter to heuid), the couple's diary ("diaries") and
    // memorial days ("memorialDays"), the CP room's log ("cpRoomLogs") and rewards ("cpRoomRewards") ----

    private static void registerCouples(BackendServer server, Store store) {
        server.route("/api/inviteEstablishRelation", call -> {
            String me = call.userId();
            if (me == null) {
                return signedOut();
            }
            if (store.find("users", "_id", call.param("userid")) == null || me.equals(call.param("userid"))) {
                return fail(-1, "用户不存在");
            }
            JsonObject relation = new JsonObject();
            relation.addProperty("userid", me);
            relation.addProperty("heuid", call.param("userid"));
            relation.addProperty("relation", call.param("relation"));
            relation.addProperty("state", "pending");
            relation.addProperty("time", now());
            store.add("relations", relation);
            return okWith(relationView(store, relation, me));
        });
        server.route("/api/handleRelationInvite", call -> {
            // the invited one accepts or refuses; a handled invite answers -2, one taken back -100
            JsonObject relation = store.find("relations", "_id", call.param("_id"));
            if (relation == null) {
                return fail(-100, "对方已取消邀请");
            }
            if (!Store.text(relation, "heuid").equals(call.userId())) {
                return fail(-1, "这不是给你的邀请");
            }
            if (!"pending".equals(Store.text(relation, "state"))) {
                return fail(-2, "邀请已处理");
            }
            relation.addProperty("state", call.param("handle"));
            if ("accept".equals(call.param("handle"))) {
                relation.addProperty("acceptTs", now());
                if ("rcp".equals(Store.text(relation, "relation"))) {
                    couple(store, Store.text(relation, "userid"), Store.text(relation, "heuid"), true);
                }
            }
            return ok();
        });
        server.route("/api/getRelationData", call -> {
            String userId = call.param("userid", call.userId());
            JsonArray relations = new JsonArray();
            for (JsonObject relation : store.where("relations", r -> userId.equals(Store.text(r, "userid")) || userId.equals(Store.text(r, "heuid")))) {
                if (call.param("state") == null || call.param("state").equals(Store.text(relation, "state"))) {
                    relations.add(relationView(store, relation, userId));
                }
            }
            return ok("relations", relations);
        });
        server.route("/api/removeRelation", call -> {
            JsonObject relation = store.find("relations", "_id", call.param("_id"));
            if (relation == null || !(Store.text(relation, "userid").equals(call.userId()) || Store.text(relation, "heuid").equals(call.userId()))) {
                return fail(-1, "关系不存在");
            }
            store.remove("relations", r -> r == relation);
            if ("rcp".equals(Store.text(relation, "relation")) && "accept".equals(Store.text(relation, "state"))) {
                couple(store, Store.text(relation, "userid"), Store.text(relation, "heuid"), false);
            }
            return ok();
        });
        server.route("/api/coupling/recentCpInfo", call -> {
            JsonObject cp = cpOf(store, call.userId());
            return ok("cpUid", new com.google.gson.JsonPrimitive(cp == null ? "" : other(cp, call.userId())));
        });
        server.route("/api/coupling/diaryInfo", call -> {
            JsonObject cp = cpOf(store, call.userId());
            if (cp == null) {
                return fail(-1, "还没有CP");
            }
            JsonObject answer = ok();
            answer.add("myData", coupleData(store, call.userId()));
            answer.add("cpData", coupleData(store, other(cp, call.userId())));
            answer.addProperty("togetherDays", String.valueOf((now() - number(cp, "acceptTs")) / 86400 + 1));
            JsonObject zero = new JsonObject();
            zero.addProperty("mine", 0);
            zero.addProperty("cp", 0);
            answer.add("missingDays", zero);
            answer.add("continuousMissingDays", zero);
            // this week's daily sign-ins (the signs that /api/v2/signIn writes), Monday first
            java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY);
            JsonObject week = new JsonObject();
            for (int day = 0; day < 7; day++) {
                JsonObject sign = new JsonObject();
                String date = monday.plusDays(day).toString();
                for (String who : Arrays.asList(call.userId(), other(cp, call.userId()))) {
                    boolean signed = store.findAll("signs", "userid", who).stream()
                            .anyMatch(l -> AccountHandlers.day(number(l, "ts")).equals(date));
                    sign.addProperty(who.equals(call.userId()) ? "isMine" : "isCp", signed);
                }
                week.add(String.valueOf(day), sign);
            }
            answer.add("signedInLogs", week);
            answer.addProperty("isSignedIn", AccountHandlers.signedToday(store, call.userId()));
            return answer;
        });
        server.route("/api/coupling/publishDiary", call -> {
            JsonObject cp = cpOf(store, call.userId());
            if (cp == null) {
                return fail(-1, "还没有CP");
            }
            JsonObject diary = new JsonObject();
            diary.addProperty("relationId", Store.text(cp, "_id"));
            diary.addProperty("userid", call.userId());
            for (String key : Arrays.asList("title", "content", "voice")) {
                diary.addProperty(key, call.param(key, ""));
            }
            diary.addProperty("voiceSeconds", call.intParam("voiceSeconds", 0));
            diary.addProperty("canReadAfterDays", call.intParam("canReadAfterDays", 0));
            diary.addProperty("createTs", now());
            diary.addProperty("enableTs", now() + 86400L * call.intParam("canReadAfterDays", 0));
            store.addFirst("diaries", diary);
            return ok();
        });
        server.route("/api/coupling/diaryList", call -> {
            JsonObject cp = cpOf(store, call.userId());
            if (cp == null) {
                return fail(-1, "还没有CP");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject diary : store.findAll("diaries", "relationId", Store.text(cp, "_id"))) {
                JsonObject view = diary.deepCopy();
                view.addProperty("uid1", Store.text(diary, "userid")); // the writer and the partner, as the app reads them
                view.addProperty("uid2", other(cp, Store.text(diary, "userid")));
                view.addProperty("isPrivate", Store.text(diary, "userid").equals(call.userId()) && number(diary, "enableTs") > now()); // mine, that my CP can't read yet
                list.add(view);
            }
            JsonObject answer = ok("list", Store.page(list, call, 1));
            answer.add("cpData", coupleData(store, other(cp, call.userId())));
            return answer;
        });
        server.route("/api/coupling/remindDiary", call -> {
            JsonObject diary = store.find("diaries", "_id", call.param("_id"));
            if (diary == null) {
                return fail(-1, "日记不存在");
            }
            diary.addProperty("isReminded", true);
            return ok();
        });
        server.route("/api/coupling/memorialDays", call -> {
            JsonObject cp = cpOf(store, call.userId());
            if (cp == null) {
                return fail(-1, "还没有CP");
            }
            List<JsonObject> list = new ArrayList<>();
            JsonObject together = new JsonObject();
            together.addProperty("_id", Store.text(cp, "_id"));
            together.addProperty("name", "在一起");
            together.addProperty("time", number(cp, "acceptTs"));
            together.addProperty("type", "together");
            list.add(together);
            list.addAll(store.findAll("memorialDays", "relationId", Store.text(cp, "_id")));
            JsonObject answer = ok("list", Store.page(list, call, 1));
            JsonObject cpData = new JsonObject();
            cpData.addProperty("_id", other(cp, call.userId()));
            answer.add("cpData", cpData);
            return answer;
        });
        server.route("/api/coupling/addMemorialDay", call -> {
            JsonObject cp = cpOf(store, call.userId());
            if (cp == null) {
                return fail(-1, "还没有CP");
            }
            JsonObject day = new JsonObject();
            day.addProperty("relationId", Store.text(cp, "_id"));
            day.addProperty("name", call.param("name"));
            day.addProperty("time", Long.parseLong(call.param("time", "0")));
            day.addProperty("type", "");
            store.add("memorialDays", day);
            return ok();
        });
        server.route("/api/coupling/editMemorialDay", call -> {
            // the together day (typed) moves the relation's start; another changes its name and date
            JsonObject cp = cpOf(store, call.userId());
            long time = Long.parseLong(call.param("time", "0"));
            if (cp != null && "together".equals(call.param("type"))) {
                cp.addProperty("acceptTs", time);
                return ok();
            }
            JsonObject day = store.find("memorialDays", "_id", call.param("_id"));
            if (day == null) {
                return fail(-1, "纪念日不存在");
            }
            day.addProperty("name", call.param("name"));
            day.addProperty("time", time);
            return ok();
        });
        server.route("/api/coupling/deleteMemorialDay", call ->
                store.remove("memorialDays", d -> call.param("_id", "").equals(Store.text(d, "_id"))) == 0
                        ? fail(-1, "纪念日不存在") : ok());
        server.route("/api/cpRoom/log", call -> {
            List<JsonObject> logs = store.findAll("cpRoomLogs", "roomid", call.param("roomid"));
            JsonObject answer = ok("list", Store.page(logs, call, 1));
            // today's closeness: what the room's rewards gave today
            String today = AccountHandlers.day(now());
            answer.addProperty("todayClose", String.valueOf(store.findAll("cpRoomRewards", "roomid", call.param("roomid")).stream()
                    .filter(r -> today.equals(AccountHandlers.day(number(r, "time")))).mapToInt(r -> Store.number(r, "score")).sum()));
            return answer;
        });
        server.route("/api/cpRoom/deleteLog", call ->
                store.remove("cpRoomLogs", l -> call.param("_id", "").equals(Store.text(l, "_id"))) == 0
                        ? fail(-1, "记录不存在") : ok());
        server.route("/api/cpRoom/rewardRank", call -> {
            // the senders of the room's rewards, by the coins they gave
            java.util.Map<String, Integer> scores = new java.util.LinkedHashMap<>();
            for (JsonObject reward : store.findAll("cpRoomRewards", "roomid", call.param("roomid"))) {
                scores.merge(Store.text(reward, "senderid"), Store.number(reward, "score"), Integer::sum);
            }
            List<JsonObject> rank = new ArrayList<>();
            for (java.util.Map.Entry<String, Integer> score : scores.entrySet()) {
                JsonObject user = basic(store, score.getKey());
                if (user != null) {
                    user.addProperty("score", score.getValue());
                    rank.add(user);
                }
            }
            rank.sort(Comparator.comparing((JsonObject r) -> -Store.number(r, "score")));
            JsonObject answer = ok("list", Store.page(rank, call, 1));
            answer.addProperty("originalListSize", rank.size());
            return answer;
        });
        server.route("/api/cpRoom/userRewards", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject reward : store.findAll("cpRoomRewards", "roomid", call.param("roomid"))) {
                if (call.param("userid", "").equals(Store.text(reward, "senderid"))) { // the rewards a user of the rank gave
                    JsonObject view = new JsonObject();
                    view.addProperty("giftId", Store.text(reward, "giftId"));
                    view.addProperty("count", Store.number(reward, "count"));
                    view.addProperty("time", number(reward, "time"));
                    view.add("userData", basic(store, Store.text(reward, "userid")));
                    view.add("senderUserData", basic(store, Store.text(reward, "senderid")));
                    list.add(view);
                }
            }
            return ok("list", Store.page(list, call, 1));
        });
    }

    /** The user's accepted CP relation, or null. */
    static JsonObject cpOf(Store store, String userId) {
        for (JsonObject relation : store.where("relations", r -> "rcp".equals(Store.text(r, "relation")) && "accept".equals(Store.text(r, "state")))) {
            if (Store.text(relation, "userid").equals(userId) || Store.text(relation, "heuid").equals(userId)) {
                return relation;
            }
        }
        return null;
    }

    static String other(JsonObject relation, String userId) {
        return Store.text(relation, "userid").equals(userId) ? Store.text(relation, "heuid") : Store.text(relation, "userid");
    }

    /** A relation as RelationBean, seen by one of its two. */
    private static JsonObject relationView(Store store, JsonObject relation, String userId) {
        JsonObject view = new JsonObject();
        String he = other(relation, userId);
        view.addProperty("_id", Store.text(relation, "_id"));
        view.addProperty("relation", Store.text(relation, "relation"));
        view.addProperty("state", Store.text(relation, "state"));
        view.addProperty("heuid", he);
        view.add("heData", basic(store, he));
        view.addProperty("contributionValue", Store.number(relation, "contributionValue"));
        if (relation.has("acceptTs")) {
            view.addProperty("days", (now() - number(relation, "acceptTs")) / 86400 + 1);
        }
        return view;
    }

    /** Each of a couple is the other's CP (the user's rcp), or no longer. */
    private static void couple(Store store, String a, String b, boolean together) {
        JsonObject userA = store.find("users", "_id", a);
        JsonObject userB = store.find("users", "_id", b);
        if (userA != null && userB != null) {
            if (together) {
                userA.add("rcp", basic(store, b));
                userB.add("rcp", basic(store, a));
            } else {
                userA.remove("rcp");
                userB.remove("rcp");
            }
        }
    }

    private static JsonObject coupleData(Store store, String userId) {
        JsonObject data = basic(store, userId);
        if (data != null) {
            data.addProperty("isFemale", "0".equals(Store.text(data, "sex")));
        }
        return data;
    }

    private static boolean following(Store store, String userId, String otherId) {
        return !store.where("follows", f -> Store.text(f, "userid").equals(userId) && Store.text(f, "followid").equals(otherId)).isEmpty();
    }

    private static void follow(Store store, String userId, String otherId) {
        if (!following(store, userId, otherId)) {
            JsonObject follow = new JsonObject();
            follow.addProperty("userid", userId);
            follow.addProperty("followid", otherId);
            store.add("follows", follow);
        }
    }

    private interface FamilyTest {
        boolean test(JsonObject family);
    }

    private static JsonObject mine(BackendServer.Call call, Store store, FamilyTest test) {
        if (call.userId() == null) {
            return signedOut();
        }
        JsonArray list = new JsonArray();
        for (JsonObject family : store.all("families")) {
            if (test.test(family)) {
                list.add(view(store, family, call.userId()));
            }
        }
        return ok("list", list);
    }

    /** A family as FamilyBean, seen by one user. */
    static JsonObject view(Store store, JsonObject family, String userId) {
        JsonObject view = family.deepCopy();
        view.remove("members");
        view.remove("rooms");
        JsonObject me = member(family, userId);
        String job = me == null ? "" : Store.text(me, "job");
        int managers = 0;
        for (JsonObject member : members(family)) {
            if ("2".equals(Store.text(member, "job"))) {
                managers++;
            }
        }
        view.addProperty("memberCount", members(family).size());
        view.addProperty("managerCount", managers);
        view.addProperty("job", job);
        view.addProperty("isMaster", "0".equals(job));
        view.addProperty("isManager", "2".equals(job));
        view.addProperty("isInGroup", me != null);
        JsonObject master = master(family);
        if (master != null) {
            view.add("owner", basic(store, Store.text(master, "_id")));
        }
        List<JsonObject> notices = notices(store, Store.text(family, "_id"));
        if (!notices.isEmpty()) {
            view.add("notice", noticeView(store, notices.get(0)));
        }
        JsonObject apply = applyOf(store, family, userId);
        if (apply != null) {
            JsonObject log = new JsonObject();
            log.addProperty("state", Store.text(apply, "state"));
            view.add("applyLog", log);
        }
        view.addProperty("isInRequesting", apply != null && "0".equals(Store.text(apply, "state")));
        return view;
    }

    private static JsonObject applyOf(Store store, JsonObject family, String userId) {
        JsonObject found = null;
        for (JsonObject apply : store.findAll("familyApplies", "familyId", Store.text(family, "_id"))) {
            if (Store.text(apply, "userid").equals(userId)) {
                found = apply;
            }
        }
        return found;
    }

    /** A family's notices, the topped first, then the newest. */
    static List<JsonObject> notices(Store store, String familyId) {
        List<JsonObject> list = store.findAll("familyNotices", "familyId", familyId);
        list.sort(Comparator.comparing((JsonObject n) -> -number(n, "topTs")).thenComparing(n -> -number(n, "time")));
        return list;
    }

    private static JsonObject noticeView(Store store, JsonObject notice) {
        JsonObject view = notice.deepCopy();
        view.addProperty("isTop", number(notice, "topTs") > 0);
        view.add("userData", basic(store, Store.text(notice, "userid")));
        return view;
    }

    private static void top(JsonObject notice, String top) {
        if ("1".equals(top)) {
            notice.addProperty("topTs", now());
        } else if ("0".equals(top)) {
            notice.remove("topTs");
        }
    }

    private static JsonObject aitTimes(Store store, String familyId, String userId) {
        JsonObject family = store.find("families", "_id", familyId);
        if (family == null) {
            return fail(-1, "群不存在");
        }
        JsonObject answer = ok();
        answer.addProperty("remainCount", isAdmin(family, userId) ? Math.max(Store.number(family, "aitLimit"), 0) : 0);
        return answer;
    }

    private static JsonObject setJob(Store store, BackendServer.Call call, String job) {
        JsonObject family = store.find("families", "_id", call.param("_id"));
        if (family == null) {
            return fail(-1, "群不存在");
        }
        JsonObject master = master(family);
        if (master == null || !Store.text(master, "_id").equals(call.userId())) {
            return fail(-1, "只有群主可以设置管理员");
        }
        for (String id : ids(call.param("accid"))) {
            JsonObject member = member(family, id);
            if (member != null && !"0".equals(Store.text(member, "job"))) {
                member.addProperty("job", job);
            }
        }
        return ok();
    }

    static List<JsonObject> members(JsonObject family) {
        List<JsonObject> list = new ArrayList<>();
        if (family != null && family.has("members")) {
            for (JsonElement member : family.getAsJsonArray("members")) {
                list.add(member.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject member(JsonObject family, String userId) {
        for (JsonObject member : members(family)) {
            if (Store.text(member, "_id").equals(userId)) {
                return member;
            }
        }
        return null;
    }

    static JsonObject master(JsonObject family) {
        for (JsonObject member : members(family)) {
            if ("0".equals(Store.text(member, "job"))) {
                return member;
            }
        }
        return null;
    }

    private static boolean isAdmin(JsonObject family, String userId) {
        JsonObject me = member(family, userId);
        return me != null && ("0".equals(Store.text(me, "job")) || "2".equals(Store.text(me, "job")));
    }

    private static void join(JsonObject family, String userId, String job) {
        if (userId == null || userId.isEmpty() || member(family, userId) != null) {
            return;
        }
        JsonObject member = new JsonObject();
        member.addProperty("_id", userId);
        member.addProperty("job", job);
        member.addProperty("time", now());
        family.getAsJsonArray("members").add(member);
    }

    private static void removeMembers(JsonObject family, List<String> userIds) {
        JsonArray kept = new JsonArray();
        for (JsonObject member : members(family)) {
            if (!userIds.contains(Store.text(member, "_id"))) {
                kept.add(member);
            }
        }
        family.add("members", kept);
    }

    private static JsonObject memberView(Store store, JsonObject member) {
        JsonObject view = basic(store, Store.text(member, "_id"));
        if (view == null) {
            view = new JsonObject();
            view.addProperty("_id", Store.text(member, "_id"));
        }
        String job = Store.text(member, "job");
        view.addProperty("job", job);
        view.addProperty("isMaster", "0".equals(job));
        view.addProperty("isManager", "2".equals(job));
        view.addProperty("isTourists", "6".equals(job));
        view.addProperty("lastMsgTs", number(member, "lastMsgTs"));
        return view;
    }

    /** A user's public fields (BasicUserInfoBean), or null. */
    static JsonObject basic(Store store, String userId) {
        JsonObject user = store.find("users", "_id", userId);
        if (user == null) {
            return null;
        }
        JsonObject basic = new JsonObject();
        basic.addProperty("vip", 0);
        for (String field : BASIC) {
            if (user.has(field)) {
                basic.add(field, user.get(field));
            }
        }
        return basic;
    }

    /** The users both following and followed by a user. */
    static List<String> friends(Store store, String userId) {
        List<String> friends = new ArrayList<>();
        for (JsonObject follow : store.findAll("follows", "userid", userId)) {
            String other = Store.text(follow, "followid");
            for (JsonObject back : store.findAll("follows", "userid", other)) {
                if (userId.equals(Store.text(back, "followid")) && !friends.contains(other)) {
                    friends.add(other);
                }
            }
        }
        return friends;
    }

    static List<String> ids(String commaJoined) {
        List<String> ids = new ArrayList<>();
        if (commaJoined != null) {
            for (String id : commaJoined.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    static long number(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        try {
            return value == null || value.isJsonNull() ? 0 : value.getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The server's clock in seconds. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

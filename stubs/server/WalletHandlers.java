// Part of the stand-in for the app's backend (BackendServer): the paths of wallet, VIP, props, ranks, titles, identity and lucky zodiac.
// Balances are the coin and bean fields of the user records; what is bought, used, exchanged or withdrawn changes
// them and is logged. Recharge and VIP orders (WeChat, Alipay, Apple) are recorded and stay unpaid: no payment service
// answers here, so nothing pays one.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.AccountHandlers.signedOut;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;
import static server.Store.number;
import static server.Store.text;

/**
 * register splits the paths into six groups that share one Store, and handlers that edit the
 * signed-in user set fields on the object call.user() returns. Coin and bean balances move only
 * through change, which skips a zero amount, adds the signed value, logs it newest first in
 * consumeLogs with the balance after and tells ImServer. spend checks the balance before it calls
 * change, and buy, directUseCard, buyBed and cpRoom/sendGift all spend before they hand anything
 * out. Held gifts are never stored: myGifts sums the giftLogs a user received and subtracts what
 * their exchangeLogs record, so exchangeGift writes its log for the count to drop. buy reuses the
 * first myItems record for the user and item, or adds one, then raises its count, sets state to 1
 * and extends expireAt by days times count from now or from the later expiry.
 */
final class WalletHandlers {

    private static final String[] BASIC = {"_id", "sid", "nickname", "head", "vip", "sex", "age", "textSign", "city",
            "birthday", "vipExpireAt", "headFrame", "chatBubble", "title", "piece"};

    private WalletHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        registerWallet(server, store);
        registerProps(server, store);
        registerRanks(server, store);
        registerTitles(server, store);
        registerIdentify(server, store);
        registerZodiac(server, store);
    }

    // ---- balance, recharge, bills, gifts and exchange ----

    private static void registerWallet(BackendServer server, Store store) {
        server.route("/api/shopConfigs", call -> ok("list", Store.array(store.all("shopConfigs"))));
        server.route("/api/createAlipayOrder", call -> {
            JsonObject order = call.user() == null ? null : order(store, call, call.param("shopid"), "alipay", call.userId());
            if (order == null) {
                return call.user() == null ? signedOut() : fail(-1, "商品不存在");
            }
            JsonObject answer = ok();
            answer.addProperty("params", "out_trade_no=" + text(order, "_id") + "&total_amount=" + text(order, "money")
                    + "&subject=" + text(order.getAsJsonObject("shopData"), "name"));
            return answer;
        });
        server.route("/api/createWXOrder", call -> {
            JsonObject order = call.user() == null ? null : order(store, call, call.param("shopid"), "wx", call.userId());
            if (order == null) {
                return call.user() == null ? signedOut() : fail(-1, "商品不存在");
            }
            JsonObject answer = ok();
            answer.addProperty("prepayid", text(order, "_id"));
            answer.addProperty("packageValue", "Sign=WXPay");
            answer.addProperty("noncestr", Store.newId());
            answer.addProperty("timestamp", String.valueOf(now()));
            return answer;
        });
        server.route("/api/rechargeWithAlipay", call -> recharge(store, call, "alipay"));
        server.route("/api/rechargeWithApple", call -> recharge(store, call, "applePay"));
        server.route("/api/orderLogs", call -> mine(store, call, "orders", "userid", null));
        server.route("/api/consumeLogs", call -> mine(store, call, "consumeLogs", "userid", log -> !"bean".equals(text(log, "type"))));
        server.route("/api/beanLogs", call -> mine(store, call, "consumeLogs", "userid", log -> "bean".equals(text(log, "type"))));
        server.route("/api/exchangeLogs", call -> mine(store, call, "exchangeLogs", "userid",
                log -> call.param("exchangeType", "").isEmpty() || call.param("exchangeType").equals(text(log, "exchangeType"))));
        server.route("/api/invalidLogs", call -> mine(store, call, "invalidLogs", "userid", null));
        server.route("/api/getLiveLogs", call -> mine(store, call, "liveLogs", "userid", null));
        // the gift logs are the rooms' (RoomHandlers): sender userid, receiver touid, giftid, count, roomid, createdAt
        server.route("/api/giftLogs", call -> {
            long since = now() - call.intParam("days", 0) * 86400L;
            return giftLogs(store, call, log -> call.userId().equals(text(log, "touid"))
                    && (call.intParam("days", 0) <= 0 || number(log, "createdAt") >= since));
        });
        // the gifts of one live session of the user's room: sent there while it was live
        server.route("/api/getGiftLogsByLiveTimes", call -> {
            List<JsonObject> lives = store.where("liveLogs", live -> call.param("roomId", "").equals(text(live, "roomId"))
                    && call.intParam("roomLiveTimes", -1) == number(live, "roomLiveTimes"));
            long from = lives.isEmpty() ? 0 : number(lives.get(0), "startTs");
            long to = lives.isEmpty() ? -1 : from + number(lives.get(0), "liveSeconds");
            return giftLogs(store, call, log -> call.param("roomId", "").equals(text(log, "roomid"))
                    && number(log, "createdAt") >= from && number(log, "createdAt") <= to);
        });
        server.route("/api/myGifts", call -> call.user() == null ? signedOut() : ok("gifts", myGifts(store, call.userId())));
        server.route("/api/exchangeGift", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject dict = JsonParser.parseString(call.param("giftDict", "{}")).getAsJsonObject();
            JsonObject mine = myGifts(store, call.userId());
            for (Map.Entry<String, JsonElement> entry : dict.entrySet()) {
                if (number(mine, entry.getKey()) < entry.getValue().getAsInt()) {
                    return fail(-1, "礼物数量不足");
                }
            }
            int coin = 0;
            int bean = 0;
            int total = 0;
            for (Map.Entry<String, JsonElement> entry : dict.entrySet()) {
                int count = entry.getValue().getAsInt();
                JsonObject gift = store.find("gifts", "_id", entry.getKey());
                // the exchange screen promises 60% of the gifts' value, in the gift's own currency
                int value = (int) (count * 0.6f * number(gift, "coin"));
                if ("bean".equals(text(gift, "coinType"))) {
                    bean += value;
                } else {
                    coin += value;
                }
                total += count;
            }
            change(store, me, "coin", coin, "礼物兑换");
            change(store, me, "bean", bean, "礼物兑换");
            JsonObject log = new JsonObject();
            log.addProperty("userid", call.userId());
            log.addProperty("exchangeType", call.param("exchangeType", "coin"));
            log.addProperty("getValue", coin);
            log.addProperty("getBean", bean);
            log.addProperty("giftTotalCount", total);
            log.add("gifts", dict);
            log.addProperty("time", now());
            store.addFirst("exchangeLogs", log);
            return ok();
        });
        // real-name verification (the gift page): the user's state, and a token for the verification service once the
        // gifts held are worth 5000 coins, as the page counts them
        server.route("/api/checkAliAuthResult", call -> call.user() == null ? signedOut()
                : ok("realNameAuth", new JsonPrimitive(number(call.user(), "realNameAuth"))));
        server.route("/api/aliAuthToken", call -> {
            if (call.user() == null) {
                return signedOut();
            }
            int total = 0;
            for (Map.Entry<String, JsonElement> entry : myGifts(store, call.userId()).entrySet()) {
                total += entry.getValue().getAsInt() * number(store.find("gifts", "_id", entry.getKey()), "coin");
            }
            if (total < 5000) {
                return fail(-1, "累计收到5000金币的礼物后才能进行实名认证");
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("userid", call.userId());
            auth.addProperty("token", Store.newId());
            auth.addProperty("time", now());
            store.addFirst("aliAuths", auth);
            server.log("real-name verification token for " + call.userId() + ": " + text(auth, "token"));
            return ok("token", auth.get("token"));
        });
        server.route("/api/fetchBean", call -> {
            JsonObject me = call.user();
            JsonObject box = store.find("beanConfigs", "_id", call.param("_id"));
            if (me == null) {
                return signedOut();
            }
            if (box == null) {
                return fail(-1, "宝箱不存在");
            }
            if (!store.where("beanFetches", f -> call.userId().equals(text(f, "userid")) && text(box, "_id").equals(text(f, "configId"))).isEmpty()) {
                return fail(-1, "已经领取过了");
            }
            JsonObject fetch = new JsonObject();
            fetch.addProperty("userid", call.userId());
            fetch.addProperty("configId", text(box, "_id"));
            store.add("beanFetches", fetch);
            change(store, me, "bean", number(box, "getValue"), "领取宝箱");
            return ok();
        });
        server.route("/api/getMyRewardInfo", call -> {
            if (call.user() == null) {
                return signedOut();
            }
            JsonObject reward = store.find("roomRewards", "userid", call.userId());
            JsonObject answer = ok();
            if (reward != null) {
                answer.add("roomRewardData", reward.get("roomRewardData"));
                answer.add("unionData", reward.get("unionData"));
            }
            return answer;
        });
        server.route("/api/withdrawRoomRewardCoin", call -> {
            JsonObject me = call.user();
            JsonObject reward = store.find("roomRewards", "userid", call.userId());
            if (me == null) {
                return signedOut();
            }
            JsonObject data = reward == null ? null : reward.getAsJsonObject("roomRewardData");
            if (number(data, "coin") <= 0) {
                return fail(-1, "没有可提取的奖励");
            }
            change(store, me, "coin", number(data, "coin"), "提取房间奖励");
            data.addProperty("coin", 0);
            return ok();
        });
        server.route("/api/gameConfigs", call -> ok("list", Store.array(store.all("gameConfigs"))));
        server.route("/api/gameLogs", call -> {
            String userId = call.param("userid", call.userId());
            List<JsonObject> logs = store.where("gameLogs", log -> log.has("allUids") && log.getAsJsonArray("allUids").toString().contains("\"" + userId + "\""));
            JsonArray page = Store.page(logs, call, 1);
            JsonObject users = new JsonObject();
            for (JsonElement log : page) {
                for (JsonElement uid : log.getAsJsonObject().getAsJsonArray("allUids")) {
                    users.add(uid.getAsString(), basic(store, uid.getAsString()));
                }
            }
            JsonObject answer = ok("list", page);
            answer.add("userDict", users);
            answer.addProperty("totalCount", logs.size());
            return answer;
        });
        server.route("/api/saveMyGame", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject config = store.find("gameConfigs", "type", call.param("game"));
            JsonObject card = new JsonObject();
            card.addProperty("_id", Store.newId());
            card.addProperty("game", call.param("game"));
            card.addProperty("gameName", text(config, "name"));
            card.addProperty("nickname", call.param("nickname"));
            JsonArray zone = gameItems(config, "server", call.param("server"));
            JsonArray rank = gameItems(config, "rank", call.param("rank"));
            card.add("server", zone.size() == 0 ? null : zone.get(0));
            card.add("rank", rank.size() == 0 ? null : rank.get(0));
            card.add("styles", gameItems(config, "style", call.param("styles")));
            card.add("positions", gameItems(config, "position", call.param("positions")));
            JsonArray cards = new JsonArray();
            for (JsonElement old : me.has("gameCards") ? me.getAsJsonArray("gameCards") : new JsonArray()) {
                if (!call.param("game", "").equals(text(old.getAsJsonObject(), "game"))) {
                    cards.add(old);
                }
            }
            cards.add(card);
            me.add("gameCards", cards);
            return ok();
        });
        server.route("/api/deleteMyGame", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonArray cards = new JsonArray();
            for (JsonElement old : me.has("gameCards") ? me.getAsJsonArray("gameCards") : new JsonArray()) {
                if (!call.param("_id", "").equals(text(old.getAsJsonObject(), "_id"))) {
                    cards.add(old);
                }
            }
            me.add("gameCards", cards);
            return ok();
        });
        server.route("/api/getOnlineUserTags", call -> ok("list", Store.page(store.all("onlineUserTags"), call, 1)));
        server.route("/api/updateOnlineUserTag", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject tag = store.find("onlineUserTags", "_id", call.param("tagId"));
            me.addProperty("onlineTagId", tag == null ? "" : text(tag, "_id"));
            me.add("onlineTag", tag);
            return ok();
        });
        server.route("/api/getUpgradeIdInfo", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject upgrade = store.find("upgradeIds", "userid", call.userId());
            JsonObject answer = okWith(upgrade == null ? new JsonObject() : upgrade);
            answer.addProperty("sid", text(me, "sid"));
            return answer;
        });
        server.route("/api/upgradeId", call -> {
            JsonObject me = call.user();
            JsonObject upgrade = store.find("upgradeIds", "userid", call.userId());
            if (me == null) {
                return signedOut();
            }
            if (upgrade == null || number(upgrade, "canUpgrade") != 1) {
                return fail(-1, "暂无升级资格");
            }
            String sid = call.param("customUid", "");
            if ("custom".equals(text(upgrade, "gentype"))) {
                if (sid.isEmpty() || sid.length() > number(upgrade, "length") || store.find("users", "sid", sid) != null) {
                    return fail(-1, "该ID不可用");
                }
            } else {
                // a generated number of the given length that no user holds
                do {
                    sid = String.valueOf((long) (Math.pow(10, number(upgrade, "length") - 1) * (1 + 9 * Math.random())));
                } while (store.find("users", "sid", sid) != null);
            }
            me.addProperty("sid", sid);
            upgrade.addProperty("canUpgrade", 0);
            JsonObject answer = okWith(upgrade);
            answer.addProperty("sid", sid);
            return answer;
        });
        server.route("/api/checkUpgradeId", call -> {
            JsonObject upgrade = store.find("upgradeIds", "userid", call.userId());
            if (upgrade == null) {
                return fail(-1, "暂无升级资格");
            }
            upgrade.addProperty("checkRst", call.param("checkRst"));
            return ok();
        });
        server.route("/api/cpRoom/sendGift", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject gift = store.find("gifts", "_id", call.param("giftId"));
            if (gift == null) {
                return fail(-1, "礼物不存在");
            }
            String[] to = call.param("userids", "").split(",");
            int count = call.intParam("count", 1);
            JsonObject error = spend(store, me, text(gift, "coinType"), number(gift, "coin") * count * to.length, "赠送" + text(gift, "name"));
            if (error != null) {
                return error;
            }
            for (String uid : to) {
                JsonObject log = new JsonObject();
                log.addProperty("giftid", text(gift, "_id"));
                log.addProperty("coin", number(gift, "coin") * count);
                giftLog(store, call.userId(), uid, log, count);
            }
            return ok();
        });
        server.route("/api/cpRoom/updatePhoto", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            me.addProperty("cpRoomPhoto", call.param("photo"));
            return ok();
        });
    }

    // ---- the shop, the backpack, cards, head frames, bubbles, pieces, mounts and beds ----

    private static void registerProps(BackendServer server, Store store) {
        server.route("/api/v1/magicShopItems", call -> ok("list", Store.array(store.where("magicItems",
                item -> call.param("type", "").isEmpty() || call.param("type").equals(text(item, "type"))))));
        server.route("/api/v1/myMagicShopItems", call -> call.user() == null ? signedOut() : ok("list", Store.array(store.where("myItems",
                item -> call.userId().equals(text(item, "userid"))
                        && (call.param("type", "").isEmpty() || call.param("type").equals(text(item, "itemType")))))));
        server.route("/api/v1/getMagicItemCount", call -> myItemAnswer(store, call, call.param("_id")));
        server.route("/api/getMyCard", call -> myItemAnswer(store, call, call.param("cardName")));
        server.route("/api/v1/buyMagicShopItem", call -> buy(store, call, store.find("magicItems", "_id", call.param("_id")),
                call.param("toUid", ""), call.param("coinType"), call.intParam("count", 1)));
        // the app sends the receivers' ids under "payType", the currency under "remark" and the count under "autoBuy"
        server.route("/api/buyCard", call -> buy(store, call, store.find("magicItems", "_id", call.param("_id")),
                call.param("payType", ""), call.param("remark"), call.intParam("autoBuy", 1)));
        server.route("/api/useCard", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonObject card = myItem(store, call.userId(), call.param("_id"));
            if (number(card, "count") <= 0) {
                return fail(-1, "道具数量不足");
            }
            JsonObject answer = applyCard(store, me, call.param("_id"), call.param("data", ""));
            if (number(answer, "code") == 0) {
                card.addProperty("count", number(card, "count") - 1);
            }
            return answer;
        });
        server.route("/api/directUseCard", call -> {
            JsonObject me = call.user();
            JsonObject config = store.find("magicItems", "_id", call.param("_id"));
            if (me == null) {
                return signedOut();
            }
            if (config == null) {
                return fail(-1, "道具不存在");
            }
            JsonObject check = applyCard(store, me.deepCopy(), call.param("_id"), call.param("data", ""));
            if (number(check, "code") != 0) {
                return check;
            }
            JsonObject error = spend(store, me, call.param("coinType"), price(store, config, call.param("coinType")), "使用" + text(config, "name"));
            return error != null ? error : applyCard(store, me, call.param("_id"), call.param("data", ""));
        });
        server.route("/api/useHeadFrame", call -> wear(store, call, "headFrame", call.param("_id", "")));
        server.route("/api/useChatBubble", call -> wear(store, call, "chatBubble", call.param("_id", "")));
        server.route("/api/useMagicItem", call -> {
            JsonObject item = store.find("magicItems", "_id", call.param("_id"));
            String field = item == null ? null : text(item, "type");
            if (!"piece".equals(field) && !"mount".equals(field)) {
                return fail(-1, "道具不存在");
            }
            return wear(store, call, field, "1".equals(call.param("state")) ? call.param("_id") : "");
        });
        server.route("/api/bedConfigs", call -> {
            JsonArray beds = new JsonArray();
            for (JsonObject bed : store.all("bedConfigs")) {
                JsonObject copy = bed.deepCopy();
                copy.addProperty("isGet", call.userId() != null && myItem(store, call.userId(), text(bed, "_id")) != null);
                beds.add(copy);
            }
            return ok("list", beds);
        });
        server.route("/api/buyBed", call -> {
            JsonObject me = call.user();
            JsonObject bed = store.find("bedConfigs", "_id", call.param("_id"));
            if (me == null) {
                return signedOut();
            }
            if (bed == null) {
                return fail(-1, "床位不存在");
            }
            if (myItem(store, call.userId(), text(bed, "_id")) != null) {
                return fail(-1, "已经拥有");
            }
            JsonObject error = spend(store, me, call.param("coinType"), price(store, bed, call.param("coinType")), "购买床位");
            if (error != null) {
                return error;
            }
            JsonObject item = new JsonObject();
            item.addProperty("userid", call.userId());
            item.addProperty("itemId", text(bed, "_id"));
            item.addProperty("itemType", "bed");
            item.addProperty("count", 1);
            store.add("myItems", item);
            return ok();
        });
    }

    // ---- close-value and guard ranks ----

    private static void registerRanks(BackendServer server, Store store) {
        server.route("/api/closeValueRankList", call -> {
            List<JsonObject> ranks = store.findAll("closeValueRanks", "rankType", call.param("rankType"));
            ranks.sort(Comparator.comparingInt(rank -> -number(rank, "score")));
            JsonArray list = new JsonArray();
            for (JsonObject rank : ranks) {
                JsonObject item = new JsonObject();
                item.add("userData", basic(store, text(rank, "userid")));
                item.add("cpData", basic(store, text(rank, "cpUid")));
                item.addProperty("score", number(rank, "score"));
                list.add(item);
            }
            JsonObject answer = ok("list", list);
            answer.addProperty("total", list.size());
            return answer;
        });
        server.route("/api/guardRanklist", call -> {
            List<JsonObject> ranks = store.findAll("guardRanks", "userid", call.param("userid"));
            ranks.sort(Comparator.comparingInt(rank -> -number(rank, "value")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rank : ranks) {
                JsonObject item = new JsonObject();
                item.add("userData", basic(store, text(rank, "guardUid")));
                item.addProperty("value", number(rank, "value"));
                list.add(item);
            }
            return ok("list", Store.page(list, call, 1));
        });
    }

    // ---- titles ----

    private static void registerTitles(BackendServer server, Store store) {
        server.route("/api/title/all", call -> ok("list", Store.array(store.all("titles"))));
        // the app sends the user whose titles it lists under "titleId"
        server.route("/api/title/list", call -> {
            JsonObject user = store.find("users", "_id", call.param("titleId"));
            JsonArray list = new JsonArray();
            for (JsonObject title : store.all("titles")) {
                JsonObject item = title.deepCopy();
                JsonObject held = heldTitle(store, call.param("titleId"), text(title, "_id"));
                item.addProperty("count", number(held, "count"));
                item.addProperty("state", held == null ? "0" : text(held, "state"));
                item.addProperty("expireAt", number(held, "expireAt"));
                list.add(item);
            }
            JsonObject answer = ok("list", list);
            answer.addProperty("currentTitle", user == null ? "" : text(user, "title"));
            return answer;
        });
        server.route("/api/title/set", call -> {
            JsonObject me = call.user();
            String titleId = call.param("titleId", "");
            if (me == null) {
                return signedOut();
            }
            if (!"-1".equals(titleId) && !"1".equals(text(heldTitle(store, call.userId(), titleId), "state"))) {
                return fail(-1, "尚未获得该称号");
            }
            me.addProperty("title", "-1".equals(titleId) ? "" : titleId);
            return ok();
        });
    }

    // ---- personality tests ----

    private static void registerIdentify(BackendServer server, Store store) {
        server.route("/api/identify/testList", call -> ok("list", Store.page(store.all("identifyTests"), call, 1)));
        server.route("/api/identify/test", call -> {
            JsonObject test = store.find("identifyTests", "_id", call.param("_id"));
            return test == null ? fail(-1, "测试试题不存在") : okWith(test);
        });
        server.route("/api/identify/submit", call -> {
            JsonObject me = call.user();
            JsonObject test = store.find("identifyTests", "_id", call.param("_id"));
            if (me == null) {
                return signedOut();
            }
            if (test == null) {
                return fail(-1, "测试试题不存在");
            }
            String[] answers = call.param("answers", "").split(",");
            JsonArray questions = test.getAsJsonArray("questions");
            if (answers.length != questions.size()) {
                return fail(-1, "请先答题");
            }
            // each answer names the result it leans to; the result most answers name is the user's
            Map<String, Integer> votes = new LinkedHashMap<>();
            for (int i = 0; i < answers.length; i++) {
                JsonObject answer = questions.get(i).getAsJsonObject().getAsJsonArray("answers").get(Integer.parseInt(answers[i].trim())).getAsJsonObject();
                votes.merge(text(answer, "result"), 1, Integer::sum);
            }
            String best = votes.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
            JsonObject result = test.getAsJsonObject("results").getAsJsonObject(best).deepCopy();
            result.addProperty("_id", Store.newId());
            result.addProperty("userid", call.userId());
            result.add("userData", basic(store, call.userId()));
            JsonObject log = new JsonObject();
            log.addProperty("userid", call.userId());
            log.addProperty("logId", text(result, "_id"));
            log.addProperty("type", "test");
            log.addProperty("testType", text(test, "type"));
            log.add("testData", test);
            log.add("result", result);
            log.addProperty("time", now());
            store.addFirst("identifyLogs", log);
            return okWith(result);
        });
        server.route("/api/identify/logList", call -> mine(store, call, "identifyLogs", "userid", null));
        // the users who took a test lately, the latest first, each once
        server.route("/api/identify/recentList", call -> {
            List<JsonObject> recent = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject log : store.all("identifyLogs")) {
                if (!seen.contains(text(log, "userid"))) {
                    seen.add(text(log, "userid"));
                    JsonObject user = basic(store, text(log, "userid"));
                    user.addProperty("isWoman", "0".equals(text(user, "sex")));
                    user.addProperty("tipMsg", text(log.getAsJsonObject("testData"), "title"));
                    user.addProperty("time", number(log, "time"));
                    recent.add(user);
                }
            }
            return ok("list", Store.page(recent, call, 1));
        });
    }

    // ---- lucky zodiac: rounds of gift shares bought with lucky cards ----

    private static void registerZodiac(BackendServer server, Store store) {
        server.route("/api/luckyZodiac/info", call -> call.user() == null ? signedOut() : zodiacInfo(store, call.userId()));
        server.route("/api/luckyZodiac/buy", call -> {
            JsonObject me = call.user();
            JsonObject zodiac = store.object("luckyZodiac");
            int count = call.intParam("count", 0);
            if (me == null) {
                return signedOut();
            }
            if (count <= 0 || store.find("gifts", "_id", call.param("giftId")) == null) {
                return fail(-1, "参数错误");
            }
            JsonObject cards = myItem(store, call.userId(), text(zodiac, "cardId"));
            int cost = count * number(zodiac, "needCoinPer");
            if (number(cards, "count") < cost) {
                return fail(-1, "幸运卡不足");
            }
            cards.addProperty("count", number(cards, "count") - cost);
            JsonObject record = new JsonObject();
            record.addProperty("userid", call.userId());
            record.addProperty("round", text(zodiac, "round"));
            record.addProperty("gid", call.param("giftId"));
            record.addProperty("count", count);
            record.addProperty("time", now());
            store.addFirst("zodiacBuys", record);
            return zodiacInfo(store, call.userId());
        });
        server.route("/api/luckyZodiac/result", call -> {
            JsonObject round = store.find("zodiacRounds", "round", call.param("round"));
            JsonObject answer = ok();
            if (round != null) {
                answer.addProperty("gid", text(round, "gid"));
                answer.add("gift", store.find("gifts", "_id", text(round, "gid")));
                answer.addProperty("count", bought(store, call.userId(), text(round, "round"), text(round, "gid")));
            }
            return answer;
        });
        server.route("/api/luckyZodiac/recentLucky", call -> ok("users", luckyUsers(store)));
        server.route("/api/luckyZodiac/records", call -> {
            if (call.user() == null) {
                return signedOut();
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject buy : store.findAll("zodiacBuys", "userid", call.userId())) {
                JsonObject round = store.find("zodiacRounds", "round", text(buy, "round"));
                JsonObject record = buy.deepCopy();
                record.add("buyGift", store.find("gifts", "_id", text(buy, "gid")));
                record.addProperty("isOpen", round != null);
                record.addProperty("isWin", round != null && text(buy, "gid").equals(text(round, "gid")));
                if (round != null) {
                    record.add("luckGift", store.find("gifts", "_id", text(round, "gid")));
                }
                records.add(record);
            }
            return ok("list", Store.page(records, call, 1));
        });
    }

    private static JsonObject zodiacInfo(Store store, String userId) {
        JsonObject zodiac = store.object("luckyZodiac");
        JsonObject answer = okWith(zodiac);
        JsonObject buyDict = new JsonObject();
        for (JsonObject buy : store.findAll("zodiacBuys", "round", text(zodiac, "round"))) {
            if (userId.equals(text(buy, "userid"))) {
                buyDict.addProperty(text(buy, "gid"), number(buyDict, text(buy, "gid")) + number(buy, "count"));
            }
        }
        answer.add("buyDict", buyDict);
        answer.addProperty("wishCardCount", number(myItem(store, userId, text(zodiac, "cardId")), "count"));
        answer.add("recentLuckyUsers", luckyUsers(store));
        JsonArray openLogs = new JsonArray();
        for (JsonObject round : store.all("zodiacRounds")) {
            JsonObject log = new JsonObject();
            log.add("gift", store.find("gifts", "_id", text(round, "gid")));
            openLogs.add(log);
        }
        answer.add("openLogs", openLogs);
        return answer;
    }

    /** The users whose shares won in the opened rounds, the latest round first. */
    private static JsonArray luckyUsers(Store store) {
        JsonArray users = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject round : store.all("zodiacRounds")) {
            for (JsonObject buy : store.findAll("zodiacBuys", "round", text(round, "round"))) {
                if (text(round, "gid").equals(text(buy, "gid")) && !seen.contains(text(buy, "userid"))) {
                    seen.add(text(buy, "userid"));
                    users.add(basic(store, text(buy, "userid")));
                }
            }
        }
        return users;
    }

    private static int bought(Store store, String userId, String round, String giftId) {
        int count = 0;
        for (JsonObject buy : store.findAll("zodiacBuys", "round", round)) {
            if (giftId.equals(text(buy, "gid")) && userId != null && userId.equals(text(buy, "userid"))) {
                count += number(buy, "count");
            }
        }
        return count;
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A user's public fields, as the app's BasicUserInfoBean reads them. */
    static JsonObject basic(Store store, String userId) {
        JsonObject user = store.find("users", "_id", userId);
        JsonObject basic = new JsonObject();
        for (String field : BASIC) {
            if (user != null && user.has(field)) {
                basic.add(field, user.get(field));
            }
        }
        if (user != null && !basic.has("vip")) {
            // a user the data file gives no VIP level has none
            basic.addProperty("vip", 0);
        }
        return basic;
    }

    /** The signed-in user's records of a collection, the newest first as kept, one page. */
    private static JsonObject mine(Store store, BackendServer.Call call, String name, String field,
                                   Predicate<JsonObject> test) {
        if (call.user() == null) {
            return signedOut();
        }
        return ok("list", Store.page(store.where(name, item -> call.userId().equals(text(item, field))
                && (test == null || test.test(item))), call, 1));
    }

    /** Gift logs in the fields of the app's GiftLogBean, one page. */
    private static JsonObject giftLogs(Store store, BackendServer.Call call, Predicate<JsonObject> test) {
        if (call.user() == null) {
            return signedOut();
        }
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : store.where("giftLogs", test)) {
            JsonObject item = new JsonObject();
            item.addProperty("senderUid", text(log, "userid"));
            item.add("senderUserData", basic(store, text(log, "userid")));
            item.add("receiverData", basic(store, text(log, "touid")));
            item.addProperty("giftId", text(log, "giftid"));
            item.addProperty("magicItemId", text(log, "magicItemId"));
            item.addProperty("count", number(log, "count"));
            item.addProperty("time", number(log, "createdAt"));
            logs.add(item);
        }
        return ok("list", Store.page(logs, call, 1));
    }

    /** A gift or prop given to a user, logged as the rooms log the gifts sent there. */
    private static void giftLog(Store store, String from, String to, JsonObject log, int count) {
        log.addProperty("userid", from);
        log.addProperty("touid", to);
        log.addProperty("count", count);
        log.addProperty("createdAt", now());
        store.addFirst("giftLogs", log);
    }

    /** The gifts a user holds: what reached them, less what they exchanged. */
    private static JsonObject myGifts(Store store, String userId) {
        JsonObject gifts = new JsonObject();
        for (JsonObject log : store.findAll("giftLogs", "touid", userId)) {
            if (text(log, "giftid") != null) {
                gifts.addProperty(text(log, "giftid"), number(gifts, text(log, "giftid")) + number(log, "count"));
            }
        }
        for (JsonObject exchange : store.findAll("exchangeLogs", "userid", userId)) {
            JsonObject exchanged = exchange.getAsJsonObject("gifts");
            for (Map.Entry<String, JsonElement> entry : exchanged == null ? new JsonObject().entrySet() : exchanged.entrySet()) {
                gifts.addProperty(entry.getKey(), number(gifts, entry.getKey()) - entry.getValue().getAsInt());
            }
        }
        return gifts;
    }

    /** The choices of a game's config section whose ids are among the comma-joined ids. */
    private static JsonArray gameItems(JsonObject game, String type, String ids) {
        JsonArray items = new JsonArray();
        List<String> wanted = java.util.Arrays.asList(String.valueOf(ids).split(","));
        for (JsonElement config : game == null ? new JsonArray() : game.getAsJsonArray("configs")) {
            if (type.equals(text(config.getAsJsonObject(), "type")) && config.getAsJsonObject().has("infos")) {
                for (JsonElement info : config.getAsJsonObject().getAsJsonArray("infos")) {
                    if (wanted.contains(text(info.getAsJsonObject(), "_id"))) {
                        items.add(info);
                    }
                }
            }
        }
        return items;
    }

    private static JsonObject myItem(Store store, String userId, String itemId) {
        List<JsonObject> found = store.where("myItems", i -> userId.equals(text(i, "userid")) && itemId != null && itemId.equals(text(i, "itemId")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject heldTitle(Store store, String userId, String titleId) {
        List<JsonObject> found = store.where("userTitles", t -> String.valueOf(userId).equals(text(t, "userid")) && titleId.equals(text(t, "titleId")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject myItemAnswer(Store store, BackendServer.Call call, String itemId) {
        if (call.user() == null) {
            return signedOut();
        }
        JsonObject item = myItem(store, call.userId(), itemId);
        return item == null ? ok() : okWith(item);
    }

    /** Changes a balance (coin or bean) and logs it with the balance after. */
    static void change(Store store, JsonObject user, String type, int value, String desc) {
        if (value == 0) {
            return;
        }
        user.addProperty(type, number(user, type) + value);
        JsonObject log = new JsonObject();
        log.addProperty("userid", text(user, "_id"));
        log.addProperty("desc", desc);
        log.addProperty("time", now());
        log.addProperty("changeValue", value);
        log.addProperty("type", type);
        log.addProperty("afterValue", number(user, type));
        store.addFirst("consumeLogs", log);
        ImServer.balance(user, type);
    }

    /** Spends from the coin or bean balance; the error the app shows when it falls short, else null. */
    private static JsonObject spend(Store store, JsonObject user, String coinType, int value, String desc) {
        String type = "bean".equals(coinType) ? "bean" : "coin";
        if (number(user, type) < value) {
            return fail(-1, "bean".equals(type) ? "余额不足" : "金币不足，请先充值");
        }
        change(store, user, type, -value, desc);
        return null;
    }

    /** An item's price in the currency: beans at the rate the app's init data names. */
    private static int price(Store store, JsonObject item, String coinType) {
        int rate = Math.max(1, number(store.object("initData"), "beanCoinRate"));
        return number(item, "coin") * ("bean".equals(coinType) ? rate : 1);
    }

    /** Buys count of a shop item for each receiver (comma-joined ids; none: the buyer). */
    private static JsonObject buy(Store store, BackendServer.Call call, JsonObject config, String receivers, String coinType, int count) {
        JsonObject me = call.user();
        if (me == null) {
            return signedOut();
        }
        if (config == null || number(config, "state") != 1) {
            return fail(-1, "道具不存在");
        }
        List<String> to = new ArrayList<>();
        for (String uid : receivers.split(",")) {
            if (!uid.trim().isEmpty()) {
                to.add(uid.trim());
            }
        }
        boolean present = !to.isEmpty();
        if (!present) {
            to.add(call.userId());
        }
        JsonObject error = spend(store, me, coinType, price(store, config, coinType) * count * to.size(),
                (present ? "赠送" : "购买") + text(config, "name"));
        if (error != null) {
            return error;
        }
        for (String uid : to) {
            JsonObject item = myItem(store, uid, text(config, "_id"));
            if (item == null) {
                item = new JsonObject();
                item.addProperty("userid", uid);
                item.addProperty("itemId", text(config, "_id"));
                item.addProperty("itemType", text(config, "type"));
                item.addProperty("name", text(config, "name"));
                item.addProperty("img", text(config, "img"));
                store.add("myItems", item);
            }
            item.addProperty("count", number(item, "count") + count);
            item.addProperty("state", 1);
            if (number(config, "days") > 0) {
                long from = Math.max(now(), number(item, "expireAt"));
                item.addProperty("expireAt", from + (long) number(config, "days") * count * 86400);
            }
            if (present) {
                JsonObject log = new JsonObject();
                log.addProperty("magicItemId", text(config, "_id"));
                log.addProperty("coin", price(store, config, coinType) * count);
                giftLog(store, call.userId(), uid, log, count);
            }
        }
        return ok();
    }

    /** What a card does: the profile cards change the field, the follow and chat cards name their user. */
    private static JsonObject applyCard(Store store, JsonObject me, String kind, String value) {
        switch (kind) {
            case "nickname":
            case "head":
            case "textSign":
                if (value.isEmpty()) {
                    return fail(-1, "内容不能为空");
                }
                me.addProperty(kind, value);
                return ok();
            case "follow":
            case "chat":
                JsonObject user = store.find("users", "sid", value);
                user = user != null ? user : store.find("users", "_id", value);
                if (user == null) {
                    return fail(-1, "用户不存在");
                }
                JsonObject answer = ok();
                answer.addProperty("data", text(user, "_id"));
                return answer;
            default:
                me.addProperty(kind, value);
                return ok();
        }
    }

    /** Wears an owned item (head frame, bubble, piece, mount) or, with an empty id, takes it off. */
    private static JsonObject wear(Store store, BackendServer.Call call, String field, String id) {
        JsonObject me = call.user();
        if (me == null) {
            return signedOut();
        }
        JsonObject item = id.isEmpty() ? null : myItem(store, call.userId(), id);
        if (!id.isEmpty() && (item == null || number(item, "expireAt") > 0 && number(item, "expireAt") < now())) {
            return fail(-1, "道具已过期或未拥有");
        }
        me.addProperty(field, id);
        return ok();
    }

    /** A new recharge or VIP order of the signed-in user for a shop item, unpaid; null when there is no such item. */
    private static JsonObject order(Store store, BackendServer.Call call, String shopId, String payWay, String toUid) {
        JsonObject shop = store.find("shopConfigs", "_id", shopId);
        if (shop == null) {
            return null;
        }
        JsonObject order = new JsonObject();
        order.addProperty("userid", call.userId());
        order.addProperty("toUid", toUid == null || toUid.isEmpty() ? call.userId() : toUid);
        order.add("shopData", shop);
        order.addProperty("money", money(shop.get("money")));
        order.addProperty("payWay", payWay);
        order.addProperty("createTime", now());
        order.addProperty("isSuccess", "0");
        store.addFirst("orders", order);
        call.server.log("order " + text(order, "_id") + " (" + payWay + ", " + text(order, "money") + "元) unpaid");
        return order;
    }

    /** A recharge of a shop item (its id in "value") for a user ("target", or the buyer), unpaid. */
    private static JsonObject recharge(Store store, BackendServer.Call call, String payWay) {
        if (call.user() == null) {
            return signedOut();
        }
        return order(store, call, call.param("value"), payWay, call.param("target")) == null ? fail(-1, "商品不存在") : ok();
    }

    /** A money amount as the bills show it (6, 6.5). */
    private static String money(JsonElement money) {
        return money == null ? "0" : money.getAsBigDecimal().stripTrailingZeros().toPlainString();
    }
}

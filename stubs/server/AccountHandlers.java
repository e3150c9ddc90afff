// Part of the stand-in for the app's backend (BackendServer): the paths of sign-in and sign-up, the user's profile,
// social lists and account. Users are the data file's "users" (records in UserInfoBean's fields; a
// password set through the app is kept beside them and never answered); a verification code the server "sends" is
// kept per phone and printed in its log.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.okWith;

final class AccountHandlers {

    private static final Random random = new Random();

    private AccountHandlers() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.route("/api/getMyInfo", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            me.addProperty("onlineTs", now());
            return okWith(SocialHandlers.view(store, me, null));
        });

        // sign-in and sign-up
        server.route("/api/isRegist", call -> {
            JsonObject user = byPhone(store, call.param("mobile"));
            if (user != null && banned(user) != null) {
                return banned(user);
            }
            JsonObject answer = ok();
            answer.addProperty("isRegist", user != null);
            answer.addProperty("isSetPassword", user != null && user.has("password"));
            return answer;
        });
        server.route("/api/getVerifyCode", call -> {
            String phone = call.param("mobile");
            String code = String.format("%04d", random.nextInt(10000));
            store.object("verifyCodes").addProperty(phone, code);
            server.log("verification code for " + phone + ": " + code);
            return ok();
        });
        server.route("/api/login", call -> {
            String type = call.param("loginType", "");
            JsonObject user;
            if (type.equals("verifyCode")) {
                if (!checkCode(store, call.param("mobile"), call.param("verifyCode"))) {
                    return fail(-1, "验证码错误");
                }
                user = byPhone(store, call.param("mobile"));
                if (user == null) {
                    user = newUser(store, call.param("mobile"), call.param("nationCode", "86"));
                    server.log("new user " + Store.text(user, "_id") + " for " + call.param("mobile"));
                }
            } else if (type.equals("password")) {
                user = byPhone(store, call.param("mobile"));
                if (user == null || !user.has("password")) {
                    return fail(-1, "账号未注册或未设置密码");
                }
                if (!Store.text(user, "password").equals(call.param("password"))) {
                    return fail(-1, "密码错误");
                }
            } else {
                // one-click and WeChat sign-in: their services can't be had here
                return fail(-1, "暂不支持该登录方式");
            }
            JsonObject ban = banned(user);
            return ban != null ? ban : login(server, user);
        });
        server.route("/api/loginBanAppeal", call -> {
            JsonObject appeal = new JsonObject();
            appeal.addProperty("userid", call.param("userid"));
            appeal.addProperty("reason", call.param("reason"));
            appeal.addProperty("desc", call.param("desc"));
            appeal.addProperty("images", call.param("images"));
            appeal.addProperty("createTs", now());
            store.add("banAppeals", appeal);
            server.log("ban appeal of " + call.param("userid") + ": " + call.param("desc"));
            return ok();
        });
        // the device a start reports (BackgroundWorker), kept as sent
        server.route("/api/reportDevice", call -> {
            JsonObject device = new JsonObject();
            call.params.forEach(device::addProperty);
            device.addProperty("userid", call.userId());
            store.add("devices", device);
            return ok();
        });
        // bans (state 444 bans for days, 0 lifts): UserBanDataBean's fields, "login" without a prefix
        server.route("/api/review/banUser", call -> {
            JsonObject user = store.find("users", "_id", call.param("userid"));
            if (user == null) {
                return fail(-1, "用户不存在");
            }
            if (!user.has("banData")) {
                user.add("banData", new JsonObject());
            }
            String type = call.param("type", "");
            String prefix = type.equals("login") ? "" : type;
            boolean ban = call.intParam("state", 0) != 0;
            user.getAsJsonObject("banData").addProperty(prefix + "endTs", ban ? now() + call.intParam("days", 0) * 86400L : 0);
            user.getAsJsonObject("banData").addProperty(prefix + "reason", ban ? call.param("reason", "") : "");
            server.log((ban ? "banned " : "unbanned ") + call.param("userid") + " from " + type);
            return ok();
        });
        server.route("/api/review/getBanInfo", call -> {
            JsonObject user = store.find("users", "_id", call.param("userid"));
            return user == null ? fail(-1, "用户不存在")
                    : okWith(user.has("banData") ? user.getAsJsonObject("banData") : new JsonObject());
        });
        server.route("/api/randomHead", call -> {
            List<JsonObject> heads = store.findAll("heads", "sex", call.param("sex"));
            JsonObject answer = ok();
            answer.addProperty("randomHead", heads.isEmpty() ? "" : Store.text(heads.get(random.nextInt(heads.size())), "head"));
            return answer;
        });
        server.route("/api/setMyInfo", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            me.addProperty("nickname", call.param("nickname"));
            me.addProperty("head", call.param("head"));
            me.addProperty("sex", call.param("sex"));
            return ok();
        });
        server.route("/api/setPassword", call -> setPassword(call));
        server.route("/api/v1/changePassword", call -> setPassword(call));
        server.route("/api/getSetting", call -> okWith(store.object("globalConfig")));
        server.route("/api/getTimestamp", call -> {
            JsonObject answer = ok();
            answer.addProperty("timestamp", now());
            return answer;
        });
        server.route("/api/getInitData", call -> okWith(store.object("initData")));

        // account: the phone, password, the account users of one phone, closing
        server.route("/api/verifyMobile", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            return checkCode(store, Store.text(me, "mobile"), call.param("verifyCode")) ? ok() : fail(-1, "验证码错误");
        });
        server.route("/api/changeMobile", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            if (!checkCode(store, call.param("mobile"), call.param("verifyCode"))) {
                return fail(-1, "验证码错误");
            }
            me.addProperty("mobile", call.param("mobile"));
            me.addProperty("nationCode", call.param("nationCode", "86"));
            return ok();
        });
        server.route("/api/unbindWX", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            me.addProperty("isBindWx", false);
            return ok();
        });
        server.route("/api/resetData", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            if (!checkCode(store, call.param("mobile"), call.param("verifyCode"))) {
                return fail(-1, "验证码错误");
            }
            for (String field : new String[]{"heartValue", "consumeValue"}) {
                if ("1".equals(call.param(field))) {
                    me.addProperty(field, 0);
                }
            }
            return ok();
        });
        server.route("/api/getAccountUsers", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            JsonArray users = new JsonArray();
            for (JsonObject user : store.findAll("users", "mobile", Store.text(me, "mobile"))) {
                JsonObject child = new JsonObject();
                for (String field : new String[]{"_id", "sid", "head", "nickname", "sex"}) {
                    child.add(field, user.get(field));
                }
                JsonObject ban = banned(user);
                child.addProperty("isBanLogin", ban != null);
                child.addProperty("banDesc", ban == null ? "" : Store.text(ban, "msg"));
                users.add(child);
            }
            JsonObject answer = ok("users", users);
            answer.addProperty("buyNewUserNeedCoin", Store.number(store.object("accountConfig"), "buyNewUserNeedCoin"));
            return answer;
        });
        server.route("/api/newAccountUser", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            String wallet = "bean".equals(call.param("payWay")) ? "bean" : "coin";
            int price = Store.number(store.object("accountConfig"), "buyNewUserNeedCoin");
            if (Store.number(me, wallet) < price) {
                return fail(-1, "bean".equals(wallet) ? "金豆不足" : "金币不足");
            }
            me.addProperty(wallet, Store.number(me, wallet) - price);
            ImServer.balance(me, wallet);
            JsonObject user = newUser(store, Store.text(me, "mobile"), Store.text(me, "nationCode"));
            server.log("new account user " + Store.text(user, "_id") + " for " + Store.text(me, "mobile"));
            JsonObject answer = ok();
            answer.addProperty("userid", Store.text(user, "_id"));
            return answer;
        });
        server.route("/api/completeUserInfo", call -> {
            JsonObject me = call.user();
            JsonObject user = store.find("users", "_id", call.param("userid"));
            if (me == null) {
                return signedOut();
            }
            if (user == null || !Store.text(me, "mobile").equals(Store.text(user, "mobile"))) {
                return fail(-1, "账号不存在");
            }
            for (String field : new String[]{"head", "nickname", "sex"}) {
                user.addProperty(field, call.param(field));
            }
            return ok();
        });
        server.route("/api/switchLoginUser", call -> {
            JsonObject me = call.user();
            JsonObject user = store.find("users", "_id", call.param("userid"));
            if (me == null) {
                return signedOut();
            }
            if (user == null || !Store.text(me, "mobile").equals(Store.text(user, "mobile"))) {
                return fail(-1, "账号不存在");
            }
            JsonObject ban = banned(user);
            if (ban != null) {
                return ban;
            }
            server.signOut(call.token);
            return login(server, user);
        });
        server.route("/api/closeAccount", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            if (!checkCode(store, call.param("mobile"), call.param("verifyCode"))) {
                return fail(-1, "验证码错误");
            }
            me.addProperty("closeTs", now());
            me.addProperty("closeReason", call.param("reason"));
            server.log("account " + call.userId() + " closing: " + call.param("reason"));
            return ok();
        });
        server.route("/api/cancelCloseAccount", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            me.remove("closeTs");
            me.remove("closeReason");
            server.log("account " + call.userId() + " closing cancelled");
            return ok();
        });

        // the user's settings: kept in the user's record as UserSettingBean's fields (a value sent as JSON text, the
        // quiet hours, is kept as the object it holds)
        server.route("/api/saveSetting", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            if (!me.has("setting")) {
                me.add("setting", new JsonObject());
            }
            JsonObject setting = me.getAsJsonObject("setting");
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(call.param("setting", "{}")).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("{")) {
                    value = JsonParser.parseString(value.getAsString());
                }
                setting.add(entry.getKey(), value);
            }
            return ok();
        });

        // daily sign-in, tasks and their rewards
        server.route("/api/v2/signLogs", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            String month = String.format("%04d-%02d", call.intParam("year", 0), call.intParam("month", 0));
            JsonArray list = new JsonArray();
            for (JsonObject sign : store.findAll("signs", "userid", call.userId())) {
                if (day(Store.number(sign, "ts")).startsWith(month)) {
                    JsonObject log = new JsonObject();
                    log.addProperty("mySignTs", Store.number(sign, "ts"));
                    list.add(log);
                }
            }
            int days = continueDays(store, call.userId());
            boolean today = signedToday(store, call.userId());
            JsonObject answer = ok("list", list);
            answer.addProperty("continueSignDays", days);
            answer.add("todayReward", signReward(store, today ? days - 1 : days));
            answer.add("tomorrowReward", signReward(store, today ? days : days + 1));
            return answer;
        });
        server.route("/api/v2/signIn", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            if (signedToday(store, call.userId())) {
                return fail(-1, "今天已经签到过了");
            }
            JsonObject reward = signReward(store, continueDays(store, call.userId()));
            JsonObject sign = new JsonObject();
            sign.addProperty("userid", call.userId());
            sign.addProperty("ts", now());
            sign.addProperty("mood", call.param("mood"));
            store.addFirst("signs", sign);
            me.addProperty("bean", Store.number(me, "bean") + Store.number(reward, "bean"));
            ImServer.balance(me, "bean");
            me.addProperty("exp", Store.number(me, "exp") + Store.number(reward, "exp"));
            JsonObject task = new JsonObject();
            task.addProperty("userid", call.userId());
            task.addProperty("taskId", "signDaily");
            task.addProperty("exp", Store.number(store.find("tasks", "_id", "signDaily"), "score"));
            task.addProperty("ts", now());
            store.add("taskLogs", task);
            server.log(call.userId() + " signed in: +" + Store.number(reward, "bean") + " bean, +" + Store.number(reward, "exp") + " exp");
            return ok();
        });
        server.route("/api/myTaskData", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            String today = day(now());
            List<JsonObject> done = store.where("taskLogs", log -> call.userId().equals(Store.text(log, "userid"))
                    && today.equals(day(Store.number(log, "ts"))));
            JsonArray tasks = new JsonArray();
            for (JsonObject task : store.all("tasks")) {
                JsonObject item = task.deepCopy();
                item.addProperty("doneCount", (int) done.stream().filter(log -> Store.text(task, "_id").equals(Store.text(log, "taskId"))).count());
                tasks.add(item);
            }
            JsonArray boxes = new JsonArray();
            for (JsonObject config : store.all("beanConfigs")) {
                JsonObject box = config.deepCopy();
                box.addProperty("isFetch", !store.where("beanFetches", f -> call.userId().equals(Store.text(f, "userid"))
                        && Store.text(config, "_id").equals(Store.text(f, "configId"))).isEmpty());
                boxes.add(box);
            }
            JsonObject answer = ok("list", tasks);
            answer.add("beanConfig", boxes);
            answer.addProperty("todayExp", done.stream().mapToInt(log -> Store.number(log, "exp")).sum());
            answer.addProperty("bean", Store.number(me, "bean"));
            answer.addProperty("level", Store.number(me, "level"));
            answer.addProperty("currentExp", Store.number(me, "exp"));
            answer.addProperty("heartLevel", Store.number(me, "heartLevel"));
            answer.addProperty("currentHeartExp", Store.number(me, "heartValue"));
            answer.addProperty("consumeLevel", Store.number(me, "consumeLevel"));
            answer.addProperty("currentConsumeExp", Store.number(me, "consumeValue"));
            JsonObject levels = store.object("levelExp");
            answer.addProperty("levelUpNeedExp", Store.number(levels, "level"));
            answer.addProperty("heartLevelUpNeedExp", Store.number(levels, "heart"));
            answer.addProperty("consumeLevelUpNeedExp", Store.number(levels, "consume"));
            return answer;
        });
        server.route("/api/updateLocation", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return signedOut();
            }
            if (call.param("city") != null && !call.param("city").isEmpty()) {
                me.addProperty("city", call.param("city"));
            }
            return ok();
        });

        // the home tab
        server.route("/api/room/getBanners", call -> ok("list",
                Store.array(store.findAll("banners", "type", call.param("type")))));
        SocialHandlers.register(server);
    }

    /** What the app hears when its token names no session: it signs the user out. */
    static JsonObject signedOut() {
        return fail(-99999, "登录已失效，请重新登录");
    }

    /**
     * A user's record as the app reads it: without the password, with isSetPassword, and with the settings saved, or
     * the defaults (none set) while there are none.
     */
    static JsonObject view(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.addProperty("isSetPassword", user.has("password"));
        if (!view.has("setting")) {
            view.add("setting", new JsonObject());
        }
        return view;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonObject byPhone(Store store, String phone) {
        return phone == null ? null : store.find("users", "mobile", phone);
    }

    /** A code is good once: the one last sent to that phone. */
    static boolean checkCode(Store store, String phone, String code) {
        JsonObject codes = store.object("verifyCodes");
        if (phone == null || code == null || !code.equals(Store.text(codes, phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** The answer to a banned user's sign-in: code -46, the reason, and the user's id for the appeal. */
    static JsonObject banned(JsonObject user) {
        JsonObject ban = user.getAsJsonObject("banData");
        long end = ban == null || !ban.has("endTs") ? 0 : ban.get("endTs").getAsLong();
        if (end <= now()) {
            return null;
        }
        JsonObject answer = fail(-46, "账号已被封禁：" + Store.text(ban, "reason"));
        answer.addProperty("userid", Store.text(user, "_id"));
        return answer;
    }

    /** The date of a time (seconds) on this machine, yyyy-MM-dd. */
    static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000));
    }

    static boolean signedToday(Store store, String userId) {
        return store.findAll("signs", "userid", userId).stream().anyMatch(sign -> day(Store.number(sign, "ts")).equals(day(now())));
    }

    /** Days signed in a row up to today (or yesterday, when today is not signed yet). */
    static int continueDays(Store store, String userId) {
        int days = 0;
        long day = signedToday(store, userId) ? now() : now() - 86400;
        while (true) {
            String date = day(day);
            if (store.findAll("signs", "userid", userId).stream().noneMatch(sign -> day(Store.number(sign, "ts")).equals(date))) {
                return days;
            }
            days++;
            day -= 86400;
        }
    }

    /** The reward of the n-th day in a row (counted from 0), from the data file's rewards in turn. */
    static JsonObject signReward(Store store, int n) {
        List<JsonObject> rewards = store.all("signRewards");
        return rewards.isEmpty() ? new JsonObject() : rewards.get(Math.max(0, n) % rewards.size()).deepCopy();
    }

    static JsonObject newUser(Store store, String phone, String nationCode) {
        long id = 10000;
        for (JsonObject user : store.all("users")) {
            try {
                id = Math.max(id, Long.parseLong(Store.text(user, "_id")));
            } catch (RuntimeException e) {
                // an id of other letters
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("_id", String.valueOf(id + 1));
        user.addProperty("sid", String.valueOf(id + 1));
        user.addProperty("mobile", phone);
        user.addProperty("nationCode", nationCode);
        user.addProperty("registTs", now());
        user.addProperty("creditScore", 100);
        return store.add("users", user);
    }

    static JsonObject login(BackendServer server, JsonObject user) {
        JsonObject answer = ok();
        answer.addProperty("token", server.signIn(Store.text(user, "_id")));
        answer.addProperty("isBindMobile", user.has("mobile"));
        answer.addProperty("isSetPassword", user.has("password"));
        answer.addProperty("isSetInfo", user.has("nickname"));
        server.log("signed in: " + Store.text(user, "_id"));
        return answer;
    }

    static JsonObject setPassword(BackendServer.Call call) {
        JsonObject me = call.user();
        if (me == null) {
            return signedOut();
        }
        me.addProperty("password", call.param("password", ""));
        return ok();
    }
}

// Part of the stand-in for the app's backend (BackendServer): the paths of sign-in and sign-up, the user's profile,
// social lists and account (issue 13). Users are the data file's "users" (records in UserInfoBean's fields; a
// password set through the app is kept beside them and never answered); a verification code the server "sends" is
// kept per phone and printed in its log.
package server;

import com.google.gson.JsonObject;

import java.util.List;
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

        // the home tab
        server.route("/api/room/getBanners", call -> ok("list",
                Store.array(store.findAll("banners", "type", call.param("type")))));
        SocialHandlers.register(server);
    }

    /** What the app hears when its token names no session: it signs the user out. */
    static JsonObject signedOut() {
        return fail(-99999, "登录已失效，请重新登录");
    }

    /** A user's record as the app reads it: without the password, with isSetPassword. */
    static JsonObject view(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.addProperty("isSetPassword", user.has("password"));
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

// Part of the stand-in for the app's backend (BackendServer): its side of the IM's server. A family is also an IM team,
// which the backend keeps there: the IM stand-in (com.netease.nimlib.local) reads a team here (its name, icon,
// announcement, the family's notice, and members with their jobs), and a user's IM profile, as the user's app sets it at
// sign-in (name, avatar and the user as its extension). The backend sends an account a custom notification
// (a match found, ...) through here to the IM stand-in that connected, as the IM's server API would. Only JDK types
// cross: the IM stand-in runs in the app's class loader.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImServer {

    /** The IM's delivery of a custom notification to an account. */
    public interface Receiver {
        void receive(String toAccount, String fromAccount, String content);
    }

    private static volatile Receiver receiver;

    private ImServer() {
    }

    /** The IM stand-in connects to receive what the backend sends. */
    public static void connect(Receiver im) {
        receiver = im;
    }

    /** Sends an account a custom notification (JSON content); nothing when no IM is connected. */
    public static void send(String toAccount, String fromAccount, String content) {
        Receiver im = receiver;
        if (im != null) {
            im.receive(toAccount, fromAccount, content);
        }
    }

    /** Tells a user's app that the server changed the user's "coin" or "bean": coinChanged or beanChanged, with the new balance. */
    static void balance(JsonObject user, String type) {
        JsonObject notice = new JsonObject();
        notice.addProperty("action", type + "Changed");
        notice.addProperty(type, Store.number(user, type));
        send(Store.text(user, "_id"), null, notice.toString());
    }

    /**
     * The IM profile of a user of the data file as the user's app sets it at sign-in (SessionManager.updateNimUserInfo):
     * "name" (nickname), "avatar" (the head's url) and "extension" (the user as the app reads it, less the fields the app
     * leaves out, registTs 0 and the setting cut to three flags), or null when no server runs or it keeps no such user.
     */
    public static Map<String, String> user(String account) {
        BackendServer server = BackendServer.get();
        if (server == null || account == null) {
            return null;
        }
        Store store = server.store();
        synchronized (store) {
            JsonObject user = store.find("users", "_id", account);
            if (user == null) {
                return null;
            }
            JsonObject extension = AccountHandlers.view(user);
            for (String left : new String[] {"tags", "rcp", "textSign", "tagName", "birthday", "mobile", "nationCode", "city", "banData"}) {
                extension.remove(left);
            }
            extension.addProperty("registTs", 0);
            JsonElement setting = extension.remove("setting");
            if (setting != null && setting.isJsonObject()) {
                JsonObject flags = new JsonObject();
                for (String flag : new String[] {"rejectStrangerMsg", "strangerMsgRemind", "closeReadHint"}) {
                    JsonElement value = setting.getAsJsonObject().get(flag);
                    flags.addProperty(flag, value != null && value.isJsonPrimitive() && value.getAsBoolean());
                }
                extension.add("setting", flags);
            }
            String head = Store.text(user, "head");
            Map<String, String> profile = new LinkedHashMap<>();
            profile.put("name", Store.text(user, "nickname"));
            profile.put("avatar", head == null || head.isEmpty() || head.startsWith("http") ? head : server.url() + BackendServer.CDN + "/" + head);
            profile.put("extension", extension.toString());
            return profile;
        }
    }

    /**
     * The team of a family: "name", "icon", "announcement" (String) and "members" (account to job: "0" master,
     * "2" manager, else a member), or null when no server runs or it keeps no such family.
     */
    public static Map<String, Object> team(String teamId) {
        BackendServer server = BackendServer.get();
        if (server == null || teamId == null) {
            return null;
        }
        Store store = server.store();
        synchronized (store) {
            JsonObject family = store.find("families", "_id", teamId);
            if (family == null) {
                return null;
            }
            Map<String, Object> team = new LinkedHashMap<>();
            team.put("name", Store.text(family, "name"));
            team.put("icon", Store.text(family, "icon"));
            List<JsonObject> notices = FamilyHandlers.notices(store, teamId);
            team.put("announcement", notices.isEmpty() ? null : Store.text(notices.get(0), "content"));
            Map<String, String> members = new LinkedHashMap<>();
            for (JsonObject member : FamilyHandlers.members(family)) {
                members.put(Store.text(member, "_id"), Store.text(member, "job"));
            }
            team.put("members", members);
            return team;
        }
    }
}

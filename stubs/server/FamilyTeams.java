// Part of the stand-in for the app's backend (BackendServer): a family is also an IM team, which the backend keeps on
// the IM's server. The IM stand-in (com.netease.nimlib.local) reads a team here: its name, icon, announcement (the
// family's notice) and members with their jobs. Only JDK types cross: the IM stand-in runs in the app's class loader.
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FamilyTeams {

    private FamilyTeams() {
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

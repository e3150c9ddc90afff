// Part of the stand-in for the app's backend (BackendServer): the paths of sign-in and sign-up, the user's profile,
// social lists and account (issue 13).
package server;

import com.google.gson.JsonObject;

import static server.BackendServer.fail;
import static server.BackendServer.okWith;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(BackendServer server) {
        server.route("/api/getMyInfo", call -> {
            JsonObject me = call.user();
            return me == null ? signedOut() : okWith(me);
        });
    }

    /** What the app hears when its token names no session: it signs the user out. */
    static JsonObject signedOut() {
        return fail(-99999, "登录已失效，请重新登录");
    }
}

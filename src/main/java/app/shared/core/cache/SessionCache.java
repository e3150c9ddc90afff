package app.shared.core.cache;

import app.session.AppPrefs;

/**
 * The start configuration kept for this session's clients (server address, web base ...). Cleared,
 * the next start fetches the configuration again.
 */
public class SessionCache {

    public static void clear() {
        AppPrefs.getInstance().saveSecretAlt("");
    }
}

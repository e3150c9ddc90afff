package app.client.core.util;

import app.session.SessionManager;

/**
 * Brings the IM side in line with the user info that was just saved.
 */
public class UserStateHelper {
    private static final UserStateHelper INSTANCE = new UserStateHelper();

    public static UserStateHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Pushes the saved nickname, avatar and other profile fields to the IM user info.
     */
    public void refresh() {
        SessionManager.getInstance().updateNimUserInfo();
    }
}

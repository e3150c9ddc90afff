package lib.app.core.manager;

import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;

/**
 * The session facts the chat screens read: the server's clock and the signed-in user.
 */
public class AppManager {

    public static AppManager getInstance() {
        return Holder.INSTANCE;
    }

    /** The server's time in milliseconds. */
    public long getCurrentTime() {
        return SessionManager.getInstance().getServerTime();
    }

    public UserInfoBean getUserInfo() {
        return SessionManager.getInstance().getUserInfo();
    }

    private static class Holder {
        static final AppManager INSTANCE = new AppManager();
    }
}

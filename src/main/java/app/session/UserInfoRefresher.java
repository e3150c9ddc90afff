package app.session;

import com.renverio.renverio.bean.UserInfoBean;

import app.data.net.ResponseObserver;

/**
 * Fetches the current user's info again and stores it in the session (cards, props and the rcp
 * relation are all part of it).
 */
public class UserInfoRefresher {
    public final SessionManager session;

    public UserInfoRefresher(SessionManager session) {
        this.session = session;
    }

    public void refresh() {
        session.fetchUserInfo().subscribe(new ResponseObserver<UserInfoBean>());
    }
}

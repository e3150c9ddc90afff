package app.home.click;

import com.renverio.renverio.module.home.ui.HomeOnlineUserActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class OnlineUserRefreshListener extends g_2 {
    public final HomeOnlineUserActivity activity;

    /**
     * Keeps the activity for its whole life, and every refresh goes to that one activity.
     */
    public OnlineUserRefreshListener(HomeOnlineUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        // The superclass step runs before the refresh. The two overrides differ only in passing
        // false here and true in b.
        HomeOnlineUserActivity.refreshUsers(this.activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        HomeOnlineUserActivity.refreshUsers(this.activity, true);
    }
}

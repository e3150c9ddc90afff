package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Pull listener for the visitor list.
 */
public class VisitorRefreshListener extends g_2 {
    public final UserInfoVisitorActivity activity;

    public VisitorRefreshListener(UserInfoVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refresh) {
        super.a(refresh);
        // a starts the list over with false.
        UserInfoVisitorActivity.loadVisitors(activity, false);
    }

    @Override
    public void b(j_2 refresh) {
        super.b(refresh);
        // b passes true, the same flag the scroll preload uses to fetch more.
        UserInfoVisitorActivity.loadVisitors(activity, true);
    }
}

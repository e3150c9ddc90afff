package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoTagActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class InfoTagRefreshListener extends g_2 {
    public final UserInfoTagActivity activity;

    public InfoTagRefreshListener(UserInfoTagActivity activity) {
        this.activity = activity;
    }

    /**
     * The two overrides differ only in the flag passed to loadTags: false from a, true from b.
     */
    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserInfoTagActivity.loadTags(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserInfoTagActivity.loadTags(activity, true);
    }
}

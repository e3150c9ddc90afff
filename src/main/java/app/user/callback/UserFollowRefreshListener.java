package app.user.callback;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Routes both overridden callbacks to UserFollowFragment.refreshData after calling super. The a
 * override passes false; the b override passes true.
 */
public class UserFollowRefreshListener extends g_2 {

    public final UserFollowFragment fragment;

    public UserFollowRefreshListener(UserFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserFollowFragment.refreshData(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserFollowFragment.refreshData(fragment, true);
    }
}

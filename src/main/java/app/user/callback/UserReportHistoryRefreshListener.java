package app.user.callback;

import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both overrides call super, then UserReportHistoryFragment.refresh. The a override passes false;
 * the b override passes true.
 */
public class UserReportHistoryRefreshListener extends g_2 {

    public final UserReportHistoryFragment fragment;

    public UserReportHistoryRefreshListener(UserReportHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserReportHistoryFragment.refresh(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserReportHistoryFragment.refresh(fragment, true);
    }
}

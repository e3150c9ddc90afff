package app.identify.ui.listener;

import com.renverio.renverio.module.identify.ui.IdentifyTestRecentFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class RecentRefreshListener extends g_2 {
    public final IdentifyTestRecentFragment fragment;

    public RecentRefreshListener(IdentifyTestRecentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls the parent handler first, then loads the fragment's page with false.
     */
    @Override
    public void a(j_2 refreshlayout) {
        super.a(refreshlayout);
        IdentifyTestRecentFragment.loadPageFor(fragment, false);
    }

    /**
     * Same as above but passes true.
     */
    @Override
    public void b(j_2 refreshlayout) {
        super.b(refreshlayout);
        IdentifyTestRecentFragment.loadPageFor(fragment, true);
    }
}

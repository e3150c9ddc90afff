package app.identify.ui.listener;

import com.renverio.renverio.module.identify.ui.IdentifyTestMineFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class MineRefreshListener extends g_2 {
    public final IdentifyTestMineFragment fragment;

    public MineRefreshListener(IdentifyTestMineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls the parent handler first, then loads the fragment's page with false.
     */
    @Override
    public void a(j_2 refreshlayout) {
        super.a(refreshlayout);
        IdentifyTestMineFragment.loadPageFor(fragment, false);
    }

    /**
     * Same as above but passes true.
     */
    @Override
    public void b(j_2 refreshlayout) {
        super.b(refreshlayout);
        IdentifyTestMineFragment.loadPageFor(fragment, true);
    }
}

package app.identify.ui.listener;

import com.renverio.renverio.module.identify.ui.IdentifyTestNewFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class NewRefreshListener extends g_2 {
    public final IdentifyTestNewFragment fragment;

    public NewRefreshListener(IdentifyTestNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls the parent handler first, then loads the fragment's page with false.
     */
    @Override
    public void a(j_2 refreshlayout) {
        super.a(refreshlayout);
        IdentifyTestNewFragment.loadPageFor(fragment, false);
    }

    /**
     * Same as above but passes true.
     */
    @Override
    public void b(j_2 refreshlayout) {
        super.b(refreshlayout);
        IdentifyTestNewFragment.loadPageFor(fragment, true);
    }
}

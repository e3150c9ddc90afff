package app.home.click;

import com.renverio.renverio.module.home.ui.MainHomeFragment2;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class MainHomeFragment2RefreshListener extends g_2 {
    public final MainHomeFragment2 fragment;

    /**
     * Keeps the fragment for its lifetime, and every refresh goes to that same fragment.
     */
    public MainHomeFragment2RefreshListener(MainHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        // The superclass step runs before the refresh. The two overrides differ only in passing
        // false here and true in b.
        MainHomeFragment2.refreshUsers(this.fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        MainHomeFragment2.refreshUsers(this.fragment, true);
    }
}

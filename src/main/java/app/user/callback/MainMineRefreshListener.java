package app.user.callback;

import com.renverio.renverio.module.user.ui.MainMineFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class MainMineRefreshListener extends g_2 {
    public final MainMineFragment fragment;

    public MainMineRefreshListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only a is overridden, and it skips the superclass step, passing false.
     */
    @Override
    public void a(j_2 refreshLayout) {
        MainMineFragment.refreshDataOf(fragment, false);
    }
}

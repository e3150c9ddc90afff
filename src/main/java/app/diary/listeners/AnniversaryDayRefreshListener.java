package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class AnniversaryDayRefreshListener extends g_2 {
    public final AnniversaryDayFragment fragment;

    public AnniversaryDayRefreshListener(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refresh) {
        // Always reloads page 1 after super.a runs. The data consumer then replaces the list
        // instead of appending to it.
        super.a(refresh);
        AnniversaryDayFragment.loadPage(fragment, 1);
    }
}

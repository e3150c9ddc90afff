package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class AnniversaryDayLoadMoreListener extends g_2 {
    public final AnniversaryDayFragment fragment;

    public AnniversaryDayLoadMoreListener(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(j_2 refresh) {
        super.b(refresh);
        // Asks for the page after the last stored one. For example, stored index 3 loads page 4.
        int target = AnniversaryDayFragment.getPageIndex(fragment) + 1;
        AnniversaryDayFragment.loadPage(fragment, target);
    }
}

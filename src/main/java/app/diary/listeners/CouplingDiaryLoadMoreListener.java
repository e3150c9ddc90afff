package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class CouplingDiaryLoadMoreListener extends g_2 {
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryLoadMoreListener(CouplingDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(j_2 refresh) {
        super.b(refresh);
        // Loads the page after the stored index. For example, stored 2 loads page 3.
        int target = CouplingDiaryFragment.getPageIndex(fragment) + 1;
        fragment.loadData(target);
    }
}

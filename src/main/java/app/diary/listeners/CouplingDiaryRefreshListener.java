package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class CouplingDiaryRefreshListener extends g_2 {
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryRefreshListener(CouplingDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refresh) {
        // Always requests page 1, after super.a has run.
        super.a(refresh);
        fragment.loadData(1);
    }
}

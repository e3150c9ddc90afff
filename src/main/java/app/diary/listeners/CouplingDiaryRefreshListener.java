/*
 * Pull-to-refresh handler for CouplingDiaryFragment. After the layout's own refresh handling, it
 * restarts loading through loadData, the same entry point that load-more calls with the next page.
 */
package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class CouplingDiaryRefreshListener extends SimpleMultiPurposeListener {
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryRefreshListener(CouplingDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Always requests page 1, after super.onRefresh has run.
        super.onRefresh(refresh);
        fragment.loadData(1);
    }
}

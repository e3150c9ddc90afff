/*
 * Loads the next page when the refresh layout asks for more. It uses the same loadData entry point
 * that a refresh calls with page 1.
 */
package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class CouplingDiaryLoadMoreListener extends SimpleMultiPurposeListener {
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryLoadMoreListener(CouplingDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        super.onLoadMore(refresh);
        // A stored page index of 4 makes this load page 5.
        int target = CouplingDiaryFragment.getPageIndex(fragment) + 1;
        fragment.loadData(target);
    }
}

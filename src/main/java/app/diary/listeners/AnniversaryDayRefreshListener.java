package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class AnniversaryDayRefreshListener extends SimpleMultiPurposeListener {
    public final AnniversaryDayFragment fragment;

    public AnniversaryDayRefreshListener(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Always reloads page 1 after super.onRefresh runs. The data consumer then replaces the list
        // instead of appending to it.
        super.onRefresh(refresh);
        AnniversaryDayFragment.loadPage(fragment, 1);
    }
}

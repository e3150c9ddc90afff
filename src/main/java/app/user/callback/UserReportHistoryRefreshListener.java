/*
 * Connects SmartRefreshLayout gestures for UserReportHistoryFragment to the fragment's static
 * refresh method, after the superclass hook runs. Pull-to-refresh passes false and load-more
 * passes true, so one method does the loading for both gestures.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserReportHistoryRefreshListener extends SimpleMultiPurposeListener {

    public final UserReportHistoryFragment fragment;

    public UserReportHistoryRefreshListener(UserReportHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        UserReportHistoryFragment.refresh(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        UserReportHistoryFragment.refresh(fragment, true);
    }
}

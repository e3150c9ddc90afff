/*
 * Drives UserRoomStatisticsActivity from SmartRefreshLayout, with both handlers running after the
 * superclass hook. Pull-to-refresh re-runs activity.initData, while load-more calls
 * activity.loadData(true), so the two gestures reach different activity methods.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserRoomStatisticsActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserRoomStatisticsRefreshListener extends SimpleMultiPurposeListener {

    public final UserRoomStatisticsActivity activity;

    public UserRoomStatisticsRefreshListener(UserRoomStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadData(true);

    }
}

/*
 * Connects a SmartRefreshLayout to HomeOnlineUserActivity. Refresh and load-more both call the
 * static requestLoad with the activity, passing false for refresh and true for loading more.
 */
package app.home.click;

import com.renverio.renverio.module.home.ui.HomeOnlineUserActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class OnlineUserRefreshListener extends SimpleMultiPurposeListener {
    public final HomeOnlineUserActivity activity;

    public OnlineUserRefreshListener(HomeOnlineUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // requestLoad is a static helper that takes the activity as its first argument, so it is
        // not called on the instance.
        HomeOnlineUserActivity.requestLoad(this.activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        HomeOnlineUserActivity.requestLoad(this.activity, true);
    }
}

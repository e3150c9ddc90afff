/*
 * Routes the refresh layout's gestures to TrendDetailActivity. A pull-down calls refresh, and a
 * pull-up calls loadComments with true.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * TrendDetailActivity
 */
public class DetailRefreshListener extends SimpleMultiPurposeListener {

    public final TrendDetailActivity activity;

    public DetailRefreshListener(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // super is called before the activity reloads, so the base listener's handling runs first.
        TrendDetailActivity.refresh(activity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        TrendDetailActivity.loadComments(activity, true);
    }
}

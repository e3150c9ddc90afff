/*
 * Turns refresh-layout gestures into requestData calls on the new-user activity, with false for
 * pull to refresh and true for load more. Each override calls the superclass method before
 * requesting data.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendNewUserActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendNewUserRefreshListener extends SimpleMultiPurposeListener {
    public final TrendNewUserActivity activity;

    public TrendNewUserRefreshListener(TrendNewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        super.onRefresh(refresh);
        TrendNewUserActivity.requestData(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        super.onLoadMore(refresh);
        TrendNewUserActivity.requestData(activity, true);
    }
}

/*
 * Turns refresh-layout gestures into voice list loads: pull to refresh calls loadVoicesOf with
 * false to replace the list, and load more calls it with true to append, the flag
 * TrendVoiceLikeListCallback reads.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendVoiceLikeRefreshListener extends SimpleMultiPurposeListener {
    public final TrendVoiceLikeActivity activity;

    public TrendVoiceLikeRefreshListener(TrendVoiceLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        TrendVoiceLikeActivity.loadVoicesOf(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        TrendVoiceLikeActivity.loadVoicesOf(activity, true);
    }
}

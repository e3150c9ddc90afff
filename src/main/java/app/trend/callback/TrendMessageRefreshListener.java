/*
 * Turns refresh-layout gestures into message loads: pull to refresh calls loadMessages with false
 * to replace the list, and load more calls it with true to append, the flag
 * TrendMessageListCallback reads.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendMessageActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendMessageRefreshListener extends SimpleMultiPurposeListener {
    public final TrendMessageActivity activity;

    public TrendMessageRefreshListener(TrendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        TrendMessageActivity.loadMessages(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        TrendMessageActivity.loadMessages(activity, true);
    }
}

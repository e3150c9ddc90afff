/*
 * Forwards pull-to-refresh to UserShareActivity.loadData(false) and load-more to loadData(true),
 * each after the base class's own handler has run.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserShareActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class ShareRefreshListener extends SimpleMultiPurposeListener {
    public final UserShareActivity activity;

    public ShareRefreshListener(UserShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Both gestures share one loader; the boolean is the only difference.
        activity.loadData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadData(true);
    }
}

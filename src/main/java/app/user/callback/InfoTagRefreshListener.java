/*
 * Forwards the refresh layout's gestures to UserInfoTagActivity.requestTags on the stored
 * activity. Pull-to-refresh passes false and load-more passes true, each after the base class's
 * own handler.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoTagActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class InfoTagRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoTagActivity activity;

    public InfoTagRefreshListener(UserInfoTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Only starts the request; this listener does not finish the refresh animation itself.
        activity.requestTags(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.requestTags(true);
    }
}

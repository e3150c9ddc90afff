/*
 * Connects the visitor page's refresh layout to its loader. A pull-to-refresh asks for visitors
 * with false, and a load-more asks with true. This flag is the one VisitorListSubscriber reads to
 * choose how to reset paging.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VisitorRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoVisitorActivity activity;

    public VisitorRefreshListener(UserInfoVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        super.onRefresh(refresh);
        UserInfoVisitorActivity.callLoadVisitors(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        super.onLoadMore(refresh);
        UserInfoVisitorActivity.callLoadVisitors(activity, true);
    }
}

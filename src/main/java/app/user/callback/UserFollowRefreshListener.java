/*
 * Routes SmartRefreshLayout gestures for UserFollowFragment into UserFollowFragment.loadDataFor,
 * after each superclass hook has run. Pull-to-refresh passes false (reload), and load-more passes
 * true (append).
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserFollowRefreshListener extends SimpleMultiPurposeListener {

    public final UserFollowFragment fragment;

    public UserFollowRefreshListener(UserFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        UserFollowFragment.loadDataFor(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        UserFollowFragment.loadDataFor(fragment, true);
    }
}

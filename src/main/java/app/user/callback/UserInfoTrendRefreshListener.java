/*
 * Links the trend list's refresh layout to UserInfoTrendFragment.loadTrends, with false for a
 * pull-to-refresh and true for a load-more.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserInfoTrendRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoTrendFragment fragment;

    public UserInfoTrendRefreshListener(UserInfoTrendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 刷新
     *
     * @param refreshLayout 刷新上下文
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base class's handler runs before the reload.
        super.onRefresh(refreshLayout);
        fragment.loadTrends(false);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新上下文
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Unlike onRefresh, this calls no base-class handler before loading.
        fragment.loadTrends(true);
    }
}

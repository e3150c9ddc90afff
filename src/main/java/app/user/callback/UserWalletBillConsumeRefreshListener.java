/*
 * Connects the list's refresh layout to UserWalletBillConsumeFragment.loadData, passing false for
 * a pull-to-refresh and true for a load-more.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserWalletBillConsumeFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 设置下拉刷新
 */
public class UserWalletBillConsumeRefreshListener extends SimpleMultiPurposeListener {
    public final UserWalletBillConsumeFragment fragment;

    public UserWalletBillConsumeRefreshListener(UserWalletBillConsumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both handlers run the base class's version first, then request data from the fragment.
        super.onRefresh(refreshLayout);
        fragment.loadData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.loadData(true);
    }
}

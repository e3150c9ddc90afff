/*
 * Connects the list's refresh layout to UserWalletBillTopupFragment.loadData, with false on a
 * pull-to-refresh and true on a load-more.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserWalletBillTopupFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserWalletBillTopupRefreshListener extends SimpleMultiPurposeListener {
    public final UserWalletBillTopupFragment fragment;

    public UserWalletBillTopupRefreshListener(UserWalletBillTopupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each handler calls the base class's version before asking the fragment to load.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.loadData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.loadData(true);
    }
}

package app.user.callback;

import com.renverio.renverio.module.user.ui.UserWalletBillConsumeFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * 设置下拉刷新
 */
public class UserWalletBillConsumeRefreshListener extends g_2 {
    public final UserWalletBillConsumeFragment fragment;

    public UserWalletBillConsumeRefreshListener(UserWalletBillConsumeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull-down reload passes false, and load-more (b) passes true. The superclass step runs
     * first in both.
     */
    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserWalletBillConsumeFragment.callLoadData(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserWalletBillConsumeFragment.callLoadData(fragment, true);
    }
}

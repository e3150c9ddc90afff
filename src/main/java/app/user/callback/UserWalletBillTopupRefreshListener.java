package app.user.callback;

import com.renverio.renverio.module.user.ui.UserWalletBillTopupFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class UserWalletBillTopupRefreshListener extends g_2 {
    public final UserWalletBillTopupFragment fragment;

    public UserWalletBillTopupRefreshListener(UserWalletBillTopupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull-down reload passes false, and load-more (b) passes true. The superclass step runs
     * first in both.
     */
    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserWalletBillTopupFragment.callLoadData(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserWalletBillTopupFragment.callLoadData(fragment, true);
    }
}

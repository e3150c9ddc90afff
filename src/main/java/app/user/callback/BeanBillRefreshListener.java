package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoBeanBillActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * The two overrides differ only in the flag passed to loadPage: false from a, true from b.
 */
public class BeanBillRefreshListener extends g_2 {
    public final UserInfoBeanBillActivity activity;

    public BeanBillRefreshListener(UserInfoBeanBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserInfoBeanBillActivity.loadPage(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserInfoBeanBillActivity.loadPage(activity, true);
    }
}

/*
 * Forwards the refresh layout's two gestures to UserInfoBeanBillActivity.loadPage on the stored
 * activity. Pull-to-refresh passes false and load-more passes true, each after the base class's
 * handler has run.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoBeanBillActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class BeanBillRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoBeanBillActivity activity;

    public BeanBillRefreshListener(UserInfoBeanBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        UserInfoBeanBillActivity.loadPage(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Both gestures share one loader, and only the boolean differs.
        UserInfoBeanBillActivity.loadPage(activity, true);
    }
}

/*
 * Connects SmartRefreshLayout gestures for UserGiftExchangeLogActivity to
 * UserGiftExchangeLogActivity.loadPage, each after the superclass hook has run. A pull-to-refresh
 * passes false and a load-more passes true, and the activity decides what each flag loads.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserGiftExchangeLogActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserGiftExchangeLogRefreshListener extends SimpleMultiPurposeListener {

    public final UserGiftExchangeLogActivity activity;

    public UserGiftExchangeLogRefreshListener(UserGiftExchangeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        UserGiftExchangeLogActivity.loadPage(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        UserGiftExchangeLogActivity.loadPage(activity, true);
    }
}

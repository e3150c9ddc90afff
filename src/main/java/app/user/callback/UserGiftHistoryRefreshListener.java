/*
 * Forwards SmartRefreshLayout gestures for UserGiftHistoryFragment to
 * UserGiftHistoryFragment.loadPage: false for pull-to-refresh and true for load-more. Neither
 * override calls the superclass hook before loading.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserGiftHistoryRefreshListener extends SimpleMultiPurposeListener {

    public final UserGiftHistoryFragment fragment;

    public UserGiftHistoryRefreshListener(UserGiftHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        UserGiftHistoryFragment.loadPage(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        UserGiftHistoryFragment.loadPage(fragment, true);
    }
}

/*
 * Bridges a SmartRefreshLayout to MainHomeFragment2. Pull-to-refresh asks for users with false and
 * load-more asks with true, both through loadUsers.
 */
package app.home.click;

import com.renverio.renverio.module.home.ui.MainHomeFragment2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class MainHomeFragment2RefreshListener extends SimpleMultiPurposeListener {
    public final MainHomeFragment2 fragment;

    public MainHomeFragment2RefreshListener(MainHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        this.fragment.loadUsers(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Passing true here, versus false in onRefresh, is the only difference between the two
        // paths.
        this.fragment.loadUsers(true);
    }
}

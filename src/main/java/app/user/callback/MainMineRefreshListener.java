/*
 * Handles only pull-to-refresh for MainMineFragment by calling its static requestRefresh with
 * false. Every other refresh-layout event keeps the default behaviour of the
 * SimpleMultiPurposeListener base class.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.MainMineFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class MainMineRefreshListener extends SimpleMultiPurposeListener {
    public final MainMineFragment fragment;

    public MainMineRefreshListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MainMineFragment.requestRefresh(fragment, false);
    }
}

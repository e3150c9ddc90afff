/*
 * Connects a SmartRefresh layout to IdentifyTestMineFragment. Pull-to-refresh calls
 * loadPage(false) and load-more calls loadPage(true), so the flag tells the fragment which gesture
 * fired.
 */
package app.identify.ui.listener;

import com.renverio.renverio.module.identify.ui.IdentifyTestMineFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class MineRefreshListener extends SimpleMultiPurposeListener {
    public final IdentifyTestMineFragment fragment;

    public MineRefreshListener(IdentifyTestMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The superclass handler runs before the fragment request, which keeps any base behaviour
        // intact.
        super.onRefresh(refreshlayout);
        fragment.loadPage(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        fragment.loadPage(true);
    }
}

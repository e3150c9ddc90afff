/*
 * Hands each pull-to-refresh gesture to WishRecordMineView.refreshRecords for the view it was
 * built with. The RefreshLayout argument goes unused, and only refresh is handled, with no
 * load-more.
 */
package app.module.wish.listener;

import com.renverio.renverio.module.wish.ui.WishRecordMineView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh reloads the user's own wish records.
 */
public class WishRecordRefreshListener implements OnRefreshListener {

    public final WishRecordMineView view;

    public WishRecordRefreshListener(WishRecordMineView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WishRecordMineView.refreshRecords(view);
    }
}

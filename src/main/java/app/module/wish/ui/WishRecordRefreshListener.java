package app.module.wish.ui;

import com.renverio.renverio.module.wish.ui.WishRecordNumView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the wish number records from page 1; load-more asks for the next page.
 */
public class WishRecordRefreshListener implements OnRefreshLoadMoreListener {

    public final WishRecordNumView view;

    public WishRecordRefreshListener(WishRecordNumView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WishRecordNumView.loadPageFor(view, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        WishRecordNumView.loadPageFor(view, true);
    }
}

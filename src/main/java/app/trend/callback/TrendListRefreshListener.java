package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendListRefreshListener extends SimpleMultiPurposeListener {
    public final TrendListFragment fragment;

    public TrendListRefreshListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // onRefresh reloads both the data and the topics. onLoadMore only calls refreshTrends with true, as the
        // scroll listener does.
        this.fragment.loadData();
        TrendListFragment.refreshTopics(this.fragment);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        TrendListFragment.refreshTrends(this.fragment, true);
    }
}

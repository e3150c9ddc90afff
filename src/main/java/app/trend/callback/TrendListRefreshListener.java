package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendListRefreshListener extends SimpleMultiPurposeListener {
    public final TrendListFragment fragment;

    public TrendListRefreshListener(TrendListFragment paramTrendListFragment) {
        this.fragment = paramTrendListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout paramRefreshLayout) {
        // a() reloads both the data and the topics. b() only calls refreshTrends with true, as the
        // scroll listener does.
        this.fragment.loadData();
        TrendListFragment.refreshTopics(this.fragment);
    }

    @Override
    public void onLoadMore(RefreshLayout paramRefreshLayout) {
        TrendListFragment.refreshTrends(this.fragment, true);
    }
}

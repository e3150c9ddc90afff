package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class TrendListRefreshListener extends g_2 {
    public final TrendListFragment fragment;

    public TrendListRefreshListener(TrendListFragment paramTrendListFragment) {
        this.fragment = paramTrendListFragment;
    }

    @Override
    public void a(j_2 paramRefreshLayout) {
        // a() reloads both the data and the topics. b() only calls refreshTrends with true, as the
        // scroll listener does.
        this.fragment.loadData();
        TrendListFragment.refreshTopics(this.fragment);
    }

    @Override
    public void b(j_2 paramRefreshLayout) {
        TrendListFragment.refreshTrends(this.fragment, true);
    }
}

package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * TrendTopicContentFragment
 */
public class TopicRefreshListener extends g_2 {

    /**
     * Unlike the detail listener, neither callback calls super. a(...) loads with loadMore false
     * and b(...) with true.
     */
    public final TrendTopicContentFragment fragment;

    public TopicRefreshListener(TrendTopicContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        TrendTopicContentFragment.loadTrends(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        TrendTopicContentFragment.loadTrends(fragment, true);
    }
}

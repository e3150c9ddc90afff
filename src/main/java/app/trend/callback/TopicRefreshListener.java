/*
 * Routes the refresh-layout gestures of TrendTopicContentFragment to requestTrends. A pull-down
 * passes false and a pull-up passes true.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * TrendTopicContentFragment
 */
public class TopicRefreshListener extends SimpleMultiPurposeListener {

    public final TrendTopicContentFragment fragment;

    public TopicRefreshListener(TrendTopicContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TrendTopicContentFragment.requestTrends(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The same true flag is passed when TopicScrollListener nears the end of the list.
        TrendTopicContentFragment.requestTrends(fragment, true);
    }
}

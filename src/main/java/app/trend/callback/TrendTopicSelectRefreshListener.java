package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Refresh listener for topic selection. The super call runs first, then reload is called with
 * false from onRefresh and true from onLoadMore.
 */
public class TrendTopicSelectRefreshListener extends SimpleMultiPurposeListener {
  public final TrendTopicSelectActivity activity;

  public TrendTopicSelectRefreshListener(TrendTopicSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    TrendTopicSelectActivity.reload(activity, false);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    TrendTopicSelectActivity.reload(activity, true);
  }
}

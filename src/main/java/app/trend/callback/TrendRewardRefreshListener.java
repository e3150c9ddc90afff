/*
 * Connects the reward screen's SmartRefresh gestures to TrendRewardActivity.loadRewards: a
 * pull-down refresh passes false and a pull-up load-more passes true.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendRewardRefreshListener extends SimpleMultiPurposeListener {
  public final TrendRewardActivity activity;

  public TrendRewardRefreshListener(TrendRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // The base listener runs first, then the reload is started.
    super.onRefresh(refreshLayout);
    TrendRewardActivity.loadRewards(activity, false);
  }

  /**
   * Same order as a(RefreshLayout), but with true as the flag.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    TrendRewardActivity.loadRewards(activity, true);
  }
}

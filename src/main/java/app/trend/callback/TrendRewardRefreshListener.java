package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class TrendRewardRefreshListener extends g_2 {
  public final TrendRewardActivity activity;

  public TrendRewardRefreshListener(TrendRewardActivity activity) {
    this.activity = activity;
  }

  /**
   * Super runs first, then loadRewards is called with false.
   */
  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    TrendRewardActivity.loadRewards(activity, false);
  }

  /**
   * Same order as a(j_2), but with true as the flag.
   */
  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    TrendRewardActivity.loadRewards(activity, true);
  }
}

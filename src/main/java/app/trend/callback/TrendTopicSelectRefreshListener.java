package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Refresh listener for topic selection. The super call runs first, then reload is called with
 * false from a() and true from b().
 */
public class TrendTopicSelectRefreshListener extends g_2 {
  public final TrendTopicSelectActivity activity;

  public TrendTopicSelectRefreshListener(TrendTopicSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    TrendTopicSelectActivity.reload(activity, false);
  }

  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    TrendTopicSelectActivity.reload(activity, true);
  }
}

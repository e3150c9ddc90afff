package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendTopicPlazaFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Refresh listener for the topic plaza. The super call runs first, then reloadPage is called with
 * false from a() and true from b().
 */
public class TrendTopicPlazaRefreshListener extends g_2 {
  public final TrendTopicPlazaFragment fragment;

  public TrendTopicPlazaRefreshListener(TrendTopicPlazaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    TrendTopicPlazaFragment.reloadPage(fragment, false);
  }

  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    TrendTopicPlazaFragment.reloadPage(fragment, true);
  }
}

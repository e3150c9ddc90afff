package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendTopicPlazaFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Refresh listener for the topic plaza. The super call runs first, then reloadPage is called with
 * false from onRefresh and true from onLoadMore.
 */
public class TrendTopicPlazaRefreshListener extends SimpleMultiPurposeListener {
  public final TrendTopicPlazaFragment fragment;

  public TrendTopicPlazaRefreshListener(TrendTopicPlazaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    TrendTopicPlazaFragment.reloadPage(fragment, false);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    TrendTopicPlazaFragment.reloadPage(fragment, true);
  }
}

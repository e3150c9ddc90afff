/*
 * Links the SmartRefresh gestures of UseViolationLogActivity to its loadPageFor. A pull-down
 * refresh passes false and a load-more passes true. Each override calls super first, so the base
 * listener's behaviour is kept.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UseViolationLogActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UseViolationLogRefreshListener extends SimpleMultiPurposeListener {
  public final UseViolationLogActivity activity;

  public UseViolationLogRefreshListener(UseViolationLogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    UseViolationLogActivity.loadPageFor(activity, false);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    UseViolationLogActivity.loadPageFor(activity, true);
  }
}

/*
 * Links the SmartRefresh gestures of UserRelationSelectActivity to its loadPage. A pull-down
 * refresh passes false and a load-more passes true. Each override calls super first, so the base
 * listener's behaviour is kept.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserRelationSelectActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserRelationSelectRefreshListener extends SimpleMultiPurposeListener {
  public final UserRelationSelectActivity activity;

  public UserRelationSelectRefreshListener(UserRelationSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    UserRelationSelectActivity.loadPage(activity, false);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    UserRelationSelectActivity.loadPage(activity, true);
  }
}

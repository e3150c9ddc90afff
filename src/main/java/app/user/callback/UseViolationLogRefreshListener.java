package app.user.callback;

import com.renverio.renverio.module.user.ui.UseViolationLogActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class UseViolationLogRefreshListener extends g_2 {
  public final UseViolationLogActivity activity;

  public UseViolationLogRefreshListener(UseViolationLogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    // a refreshes with false and b with true; both handlers call the base first, then refreshData.
    UseViolationLogActivity.refreshData(activity, false);
  }

  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    UseViolationLogActivity.refreshData(activity, true);
  }
}

package app.user.callback;

import com.renverio.renverio.module.user.ui.UserRelationSelectActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class UserRelationSelectRefreshListener extends g_2 {
  public final UserRelationSelectActivity activity;

  public UserRelationSelectRefreshListener(UserRelationSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    // a loads with false and b with true; the flag is the only difference between the two
    // handlers.
    UserRelationSelectActivity.loadPage(activity, false);
  }

  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    UserRelationSelectActivity.loadPage(activity, true);
  }
}

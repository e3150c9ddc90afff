package app.user.callback;

import com.renverio.renverio.module.user.ui.UserPropBackpackActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class UserPropBackpackRefreshListener extends g_2 {
  public final UserPropBackpackActivity activity;

  public UserPropBackpackRefreshListener(UserPropBackpackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    // The base handler runs first, then the backpack props reload through the activity.
    UserPropBackpackActivity.reloadProps(activity);
  }
}

/*
 * On pull-to-refresh, reloads the props list of UserPropBackpackActivity through reloadProps,
 * after the base listener's onRefresh has run.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserPropBackpackActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserPropBackpackRefreshListener extends SimpleMultiPurposeListener {
  public final UserPropBackpackActivity activity;

  public UserPropBackpackRefreshListener(UserPropBackpackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    UserPropBackpackActivity.reloadProps(activity);
  }
}

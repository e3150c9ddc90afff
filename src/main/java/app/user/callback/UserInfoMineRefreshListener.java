/*
 * On pull-to-refresh, asks UserInfoMineFragment to reload its user info. When the fragment holds
 * other-user info, it also posts an EVENT_TYPE_USER_INFO_REFRESH event with that user's id on the
 * app EventBus.
 */
package app.user.callback;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment;

import app.util.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserInfoMineRefreshListener extends SimpleMultiPurposeListener {
  public final UserInfoMineFragment fragment;

  public UserInfoMineRefreshListener(UserInfoMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    // The refresh indicator is closed by the data callback, not here.
    UserInfoMineFragment.requestUserInfo(fragment, false);
    // The event is skipped when there is no other-user info, since there is then no id to send.
    if (UserInfoMineFragment.getOtherUserInfo(fragment) != null)
      EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", UserInfoMineFragment.getOtherUserInfo(fragment).get_id()));
  }
}

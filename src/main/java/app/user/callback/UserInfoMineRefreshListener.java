package app.user.callback;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment;

import app.util.EventBus;
import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class UserInfoMineRefreshListener extends g_2 {
  public final UserInfoMineFragment fragment;

  public UserInfoMineRefreshListener(UserInfoMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    UserInfoMineFragment.requestUserInfo(fragment, false);
    // The request runs every time, but the refresh event with the other user's id is posted only
    // when that info is non-null.
    if (UserInfoMineFragment.peekOtherUserInfo(fragment) != null)
      EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", UserInfoMineFragment.getOtherUserInfo(fragment).get_id()));
  }
}

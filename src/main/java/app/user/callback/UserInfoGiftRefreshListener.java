package app.user.callback;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoGiftFragment;

import app.util.EventBus;
import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * When the gift page is pulled to refresh, it posts a user-info refresh event carrying the user's
 * id.
 */
public class UserInfoGiftRefreshListener extends g_2 {
    public final UserInfoGiftFragment fragment;

    public UserInfoGiftRefreshListener(UserInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshlayout) {
        super.a(refreshlayout);
        // Nothing is posted while the base user info is still null.
        if (UserInfoGiftFragment.getBaseUserInfo(fragment) != null) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", UserInfoGiftFragment.getPagerUserInfo(fragment).get_id()));
        }
    }
}

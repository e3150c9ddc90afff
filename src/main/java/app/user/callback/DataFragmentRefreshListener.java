package app.user.callback;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoDataFragment;

import app.util.EventDispatcher;
import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class DataFragmentRefreshListener extends g_2 {
    public final UserInfoDataFragment fragment;

    public DataFragmentRefreshListener(UserInfoDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        // Nothing is posted when getUserInfo returns null; the id comes from getUserInfoAlt, so
        // both must return a user.
        if (UserInfoDataFragment.getUserInfo(fragment) != null)
            EventDispatcher.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", UserInfoDataFragment.getUserInfoAlt(fragment).get_id()));
    }
}

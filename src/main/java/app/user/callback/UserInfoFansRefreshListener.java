package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

// 用户信息-粉丝列表-刷新列表
public class UserInfoFansRefreshListener extends g_2 {
    public final UserInfoFansActivity activity;

    public UserInfoFansRefreshListener(UserInfoFansActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull-down reload requests from the start (false). The superclass step runs first.
     */
    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserInfoFansActivity.requestLoad(activity, false);
    }

    /**
     * Load-more passes true so the activity asks for the following page.
     */
    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserInfoFansActivity.requestLoad(activity, true);
    }
}

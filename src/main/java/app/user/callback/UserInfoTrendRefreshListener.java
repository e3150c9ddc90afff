package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class UserInfoTrendRefreshListener extends g_2 {
    public final UserInfoTrendFragment fragment;

    public UserInfoTrendRefreshListener(UserInfoTrendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 刷新
     *
     * @param refreshLayout 刷新上下文
     */
    @Override
    public void a(j_2 refreshLayout) {
        // The superclass step runs before the request, so its handling is done before new data is
        // asked for.
        super.a(refreshLayout);
        // false asks for a fresh load; b passes true to ask for the next page instead.
        UserInfoTrendFragment.requestPage(fragment, false);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新上下文
     */
    @Override
    public void b(j_2 refreshLayout) {
        UserInfoTrendFragment.requestPage(fragment, true);
    }
}

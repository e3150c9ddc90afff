package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoGameRecordActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class UserInfoGameRecordRefreshListener extends g_2 {
    public final UserInfoGameRecordActivity activity;

    public UserInfoGameRecordRefreshListener(UserInfoGameRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull-down reload asks for records with false, and load-more (b) with true. The superclass
     * step runs first in both.
     */
    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserInfoGameRecordActivity.requestRecords(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserInfoGameRecordActivity.requestRecords(activity, true);
    }
}

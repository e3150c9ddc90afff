package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class TaskRefreshListener extends g_2 {
    public final UserInfoTaskActivity activity;

    public TaskRefreshListener(UserInfoTaskActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a is overridden, and it does not call super.a, unlike the other refresh listeners here.
     */
    @Override
    public void a(j_2 refreshLayout) {
        UserInfoTaskActivity.callLoadData(activity);
    }
}

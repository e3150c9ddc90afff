package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TaskRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoTaskActivity activity;

    public TaskRefreshListener(UserInfoTaskActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onRefresh is overridden, and it does not call super.onRefresh, unlike the other refresh listeners here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData();
    }
}

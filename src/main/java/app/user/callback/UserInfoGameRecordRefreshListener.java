/*
 * Turns refresh-layout gestures on the game record screen into calls to
 * UserInfoGameRecordActivity.requestRecords, with false for a pull-to-refresh and true for a
 * load-more.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoGameRecordActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserInfoGameRecordRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoGameRecordActivity activity;

    public UserInfoGameRecordRefreshListener(UserInfoGameRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each handler lets the base class run first, then asks the activity for records.
        super.onRefresh(refreshLayout);
        activity.requestRecords(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.requestRecords(true);
    }
}

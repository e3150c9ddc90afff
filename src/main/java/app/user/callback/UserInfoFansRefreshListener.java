/*
 * Connects the fans list's refresh layout to UserInfoFansActivity.requestData. A pull asks with
 * false and a load-more asks with true, the same flag the scroll listener passes when it preloads.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

// 用户信息-粉丝列表-刷新列表
public class UserInfoFansRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoFansActivity activity;

    public UserInfoFansRefreshListener(UserInfoFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        UserInfoFansActivity.requestData(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The base class's handler runs first, then the page request.
        super.onLoadMore(refreshLayout);
        UserInfoFansActivity.requestData(activity, true);
    }
}

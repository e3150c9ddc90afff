/*
 * On pull-to-refresh, posts an EVENT_TYPE_USER_INFO_REFRESH event carrying the shown user's id on
 * the app EventBus. The listener itself loads nothing and does not finish the refresh animation.
 */
package app.user.callback;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoDataFragment;

import app.util.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class DataFragmentRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoDataFragment fragment;

    public DataFragmentRefreshListener(UserInfoDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // While mUserInfo is still null, no event is posted at all.
        if (fragment.mUserInfo != null)
            EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", fragment.mUserInfo.get_id()));
    }
}

/*
 * Pull-to-refresh handler for UserInfoRelationFragment. When the fragment holds mUserInfo, it
 * posts an EVENT_TYPE_USER_INFO_REFRESH Event with that user's id on the app EventBus, then
 * reloads through UserInfoRelationFragment.refreshData. Only onRefresh is overridden, so load-more
 * keeps SimpleMultiPurposeListener's own handling.
 */
package app.user.callback;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoRelationFragment;

import app.util.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserInfoRelationRefreshListener extends SimpleMultiPurposeListener {

    public final UserInfoRelationFragment fragment;

    public UserInfoRelationRefreshListener(UserInfoRelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (fragment.mUserInfo != null) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH",
                    fragment.mUserInfo.get_id()));

        }
        // refreshData runs whether or not the event was posted; super.onRefresh runs last.
        UserInfoRelationFragment.refreshData(fragment);
        super.onRefresh(refreshLayout);
    }
}

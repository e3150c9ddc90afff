/*
 * Pull-to-refresh listener for the gift tab of the user info screen. Instead of reloading anything
 * itself, it posts an EVENT_TYPE_USER_INFO_REFRESH event with the shown user's id on the app event
 * bus.
 */
package app.user.callback;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoGiftFragment;

import app.util.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserInfoGiftRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoGiftFragment fragment;

    public UserInfoGiftRefreshListener(UserInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // When no user info has been set on the fragment yet, a refresh posts nothing.
        if (fragment.mUserInfo != null) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", fragment.mUserInfo.get_id()));
        }
    }
}

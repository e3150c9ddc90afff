/*
 * Maps SmartRefreshLayout gestures for UserRoomStatGiftActivity onto activity.loadData, after each
 * superclass hook: false for pull-to-refresh and true for load-more. The activity's loadData
 * decides what each flag requests.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserRoomStatGiftActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserRoomStatGiftRefreshListener extends SimpleMultiPurposeListener {

    public final UserRoomStatGiftActivity activity;


    public UserRoomStatGiftRefreshListener(UserRoomStatGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.loadData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadData(true);
    }
}

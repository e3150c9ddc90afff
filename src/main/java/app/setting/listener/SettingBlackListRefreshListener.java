/*
 * Turns SmartRefreshLayout gestures on the black list screen into list requests. Pulling down
 * reloads from the start and pulling up fetches the next page, both through loadBlackListOf.
 */
package app.setting.listener;

import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SettingBlackListRefreshListener extends SimpleMultiPurposeListener {

    public final SettingBlackListActivity activity;

    public SettingBlackListRefreshListener(SettingBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // false marks a fresh load, which becomes the loadMore flag the response callback uses to
        // choose its branch.
        SettingBlackListActivity.loadBlackListOf(activity,false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // true requests the next page, so the callback appends rows rather than replacing them.
        SettingBlackListActivity.loadBlackListOf(activity,true);
    }
}

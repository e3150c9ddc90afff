package app.common.core.module.cproom.listener;

import androidx.annotation.NonNull;

import com.renverio.renverio.module.cproom.ui.PeldaNexUserRewardListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the user's rewards from page 1; load-more asks for the page after the last one that had
 * rows.
 */
public class CpRoomUserRewardRefreshListener implements OnRefreshLoadMoreListener {

    public final PeldaNexUserRewardListActivity activity;

    public CpRoomUserRewardRefreshListener(PeldaNexUserRewardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PeldaNexUserRewardListActivity.loadPage(activity, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        PeldaNexUserRewardListActivity.loadPage(activity, PeldaNexUserRewardListActivity.getCurrentPage(activity) + 1);
    }
}

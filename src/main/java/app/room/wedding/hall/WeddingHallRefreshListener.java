/*
 * Receives pull-to-refresh and load-more gestures from a SmartRefreshLayout on behalf of the
 * wedding hall activity.
 */
package app.room.wedding.hall;

import com.renverio.renverio.module.room.wedding.ui.WeddingHallActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class WeddingHallRefreshListener implements OnRefreshLoadMoreListener {

    /**
     * The activity is fixed at construction, so one listener instance serves exactly one screen.
     */
    public final WeddingHallActivity activity;

    public WeddingHallRefreshListener(WeddingHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

}

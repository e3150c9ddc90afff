/*
 * Drives room list loading from the refresh layout's pull gestures.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Connects the refresh layout to the room list. onRefresh passes false and onLoadMore passes true to
 * loadFromFragment.
 */
public class RoomListRefreshListener extends SimpleMultiPurposeListener {

    public final RoomListFragment roomListFragment;

    public RoomListRefreshListener(RoomListFragment roomListFragment) {

        this.roomListFragment = roomListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // super runs first so the base listener's own handling still happens before the load
        // starts.
        super.onRefresh(refreshLayout);
        RoomListFragment.loadFromFragment(this.roomListFragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // RoomListScrollListener makes this same true-flagged call, so loads triggered by
        // scrolling and by pull-up go through one loader.
        RoomListFragment.loadFromFragment(this.roomListFragment, true);
    }
}

/*
 * A lazy-loading fragment holding a room list, a refresh layout and an empty-state view, with
 * nothing loaded in loadData.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import app.base.LazyLoadFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.TouchCallbackRecycleView;

public class RoomOnlineFragment extends LazyLoadFragment {
    public TouchCallbackRecycleView mRvRoom;
    public SmartRefreshLayout mRefresh;
    public View mEmptyView;

    /**
     * Left empty, so the lazy-load hook fetches no data.
     */
    @Override
    public void loadData() {
    }
}

/*
 * Holds the list, empty-state and pull-to-refresh views of a lazily loaded fragment, all of them
 * assigned by MainCpddRoomListFragment_ViewBinding; loadData does nothing here.
 */
package com.renverio.renverio.module.room.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;

public class MainCpddRoomListFragment extends LazyLoadFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefreshLayout;

    public MainCpddRoomListFragment() {
    }

    @Override
    public void loadData() {
    }
}

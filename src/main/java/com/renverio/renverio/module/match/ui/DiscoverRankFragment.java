package com.renverio.renverio.module.match.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.LazyLoadFragment;

/**
 * 发现 - - 排行榜
 */
public class DiscoverRankFragment extends LazyLoadFragment {
    /**
     * Filled by the matching ViewBinding; these fields are null before binding and again after
     * unbind.
     */
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public View mEmptyView;

    /**
     * The first commit keeps no loading for this screen; its views are filled by their binding.
     */
    @Override
    public void loadData() {
    }
}

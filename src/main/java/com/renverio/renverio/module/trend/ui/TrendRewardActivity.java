/*
 * Shows a paged list of rewards for one id read from the launching intent. The first page loads on
 * creation, more pages come through the scroll listeners, and a fresh list comes through the
 * refresh layout. The page number and the last load position are shared state: loadRewards sets
 * them before each request. Static accessors expose that state, along with the adapter and layout
 * manager, to code that holds an activity reference. The boolean extra picks which API serves the
 * list; both APIs get the same id, page and page size.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.trend.adapter.RvTrendRewardListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.module.voice.api.VoiceApi;
import app.trend.api.TrendApi;
import app.trend.callback.TrendRewardListObserver;
import app.trend.callback.TrendRewardPagingScrollListener;
import app.trend.callback.TrendRewardRefreshListener;
import app.trend.callback.TrendRewardScrollStateListener;

/**
 * The gifts given to a trend, or with fromVoice to a voice group, 20 a page, newest first.
 */
@Route(path = "/trend/reward")
public class TrendRewardActivity extends BaseActivity {

    public RecyclerView mRvReward;
    public SmartRefreshLayout mRefresh;

    public RvTrendRewardListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public String trendId;
    public boolean fromVoice;
    /**
     * One-based number of the page most recently requested.
     */
    public int page = 1;
    /**
     * Reset to -1 by each refresh, meaning no position has been recorded since.
     */
    public double lastLoadPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_reward);
        showTipText("打赏列表");
        trendId = getIntent().getStringExtra("trendId");
        // Defaults to false when the extra is absent, so the trend API is used unless the caller
        // asks otherwise.
        fromVoice = getIntent().getBooleanExtra("fromVoice", false);

        mRvReward = findViewById(R.id.rv_reward);
        mRefresh = findViewById(R.id.refresh);
        layoutManager = new LinearLayoutManager(activityContext);
        mRvReward.setLayoutManager(layoutManager);
        adapter = new RvTrendRewardListAdapter(activityContext);
        mRvReward.setAdapter(adapter);
        mRvReward.addOnScrollListener(new TrendRewardScrollStateListener(this));
        mRvReward.addOnScrollListener(new TrendRewardPagingScrollListener(this));
        mRefresh.setOnMultiPurposeListener(new TrendRewardRefreshListener(this));

        // The first load takes the refresh path, so it starts at page 1 and resets the
        // no-more-data state.
        loadRewards(false);
    }

    public static void loadRewards(TrendRewardActivity activity, boolean loadMore) {
        activity.loadRewards(loadMore);
    }

    /**
     * Paging state changes before the request is sent. With page at 3, a load-more asks for page
     * 4, while a refresh asks for page 1, clears the last load position and resets no-more-data.
     * The observer is told which kind of load it serves.
     */
    public final void loadRewards(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
            lastLoadPosition = -1;
            mRefresh.resetNoMoreData();
        }
        (fromVoice ? VoiceApi.getInstance().getRewardList(trendId, page, 20)
                : TrendApi.getInstance().getRewardList(trendId, page, 20))
                .subscribe(new TrendRewardListObserver(this, loadMore));
    }

    public void showApiError(Throwable throwable) {
        logError(throwable);
    }

    public static LinearLayoutManager getLayoutManager(TrendRewardActivity activity) {
        return activity.layoutManager;
    }

    public static RvTrendRewardListAdapter getAdapter(TrendRewardActivity activity) {
        return activity.adapter;
    }

    public static void setPage(TrendRewardActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Steps the page back by one, for example from 4 to 3, so the next load-more asks for page 4
     * again.
     */
    public static void decreasePage(TrendRewardActivity activity) {
        activity.page--;
    }

    public static double getLastLoadPosition(TrendRewardActivity activity) {
        return activity.lastLoadPosition;
    }

    public static void setLastLoadPosition(TrendRewardActivity activity, double position) {
        activity.lastLoadPosition = position;
    }
}

/*
 * Topic picker screen that lists topics ten per page with pull-to-refresh and load-more. onCreate
 * sets the layout and status bar, wires the list and refresh listener, then starts an automatic
 * refresh. Refresh and load-more reach loadTopics through the static reload hook. The response is
 * handed to TrendTopicSelectRequestCallback along with the activity and the load-more flag.
 * Tapping a topic returns its id and name to the caller with result code 17 and closes the screen.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.trend.adapter.RvTrendTopicSelectAdapter;

import app.data.api.TrendApiService;
import app.trend.callback.TrendTopicSelectRefreshListener;
import app.trend.callback.TrendTopicSelectRequestCallback;
import app.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 话题选择
 */
@Route(path = "/trend/topic")
public class TrendTopicSelectActivity extends BaseActivity {

    public RecyclerView mRvTopics;
    public SmartRefreshLayout mRefresh;

    public RvTrendTopicSelectAdapter adapter;

    //记录当前页数
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_topic_select);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        initViews();
        initData();
    }

    public final void initData() {
        // Triggers a refresh on the refresh layout, which reaches loadTopics through the attached
        // refresh listener, so loading starts without a direct call.
        mRefresh.autoRefresh();
    }

    public void onViewClicked() {
        finish();
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new TrendTopicSelectRefreshListener(this));
        mRvTopics.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvTrendTopicSelectAdapter(super.activityContext);
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent();
            intent.putExtra("topicId", bean.get_id());
            intent.putExtra("topicName", bean.getName());
            // The caller has to check for result code 17 to read the "topicId" and "topicName"
            // extras.
            setResult(17, intent);
            finish();

        });
        mRvTopics.setAdapter(adapter);
    }

    public final void loadTopics(boolean isLoad) {
        if (isLoad) {
            page++;
        } else {
            page = 1;
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the callback can touch the adapter.
        App.getManager().createService(TrendApiService.class)
                .getTopicList(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendTopicSelectRequestCallback(this, isLoad));
    }

    /**
     * Static hooks that let the refresh listener and the request callback reach loadTopics and the
     * adapter.
     */
    public static void reload(TrendTopicSelectActivity activity, boolean isLoad) {
        activity.loadTopics(isLoad);
    }

    public static RvTrendTopicSelectAdapter getAdapter(TrendTopicSelectActivity activity) {
        return activity.adapter;
    }
}

/*
 * Shows the user's exchange history as a paged list with pull-to-refresh and load-more. loadLog
 * requests pages of 30 from UserRepository: a refresh restarts at page 1 and replaces the adapter
 * data, while load-more advances mPage and appends. On failure the page number is rolled back so
 * the next request asks for the same page again. The refresh listener reaches loadLog through the
 * static loadPage.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserGiftExchangeLogAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.user.callback.UserGiftExchangeLogRefreshListener;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

/**
 * 兑换明细
 */
@Route(path = "/user/gift/exchange_log")
public class UserGiftExchangeLogActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvLog;
    public SmartRefreshLayout mRefresh;

    public RvUserGiftExchangeLogAdapter mAdapter;
    /**
     * 1-based number of the last page requested. On error it is restored to the last page that
     * loaded.
     */
    public int mPage;

    // Entry point used by the refresh listener
    public static void loadPage(UserGiftExchangeLogActivity activity, boolean loadMore) {
        activity.loadLog(loadMore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gift_exchange_log);
        showTipText(getString(R.string.tip_bag_gift_exchange_log));
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarMode(this, true);
        initViews();
        initData();
    }

    public final void initViews() {
        // Receives this activity, whose static loadPage routes refresh and load-more into loadLog.
        mRefresh.setOnMultiPurposeListener(new UserGiftExchangeLogRefreshListener(this));
        mRvLog.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new RvUserGiftExchangeLogAdapter(activityContext);
        mRvLog.setAdapter(mAdapter);
    }

    public final void initData() {
        loadLog(false);
    }

    /**
     * mPage is updated before the request is sent, so the request uses the new value.
     */
    public final void loadLog(boolean loadMore) {
        if (loadMore) {
            mPage++;
        } else {
            mPage = 1;
        }
        disposables.add(UserRepository.instance().getExchangeLogs(mPage, 30)
                .subscribe(it -> {
                    // Load-more appends whatever list comes back, with no empty check, and only
                    // ends the footer animation.
                    if (loadMore) {
                        mAdapter.addData(it.getList());
                        mRefresh.finishLoadMore();
                    } else {
                        // A null or empty first page clears old rows and shows the empty view.
                        if (it.getList() == null || it.getList().size() == 0) {
                            mAdapter.setData2(new ArrayList<>());
                            ViewUtils.show(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                            mAdapter.setData2(it.getList());
                        }
                        mRefresh.finishRefresh();
                    }
                }, e -> {
                    logError(e);
                    if (loadMore) {
                        // Rolls back the increment. For example, if page 3 fails, mPage returns to
                        // 2 and the next load-more requests 3 again.
                        mPage--;
                        mRefresh.finishLoadMore();
                    } else {
                        // A failed refresh leaves paging at the first page.
                        mPage = 1;
                        mRefresh.finishRefresh();
                    }
                }));
    }
}

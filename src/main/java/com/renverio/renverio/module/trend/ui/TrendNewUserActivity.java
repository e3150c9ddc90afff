/*
 * Shows a paged list of newly joined users, filtered by a gender code taken from the signed-in
 * user's profile, and opens a user's profile when a row is tapped. onCreate sets up the screen and
 * binds its views, then setupViews wires the refresh layout and adapter before initData makes the
 * first request. loadData owns the page counter. A refresh resets it to 1 and replaces the
 * adapter's rows, a load-more advances it and appends, and a failed request puts it back to its
 * earlier value.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TrendNewUserBean;
import com.renverio.renverio.module.trend.adapter.RvTrendNewUserAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.trend.api.TrendApi;
import app.trend.callback.TrendNewUserRefreshListener;
import app.session.SessionManager;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import java.util.List;

/**
 * 类描述：动态最新加入
 */
@Route(path = "/trend/new_user")
public class TrendNewUserActivity extends BaseActivity {
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public int page;
    public String gender;
    public RvTrendNewUserAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_trend_new_user);
        // Binding runs after setContentView because it looks up mRvItems, mEmptyView and mRefresh
        // in the inflated layout; setupViews relies on those fields being set.
        ButterKnife.bind(this);
        showTipText(getString(R.string.trend_new_user));
        // The code is "1" for a woman and "0" otherwise; it is read once here and reused for every
        // page request.
        gender = SessionManager.getInstance().getUserInfo().isWoman() ? "1" : "0";
        setupViews();
        initData();
    }

    public final void setupViews() {
        mRefresh.setOnMultiPurposeListener(new TrendNewUserRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(this.activityContext));
        adapter = new RvTrendNewUserAdapter(this.activityContext);
        // Tapping a row opens the user info route for that row's id, with request code 0.
        adapter.setOnItemClickListener(((item, position) -> {
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", item.get_id())
                    .navigation(this, 0);
        }));
        mRvItems.setAdapter(adapter);
    }

    public final void initData() {
        loadData(false);
    }

    public final void loadData(boolean loadMore) {
        // Kept so the error branch can undo the page change. For example, with page at 3 a
        // load-more asks for page 4 and a failure returns page to 3; a failed refresh likewise
        // returns it from 1 to its earlier value.
        final int previousPage = this.page;
        if (loadMore) {
            this.page++;
        } else {
            this.page = 1;
        }
        // Each request asks for 20 rows of the current page.
        disposables.add(TrendApi.getInstance().getNewUsers(this.page, 20, this.gender)
                .subscribe((bean) -> {
                    List<TrendNewUserBean> dataList = bean.getList();
                    if (loadMore) {
                        adapter.addData(dataList);
                        mRefresh.finishLoadMore();
                    } else {
                        adapter.setData(dataList);
                        // Only a refresh updates the empty view; an empty load-more page leaves it
                        // as it was.
                        if (dataList.isEmpty()) {
                            ViewUtils.show(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(View.INVISIBLE);
                        }
                        mRefresh.finishRefresh();
                    }
                }, (throwable) -> {
                    logError(throwable);
                    // Restores the page from before this request so that a retried load-more asks
                    // for the same page again.
                    this.page = previousPage;
                    // Both finish calls run because the error branch doesn't check which kind of
                    // load failed.
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                }));
    }

    /**
     * Static entry that forwards to loadData on the given activity.
     */
    public static void requestData(TrendNewUserActivity activity, boolean loadMore) {
        activity.loadData(loadMore);
    }
}

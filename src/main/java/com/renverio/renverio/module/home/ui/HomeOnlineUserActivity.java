/*
 * Shows a paged list of online users with pull-to-refresh and load-more. onCreate sets the layout
 * and status bar. It then runs setupViews, which wires the refresh listener and the adapter, and
 * then initData, which asks loadUsers for page 1. The success and error callbacks in loadUsers
 * share the page field. page is moved before each request and is rolled back or reset when the
 * request fails. The response decides whether the list or the empty view is shown and whether more
 * pages may be loaded. Tapping a user opens the /user/info route with that user's id.
 */
package com.renverio.renverio.module.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.chat.adapter.RvMainOnlineUsersAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.home.click.OnlineUserRefreshListener;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

@Route(path = "/home/online")
public class HomeOnlineUserActivity extends BaseActivity {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvMainOnlineUsersAdapter adapter;
    public int page;

    /**
     * Forwards to loadUsers: true fetches the page after the current one, and false starts over
     * from page 1.
     */
    public static void requestLoad(HomeOnlineUserActivity activity, boolean isLoadMore) {
        activity.loadUsers(isLoadMore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_online_user);
        showTipText(getString(R.string.permission_main_online_user));
        StatusBarUtils.setColorWithAlpha(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, true);
        // setupViews runs before initData so that the adapter and refresh listener already exist
        // when the callbacks in loadUsers use them.
        setupViews();
        initData();
    }

    public final void initData() {
        loadUsers(false);
    }

    public final void loadUsers(boolean isLoadMore) {

        // page is changed before the request is built, so the request always asks for the new
        // value; for example, after page 2 a load-more requests page 3.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        // The page size of 20 must stay equal to the 20 in the last-page check below, because that
        // check decides when paging ends.
        disposables.add(UserRepository.instance()
                .getOnlineUsers("", page, 20)
                .subscribe(basePageBeanBaseResponse -> {

                    if (isLoadMore) {
                        adapter.addData(basePageBeanBaseResponse.getUsers());
                        mRefresh.finishLoadMore();
                    } else {
                        // A refresh that returns no users hides the list with INVISIBLE, which
                        // keeps its layout space, and shows the empty view in its place.
                        if (basePageBeanBaseResponse.getUsers() == null
                                || basePageBeanBaseResponse.getUsers().size() == 0) {
                            mRvItems.setVisibility(View.INVISIBLE);
                            ViewUtils.showView(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(View.INVISIBLE);
                            ViewUtils.showView(mRvItems);
                            adapter.setData(basePageBeanBaseResponse.getUsers());
                        }
                        mRefresh.finishRefresh();
                    }

                    // A null list or fewer than 20 users is taken as the last page, and only then
                    // is mRefresh.setNoMoreData(true) called. For example, 13 users on page 3 ends paging.
                    if (basePageBeanBaseResponse.getUsers() == null
                            || basePageBeanBaseResponse.getUsers().size() < 20) {
                        mRefresh.setNoMoreData(true);
                    }

                }, throwable -> {
                    // A failed load-more undoes the increment so the next attempt asks for the
                    // same page: if page 3 fails, page returns to 2 and the retry requests 3
                    // again. A failed refresh goes back to page 1. Both branches still finish the
                    // refresh layout's loading state so the spinner does not stay on screen.
                    if (isLoadMore) {
                        page--;
                        mRefresh.finishLoadMore();
                    } else {
                        page = 1;
                        mRefresh.finishRefresh();
                    }
                    logError(throwable);
                }));
    }

    public final void setupViews() {
        mRefresh.setOnMultiPurposeListener(new OnlineUserRefreshListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvMainOnlineUsersAdapter(activityContext);
        // Clicking a row opens the /user/info route for that row's user id, started with request
        // code 0.
        adapter.setOnItemClickListener((bean, position) -> {
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", bean.get_id())
                    .navigation(this, 0);
        });
        mRvItems.setAdapter(adapter);
    }
}

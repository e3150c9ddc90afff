/*
 * Shows a paged list of the fans of the user whose id arrives in the "userId" intent extra, with
 * pull-to-refresh and load-more. onCreate sets the layout and a title with a count of 0, reads the
 * id, sets up the list and requests page 1. Each request asks UserRepository for 30 items and
 * passes the result to UserInfoFansDataCallback. The static helpers at the end let that callback
 * and the scroll and refresh listeners read and change page, total, the adapter and the layout
 * manager. Follow-back and opening a fan's profile are handled in the adapter callbacks set in
 * initList.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserInfoFansAdapter;

import app.user.data.UserRepository;
import app.user.callback.UserInfoFansDataCallback;
import app.user.callback.UserInfoFansRefreshListener;
import app.user.callback.UserInfoFansScrollListener;
import app.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;

/**
 * 粉丝
 */
@Route(path = "/user/fans")
public class UserInfoFansActivity extends BaseActivity {

    public LinearLayout mEmptyView;
    public RecyclerView mRvFans;
    public SmartRefreshLayout mRefresh;

    public LinearLayoutManager layoutManager;
    public RvUserInfoFansAdapter adapter;

    public String userId;
    /**
     * page is the 1-based number of the last page requested. total is the count shown in the
     * title.
     */
    public int page;
    public int total;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_fans);
        updateTitle(0);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        readUserId();
        initList();
        initData();
    }

    /**
     * Needs mRefresh and mRvFans to be bound already, because it installs listeners and the
     * adapter on them.
     */
    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new UserInfoFansRefreshListener(this));

        adapter = new RvUserInfoFansAdapter(activityContext);

        // On a successful follow it shows a toast, marks the fan as mutual and replaces that row
        // in place. The subscription goes into disposables.
        adapter.setFollowListener(bean -> disposables.add(UserRepository.instance().followUser(bean.getUserData().get_id())
                .subscribe(userFollowBean -> {
                    showToastRes(R.string.str_trend_topic_follow_observer);
                    bean.setEachOther(true);
                    adapter.replaceItem(bean);
                })));
        // Opens the profile route with the fan's id under ACTION_KEY_USER_ID.
        adapter.setOnItemClickListener((bean, position) ->
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", bean
                                .getUserData().get_id()).navigation());

        layoutManager = new LinearLayoutManager(activityContext);
        mRvFans.setLayoutManager(layoutManager);
        mRvFans.addOnScrollListener(new UserInfoFansScrollListener(this));
        mRvFans.setAdapter(adapter);
    }

    public final void initData() {
        loadData(false);
    }

    /**
     * Load-more moves to the next page and a refresh resets to page 1. For example, pages go 1,
     * then 2 and 3 on two load-mores, and back to 1 on refresh.
     */
    public final void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        UserRepository.instance().getFansList(userId, page, 30).subscribe(new UserInfoFansDataCallback(this, isLoadMore));
    }

    /**
     * An empty or missing extra shows a toast and finishes the activity.
     */
    public final void readUserId() {
        userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            showToast("用户Id为空");
            finish();
        }
    }

    /**
     * Appends the count in parentheses to the title string. For example, a total of 12 adds
     * "(12)".
     */
    public final void updateTitle(int total) {
        showTipText(getString(R.string.str_user_info_fans_activity) + "(" + total + ")");
    }

    public static void requestData(UserInfoFansActivity activity, boolean isLoadMore) {
        activity.loadData(isLoadMore);
    }

    public static int getTotal(UserInfoFansActivity activity) {
        return activity.total;
    }

    /**
     * Post-decrement: the return value is the page before the change. For example, with page 3 it
     * returns 3 and leaves page at 2.
     */
    public static int decrementPage(UserInfoFansActivity activity) {
        return activity.page--;
    }

    public static RvUserInfoFansAdapter getAdapter(UserInfoFansActivity activity) {
        return activity.adapter;
    }

    public static LinearLayoutManager getLayoutManager(UserInfoFansActivity activity) {
        return activity.layoutManager;
    }

    /**
     * Returns the value just stored so the caller can use the assignment inline; setTotal works
     * the same way.
     */
    public static int setPage(UserInfoFansActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static void showTotal(UserInfoFansActivity activity, int total) {
        activity.updateTitle(total);
    }

    public static int setTotal(UserInfoFansActivity activity, int total) {
        activity.total = total;
        return total;
    }
}

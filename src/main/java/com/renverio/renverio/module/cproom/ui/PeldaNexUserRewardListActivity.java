/*
 * Lists the gifts one user sent in one room. It opens through the "/peldanex/reward/list" route
 * with a BasicUserInfoBean under "data" and the room id under "id". onCreate reads both extras and
 * finishes at once if the user is missing. Otherwise it shows a tip with the user's nickname,
 * wires the list and its refresh listener, and requests page 1 directly. requestPage replaces or
 * appends items and sets the no-more-data state. The tapped sender opens their user info page.
 */
package com.renverio.renverio.module.cproom.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendRewardAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.common.core.module.cproom.api.CpRoomApi;
import app.common.core.module.cproom.listener.CpRoomUserRewardRefreshListener;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 房间礼物排行的用户送出的细节
 * */
@Route(path = "/peldanex/reward/list")
public class PeldaNexUserRewardListActivity extends BaseActivity {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public EmptyView mEmptyView;

    public RvTrendRewardAdapter rewardAdapter;

    /**
     * Last page that returned items, read by the load-more listener through getCurrentPage.
     */
    public int currentPage;
    public BasicUserInfoBean userInfo;
    public String roomId;

    // Accessors for the load-more listener.
    public static void loadPage(PeldaNexUserRewardListActivity activity, int page) {
        activity.requestPage(page);
    }

    public static int getCurrentPage(PeldaNexUserRewardListActivity activity) {
        return activity.currentPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the rank fragment's layout, so the view binding finds the same recycler_view,
        // refresh_layout and empty_view ids.
        setContentView(R.layout.cp_room_reward_rank_fragment);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        userInfo = getIntent().getParcelableExtra("data");
        roomId = getIntent().getStringExtra("id");

        // Without a user there is no id to query, so the activity closes. It returns before
        // setupRecyclerView and requestPage, which both rely on userInfo.
        if (userInfo == null) {
            finish();
            return;
        }
        // The tip text is formatted with the user's nickname.
        showTipText(String.format(getString(R.string.cp_room_reward_list_tip), userInfo.getNickname()));

        setupRecyclerView();

        requestPage(1);
    }

    public void stopRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    public void finishLoadDelayed(boolean noMore) {
        App.getMainHandler().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(noMore);
            }
        }, 300);
    }

    public final void setupRecyclerView() {
        // The listener takes the activity and comes back to it for refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(new CpRoomUserRewardRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
         rewardAdapter=new RvTrendRewardAdapter(this);
        // Tapping a row opens "/user/info" for that gift's sender, using the sender's _id.
        rewardAdapter.setOnItemClickListener((data, position) -> {
            ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID",data.getSenderUserData().get_id()).navigation();
        });


        mRecyclerView.setAdapter(rewardAdapter);
    }

    public final void requestPage(int page) {
        // Each request asks for 20 items for this room and user. The subscription is kept in
        // disposables.
        disposables.add(CpRoomApi.getInstance().getUserRewardList(roomId, userInfo.get_id(), page, 20).subscribe(bean -> {
            stopRefreshing();
            if (bean.getList()!=null&&bean.getList().size()>0){
                currentPage = page;
                if (page == 1) {
                    rewardAdapter.setData2(bean.getList());
                    updateEmptyView();
                } else {
                    rewardAdapter.addData(bean.getList());
                }
                // Fewer than 20 items marks the last page. For example, 20 items keeps load-more
                // on, and 5 turns it off.
                finishLoadDelayed(bean.getList().size() < 20);
            }else {
                updateEmptyView();
                finishLoadDelayed(true);
            }
        }, throwable -> {
            // After an error, load-more is off, the spinners stop, the error is shown as a toast,
            // and the empty view appears if nothing is loaded.
            finishLoadDelayed(true);
            stopRefreshing();
            ToastUtils.showError(throwable);
            updateEmptyView();
        }));
    }

    public final void updateEmptyView() {
        // The empty view is visible only when the adapter is empty.
        if (rewardAdapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }
}

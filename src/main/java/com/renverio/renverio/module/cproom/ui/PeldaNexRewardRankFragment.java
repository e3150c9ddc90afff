/*
 * Shows one room's gift ranking as a paged list. The room id comes from the argument bundle set in
 * newInstance. onViewCreated passes the fragment to its refresh/load-more listener, and tapping a
 * rank entry opens the user reward list for that entry. loadData asks for page 1, and requestPage
 * replaces or appends entries the same way the log fragment does. The difference is that the last
 * page is judged by getOriginalListSize.
 */
package com.renverio.renverio.module.cproom.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.module.cproom.adapter.PeldaNexRewardRankAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.common.core.module.cproom.api.CpRoomApi;
import app.common.core.module.cproom.listener.CpRoomRewardRankRefreshListener;
import app.ui.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 房间礼物排行
 * */
public class PeldaNexRewardRankFragment extends LazyLoadFragment {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public EmptyView mEmptyView;

    public PeldaNexRewardRankAdapter rankAdapter;

    /**
     * Last page that came back non-empty; 0 until the first such page.
     */
    public int currentPage;
    public String roomId;

    // Accessors for the load-more listener.
    public static void loadPage(PeldaNexRewardRankFragment fragment, int page) {
        fragment.requestPage(page);
    }

    public static int getCurrentPage(PeldaNexRewardRankFragment fragment) {
        return fragment.currentPage;
    }

    public static PeldaNexRewardRankFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("id", roomId);
        PeldaNexRewardRankFragment fragment = new PeldaNexRewardRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.cp_room_reward_rank_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be built through newInstance; otherwise getArguments() is null and
        // this line throws.
        roomId = getArguments().getString("id");

        // Refresh and load-more are handled by this listener, which gets the fragment itself.
        mRefreshLayout.setOnRefreshLoadMoreListener(new CpRoomRewardRankRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new PeldaNexRewardRankAdapter(activity);
        // Opens "/peldanex/reward/list" with the entry as "data" and the room id as "id".
        // PeldaNexUserRewardListActivity reads exactly these two extras.
        rankAdapter.setOnItemClickListener((data, position) -> {
            ARouter.getInstance().build("/peldanex/reward/list")
                    .withParcelable("data", data)
                    .withString("id", roomId).navigation();
        });
        mRecyclerView.setAdapter(rankAdapter);
    }

    @Override
    public void loadData() {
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

    public final void requestPage(int page) {
        // Each request asks for 20 entries, and the subscription is kept in compositeDisposable.
        compositeDisposable.add(CpRoomApi.getInstance().getRewardRank(roomId, page, 20).subscribe(bean -> {
            stopRefreshing();
            // An empty or null list keeps the current entries and currentPage, shows the empty
            // view if nothing is loaded, and stops load-more.
            if (bean.getList()!=null&&bean.getList().size()>0){
                currentPage = page;
                if (page == 1) {
                    rankAdapter.setData2(bean.getList());
                    updateEmptyView();
                } else {
                    rankAdapter.addData(bean.getList());
                }
                // This checks getOriginalListSize, not the size of getList as the other two lists
                // do. For example, an original size of 20 keeps load-more on however many entries
                // getList holds, and 7 ends it.
                finishLoadDelayed(bean.getOriginalListSize() < 20);
            }else {
                updateEmptyView();
                finishLoadDelayed(true);
            }
        }, throwable -> {
            // After an error, load-more is off, the spinners stop, a toast shows the error, and
            // the empty view reflects whatever is already loaded.
            finishLoadDelayed(true);
            stopRefreshing();
            ToastUtils.showError(throwable);
            updateEmptyView();
        }));
    }

    /**
     * The empty view shows only while the adapter has no entries, and is INVISIBLE otherwise.
     */
    public final void updateEmptyView() {
        if (rankAdapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }
}

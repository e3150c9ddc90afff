/*
 * Shows one room's log as a paged list, with a visitor-count line above it. newInstance puts the
 * room id and a user id in the argument bundle, and onViewCreated reads them back. onViewCreated
 * also hands the fragment to a refresh/load-more listener and builds the adapter.
 * LazyLoadFragment's loadData requests page 1. requestPage then either replaces or appends the
 * adapter data, moves currentPage forward only when a page has items, and sets the refresh
 * layout's no-more-data state. The view fields are filled by PeldaNexLogFragment_ViewBinding and
 * set back to null by its unbind.
 */
package com.renverio.renverio.module.cproom.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.cproom.adapter.PeldaNexLogAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.common.core.module.cproom.api.CpRoomApi;
import app.common.core.module.cproom.listener.CpRoomLogRefreshListener;
import app.session.SessionManager;
import app.core.common.widget.decoration.SpaceItemDecoration;
import app.ui.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 房间日志
 * */
public class PeldaNexLogFragment extends LazyLoadFragment {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public EmptyView mEmptyView;
    public TextView mTvVisitorCount;

    public PeldaNexLogAdapter logAdapter;
    public UserInfoBean userInfo;

    /**
     * Last page number that came back with at least one item. It stays 0 until then and is left
     * unchanged by empty pages and errors.
     */
    public int currentPage;
    public String roomId;

    // Accessors for the load-more listener.
    public static void loadPage(PeldaNexLogFragment fragment, int page) {
        fragment.requestPage(page);
    }

    public static int getCurrentPage(PeldaNexLogFragment fragment) {
        return fragment.currentPage;
    }

    /**
     * Both argument keys must match what onViewCreated and the rest of the fragment read; both
     * are read back in this class.
     */
    public static PeldaNexLogFragment newInstance(String roomId,String userId) {
        Bundle args = new Bundle();
        args.putString("id", roomId);
        args.putString("ACTION_KEY_USER_ID", userId);
        PeldaNexLogFragment fragment = new PeldaNexLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.cp_room_log_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null when no bundle was set, so the fragment has to be created through
        // newInstance or this line throws.
        roomId = getArguments().getString("id");
        userInfo = SessionManager.getInstance().getUserInfo();

        // The listener takes the whole fragment, so pull-to-refresh and load-more both come back
        // into this class and not into the layout itself.
        mRefreshLayout.setOnRefreshLoadMoreListener(new CpRoomLogRefreshListener(this));

        // The adapter gets the user id from the arguments, the same value newInstance stored under
        // "ACTION_KEY_USER_ID".
        logAdapter=new PeldaNexLogAdapter(activity,getArguments().getString("ACTION_KEY_USER_ID"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        SpaceItemDecoration decoration = new SpaceItemDecoration();
        // Gap between rows, read in pixels from a dimension resource.
        decoration.setSpace(activity.getResources().getDimensionPixelSize(R.dimen.trend_rv_divider_height));
        mRecyclerView.addItemDecoration(decoration);
        // Tapping the related info of an entry opens the "/user/info" route with that entry's _id.
        // navigation(activity, 0) starts it with request code 0.
        logAdapter.setRelatedInfoCallback(customRelatedInfo -> {
            ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", customRelatedInfo.get_id()).navigation(activity,0);
        });
        mRecyclerView.setAdapter(logAdapter);
    }

    @Override
    public void loadData() {
        requestPage(1);
    }

    /**
     * The null check matters because unbind sets mRefreshLayout to null, and a response can arrive
     * after that. Both calls are made because one callback serves both a refresh and a load-more.
     */
    public void stopRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Posted 300 ms later on the main handler, so it runs after stopRefreshing. The null check
     * covers the view being unbound during the wait. Passing true turns load-more off, and a later
     * call with false turns it back on.
     */
    public void finishLoadDelayed(boolean noMore) {
        App.getMainHandler().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(noMore);
            }
        }, 300);
    }

    public final void requestPage(int page) {
        // Each request asks for 20 items. The subscription is added to compositeDisposable so it
        // can be disposed along with the fragment's other subscriptions.
        compositeDisposable.add(CpRoomApi.getInstance().getRoomLog(roomId, page, 20).subscribe(bean -> {
            stopRefreshing();
            // A null or empty list leaves currentPage and the adapter contents untouched. It only
            // refreshes the empty view and marks the list as having no more data.
            if (bean.getList()!=null&&bean.getList().size()>0){
                currentPage = page;

                // Page 1 replaces the adapter data and rewrites the header. Any other page is
                // appended.
                if (page == 1) {
                    // The format string takes two values from the response: getVisitCount and
                    // getTodayClose, in that order.
                    String visit = String.format(getString(R.string.cp_room_visitor_count),
                            bean.getVisitCount(),
                            bean.getTodayClose());
                    mTvVisitorCount.setText(visit);
                    logAdapter.setData2(bean.getList());
                    updateEmptyView();
                } else {
                    logAdapter.addData(bean.getList());
                }
                // A short page ends paging. For example, 13 items gives true and load-more stops,
                // while exactly 20 items keeps it on. If the following page then comes back empty,
                // the else branch stops it.
                finishLoadDelayed(bean.getList().size() < 20);
            }else {
                updateEmptyView();
                finishLoadDelayed(true);
            }
        }, throwable -> {
            // After an error, load-more is turned off, the spinners stop, the error is shown as a
            // toast, and the empty view appears only if the adapter holds nothing.
            finishLoadDelayed(true);
            stopRefreshing();
            ToastUtils.showError(throwable);
            updateEmptyView();
        }));
    }
    /**
     * The empty view shows only when the adapter has no items. INVISIBLE hides it but keeps its
     * space in the layout.
     */
    public final void updateEmptyView() {
        if (logAdapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }
}

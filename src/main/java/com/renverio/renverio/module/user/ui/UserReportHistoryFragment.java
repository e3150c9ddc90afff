/*
 * Pages through the user's feedback list from UserRepository and can wipe it on the server.
 * initView must run first: it builds the layout manager and adapter and attaches the refresh and
 * scroll listeners. loadData then only starts a pull-to-refresh. Each fetch goes through loadPage,
 * and its result is handed to UserReportHistoryDataCallback. The static methods below read and
 * write a given fragment's page counter, totalPages, adapter, layout manager and disposable set
 * from outside the fragment.
 */
package com.renverio.renverio.module.user.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.adapter.RvUserReportAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.LazyLoadFragment;
import app.data.net.ResponseObserver;
import app.user.callback.UserReportHistoryDataCallback;
import app.user.callback.UserReportHistoryLoadMoreListener;
import app.user.callback.UserReportHistoryRefreshListener;
import app.user.data.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The user's reports and feedback entries, 20 a page, in the online service screen. The history can
 * be cleared from the screen's title bar.
 */
public class UserReportHistoryFragment extends LazyLoadFragment {

    public RecyclerView mRvReport;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;
    public int mColorPrimary;

    public RvUserReportAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Last page number requested: 1 after a refresh, one more for each load-more.
     */
    public int page;
    /**
     * The list position that last started a load-more from the scroll listener.
     */
    public int totalPages;

    public static UserReportHistoryFragment newInstance() {
        return new UserReportHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_user_report_history);
    }

    @Override
    public void initView() {
        // mRefresh and mRvReport are dereferenced here, so they must already be bound when
        // initView runs.
        mRefresh.setOnMultiPurposeListener(new UserReportHistoryRefreshListener(this));
        layoutManager = new LinearLayoutManager(getContext());
        mRvReport.setLayoutManager(layoutManager);
        adapter = new RvUserReportAdapter(getContext());
        mRvReport.setAdapter(adapter);
        mRvReport.addOnScrollListener(new UserReportHistoryLoadMoreListener(this));
    }

    @Override
    public void loadData() {
        // Only triggers the SmartRefreshLayout refresh; no request is made directly here.
        mRefresh.autoRefresh();
    }

    public final void loadPage(boolean isLoadMore) {
        // A refresh always restarts at page 1, while a load-more advances first. For example, with
        // pages 1 and 2 shown, page becomes 3 and the next 20 entries are asked for.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // The second argument is the page size. No schedulers are set on this stream, and the
        // result goes to UserReportHistoryDataCallback together with isLoadMore.
        UserRepository.instance().getFeedbackList(page, 20)
                .subscribe(new UserReportHistoryDataCallback(this, isLoadMore));
    }

    /**
     * Clears every entry on the server, then empties the list.
     */
    public void clearHistory() {
        UserRepository.instance().clearAllFeedback().subscribe(new ResponseObserver<ResponseBean>() {
            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
                // Registers the request in the same compositeDisposable that holds the fragment's
                // other subscriptions.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                super.onSuccess(responseBean);
                // Either field may still be null when the response arrives, for example if
                // initView has not run.
                if (adapter != null) {
                    adapter.clearData();
                }
                if (mEmptyView != null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Static entry that starts a load for the given fragment, exactly as loadPage does.
     */
    public static void refresh(UserReportHistoryFragment fragment, boolean isLoadMore) {
        fragment.loadPage(isLoadMore);
    }

    public static CompositeDisposable getDisposables(UserReportHistoryFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static RvUserReportAdapter getAdapter(UserReportHistoryFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayoutManager getLayoutManager(UserReportHistoryFragment fragment) {
        return fragment.layoutManager;
    }

    /**
     * Post-decrement: returns the page from before the decrement.
     */
    public static int decrementPage(UserReportHistoryFragment fragment) {
        // With page 3 this returns 3 and leaves 2, so a following load-more asks for page 3 again.
        return fragment.page--;
    }

    /**
     * Both setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static int setPage(UserReportHistoryFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static int getTotalPages(UserReportHistoryFragment fragment) {
        return fragment.totalPages;
    }

    public static int setTotalPages(UserReportHistoryFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }
}

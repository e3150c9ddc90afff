/*
 * Shows the available identify tests as a paged, pull-to-refresh list and starts a test when one
 * is tapped. initView builds the adapter and refresh handler and loads page 1. loadPage replaces
 * the list on refresh and appends on load more, with page tracking the last page fetched.
 */
package com.renverio.renverio.module.identify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyTestAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.BaseFragment;
import app.identify.repo.IdentifyRepository;
import app.identify.ui.listener.NewRefreshListener;
import com.renverio.renverio.R;

public class IdentifyTestNewFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvIdentifyTestAdapter adapter;
    public int page = 1;
    public int pageSize = 20;

    public static IdentifyTestNewFragment newInstance() {
        return new IdentifyTestNewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_identify_test_recent);
    }

    @Override
    public void initView() {
        initRecycler();
        loadFirstPage();
    }

    public final void loadFirstPage() {
        loadPage(false);
    }

    public final void initRecycler() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvIdentifyTestAdapter(activity, false);
        // Opens IdentifyTestActivity's route with the id and title extras that it reads in
        // onCreate; an empty id there closes the test screen immediately.
        adapter.setOnItemClickListener((d, p) -> {
            ARouter.getInstance()
                    .build("/identify/test")
                    .withString("EXTRA_ID", d.get_id())
                    .withString("EXTRA_TITLE", d.getTitle())
                    .navigation(activity, 0);
        });
        mRvItems.setAdapter(adapter);
        // Pull and load-more gestures go to a NewRefreshListener that holds this fragment.
        mRefresh.setOnRefreshLoadMoreListener(new NewRefreshListener(this));
    }

    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) {
            // Incremented before the call so the request fetches the next page; the error path
            // undoes it.
            page += 1;
        } else {
            page = 1;
        }

        compositeDisposable.add(
                IdentifyRepository.getInstance()
                        .loadTestList(page, pageSize)
                        .subscribe(data -> {
                            if (isLoadMore) {
                                adapter.addData(data.getList());
                                mRefresh.finishLoadMore();
                                // Fewer items than pageSize marks the end; for example, 20 per
                                // page with 7 returned stops load-more.
                                mRefresh.setNoMoreData(data.getList().size() < pageSize);
                                return;
                            }
                            adapter.setData(data.getList());
                            mRefresh.finishRefresh();
                            // Emptiness is judged only on a refresh, when the whole list is
                            // replaced.
                            mEmptyView.setVisibility(data.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                            mRvItems.setVisibility(data.getList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                        }, throwable -> {
                            if (isLoadMore) {
                                // Reverting lets the next load-more ask for the same page again
                                // instead of skipping it.
                                page -= 1;
                                mRefresh.finishLoadMore();
                                return;
                            }
                            // A failed refresh keeps page at 1, and the adapter keeps its earlier
                            // rows because setData is not called.
                            page = 1;
                            mRefresh.finishRefresh();
                        })
        );
    }
}

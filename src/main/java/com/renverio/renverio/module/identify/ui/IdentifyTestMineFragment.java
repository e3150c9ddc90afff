/*
 * Shows the user's own identify log as a paged, pull-to-refresh list. initView sets up the adapter
 * and the refresh handler, then loads page 1. loadPage either replaces the list on refresh or
 * appends to it on load more, keeping page in step with what has been fetched. Tapping a log entry
 * opens the result screen for that log.
 */
package com.renverio.renverio.module.identify.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyLogAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.BaseFragment;
import app.identify.repo.IdentifyRepository;
import app.identify.ui.listener.MineRefreshListener;
import com.renverio.renverio.R;

public class IdentifyTestMineFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvIdentifyLogAdapter adapter;
    /**
     * Number of the last page requested, starting at 1; each request asks for pageSize items.
     */
    public int page = 1;
    public int pageSize = 20;

    public static IdentifyTestMineFragment newInstance() {
        return new IdentifyTestMineFragment();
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
        adapter = new RvIdentifyLogAdapter(activity);
        adapter.setOnItemClickListener((d, p) -> {
            // Any type other than "test" is treated as a voice identify, and that includes a null
            // type.
            String testType = TextUtils.equals(d.getType(), "test") ? "testIdentify" : "voiceIdentify";
            ARouter.getInstance()
                    .build("/solromex/result")
                    .withString("EXTRA_TEST_TYPE", testType)
                    .withString("EXTRA_TYPE", d.getType())
                    .withString("EXTRA_ID", d.getLogId())
                    .navigation(activity, 0);
        });
        mRvItems.setAdapter(adapter);
        // Refresh and load-more gestures are handed to a MineRefreshListener that holds this
        // fragment.
        mRefresh.setOnRefreshLoadMoreListener(new MineRefreshListener(this));
    }

    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) {
            // Advanced before the request so the call below asks for the next page; a failure
            // undoes it.
            page += 1;
        } else {
            page = 1;
        }

        compositeDisposable.add(
                IdentifyRepository.getInstance()
                        .loadLogList(page, pageSize)
                        .subscribe(data -> {
                            if (isLoadMore) {
                                adapter.addData(data.getList());
                                mRefresh.finishLoadMore();
                                // A short page ends paging: with pageSize 20, a page of 13 items
                                // disables further load-more.
                                mRefresh.setNoMoreData(data.getList().size() < pageSize);
                                return;
                            }
                            adapter.setData(data.getList());
                            mRefresh.finishRefresh();
                            // Only a refresh decides emptiness. INVISIBLE keeps each view's space
                            // in the layout.
                            mEmptyView.setVisibility(data.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                            mRvItems.setVisibility(data.getList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                        }, throwable -> {
                            if (isLoadMore) {
                                // Rolling back means the next load-more retries the same page; for
                                // example, a failed page 3 leaves page at 2.
                                page -= 1;
                                mRefresh.finishLoadMore();
                                return;
                            }
                            page = 1;
                            mRefresh.finishRefresh();
                        })
        );
    }
}

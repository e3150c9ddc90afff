/*
 * Lists anniversaries with pull-to-refresh and load-more, and opens the add/edit screen. Pages of
 * ten come from the diary repository, and loadData hands each result to an external consumer
 * together with its page number. The refresh and load-more listeners reach pageIndex, loadData,
 * finishRefreshing and the adapter through the static accessors. Screens started here use request
 * code 100, so a successful result triggers a fresh reload.
 */
package com.renverio.renverio.module.diary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.module.diary.ui.adapter.AnniversaryAdapter;

import app.base.BaseFragment;
import app.main.core.module.diary.data.DiaryRepository;
import app.diary.listeners.AnniversaryDayDataConsumer;
import app.diary.listeners.AnniversaryDayLoadMoreListener;
import app.diary.listeners.AnniversaryDayRefreshListener;

public class AnniversaryDayFragment extends BaseFragment {

    public RecyclerView mRecyclerViewAnniversary;
    public SmartRefreshLayout mRefreshLayout;

    public boolean isLoading;
    /**
     * Page counter shared with the listeners through getPageIndex and setPageIndex. It starts at
     * 1.
     */
    public int pageIndex = 1;

    public AnniversaryAdapter adapter;


    // Static accessors used by the listeners in app.diary.listeners.
    public static int getPageIndex(AnniversaryDayFragment fragment) {
        return fragment.pageIndex;
    }

    public static void setPageIndex(AnniversaryDayFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    public static void loadPage(AnniversaryDayFragment fragment, int page) {
        fragment.loadData(page);
    }

    public static void stopLoading(AnniversaryDayFragment fragment) {
        fragment.finishRefreshing();
    }

    public static AnniversaryAdapter getAdapter(AnniversaryDayFragment fragment) {
        return fragment.adapter;
    }

    public static AnniversaryDayFragment newInstance() {
        return new AnniversaryDayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_anniversary_day);
    }

    public void onClick(View view) {
        // Add mode sends only the operate extra, so the edit screen starts with no id, name or
        // date.
        if (view.getId() == R.id.text_view_add) {
            ARouter.getInstance()
                    .build("/coupling/diary/anniversary/add")
                    .withString("EXTRA_ANNIVERSARY_OPERATE", "add")
                    .navigation(activity, 100);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new AnniversaryAdapter(activity);
        mRecyclerViewAnniversary.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewAnniversary.setAdapter(adapter);
        // Item taps pass every field the edit screen reads: id, name, type, and the date that the
        // edit screen treats as seconds.
        adapter.setOnItemClickListener((memorialDay, position) -> ARouter.getInstance()
                .build("/coupling/diary/anniversary/add")
                .withString("EXTRA_ANNIVERSARY_ID", memorialDay.get_id())
                .withString("EXTRA_ANNIVERSARY_OPERATE", "edit")
                .withString("EXTRA_ANNIVERSARY_TITLE", memorialDay.getName())
                .withLong("EXTRA_ANNIVERSARY_DATE", memorialDay.getTime())
                .withString("EXTRA_ANNIVERSARY_TYPE", memorialDay.getType())

                .navigation(activity, 100));

        // The casts hand these listener objects to SmartRefreshLayout's refresh and load-more
        // interfaces.
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) new AnniversaryDayRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) new AnniversaryDayLoadMoreListener(this));
    }

    /**
     * isLoading guards only this first load. Once it is set, later calls return at once, and this
     * class never clears it.
     */
    public void lazyLoad() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        loadData(1);
    }

    /**
     * Requests pages of 10. The error path must end the refresh spinners itself, because the
     * consumer is not reached on failure.
     */
    public final void loadData(int page) {
        compositeDisposable.add(DiaryRepository.getInstance()
                .getAnniversaries(page, 10)
                .subscribe(new AnniversaryDayDataConsumer(this, page),
                        throwable -> {
                            finishRefreshing();
                            showError(throwable);
                        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this fragment's request code 100 reloads. autoRefresh fires the
        // refresh listener.
        if (requestCode == 100 &&
                resultCode == Activity.RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Ends both the load-more and the refresh indicators, since either may be running.
     */
    public final void finishRefreshing() {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }
}

/*
 * Shows the diary list with pull-to-refresh, load-more, publishing of items and a button to write
 * a new entry. loadData fetches pages of ten, replaces the list on page 1, appends later pages,
 * and toggles the empty view and the no-more-data flag. The host activity calls setReadyCallback
 * to act once this fragment's view exists, and a callback set early is kept until onViewCreated. A
 * result from the publish screen with request code 4 triggers an automatic refresh.
 */
package com.renverio.renverio.module.diary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.module.diary.ui.adapter.CouplingDiaryAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.BaseFragment;
import app.callback.ValueCallback;
import app.main.core.module.diary.data.DiaryRepository;
import app.diary.listeners.CouplingDiaryLoadMoreListener;
import app.diary.listeners.CouplingDiaryRefreshListener;
import app.ui.toast.ToastUtils;

public class CouplingDiaryFragment extends BaseFragment {

    public RecyclerView mRecyclerView;

    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefreshLayout;

    public CouplingDiaryAdapter adapter;

    /**
     * The first lazyLoad sets this, so later calls do nothing.
     */
    public boolean hasLoaded;

    public int pageIndex = 1;

    /**
     * Holds at most one callback. A second call made before the view exists replaces the first.
     */
    public ValueCallback<Boolean> pendingCallback;
    public boolean isViewCreated;

    public static int getPageIndex(CouplingDiaryFragment fragment) {
        return fragment.pageIndex;
    }

    public static CouplingDiaryFragment newInstance() {
        return new CouplingDiaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_coupling_diary);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView must run before the ready callback, so a callback that switches tabs
        // finds the list and refresh layout already set up.
        initRecyclerView();

        //确保view被创建
        if (pendingCallback != null) {
            pendingCallback.onValue(true);
        }
        // The flag is set after the pending callback runs. From now on, setReadyCallback runs new
        // callbacks at once.
        isViewCreated = true;
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // The adapter exists only after onViewCreated, hence the null check.
            adapter.release();
        }
        super.onDestroy();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.text_view_add_diary) {
            // Launches with request code 4, which onActivityResult matches to refresh.
            ARouter.getInstance()
                    .build("/coupling/diary/publish")
                    .navigation(getActivity(), 4);
        }
    }

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CouplingDiaryAdapter(activity);
        // Publishing shows success and refreshes only when the response code is 0. Another code
        // shows the code and message, and a null response shows nothing.
        adapter.setOnPublishListener(item -> compositeDisposable.add(DiaryRepository.getInstance().publishDiary(item)
                .subscribe(bean -> {
                    if (bean != null && bean.getCode() == 0) {
                        ToastUtils.showResource(R.string.diary_publish_success);
                        mRefreshLayout.autoRefresh();
                    } else if (bean != null) {
                        ToastUtils.show(bean.getCode() + " " + bean.getMsg());
                    }

                }, this::showError)));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) new CouplingDiaryRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) new CouplingDiaryLoadMoreListener(this));
    }

    public void lazyLoad() {
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        loadData(1);
    }

    public void loadData(int page) {
        compositeDisposable.add(DiaryRepository.getInstance()
                .getDiaries(page, 10)
                .subscribe(list -> {
                    // Stops the spinners first, so both the empty and the non-empty paths end
                    // them.
                    finishRefreshing();
                    // A null or empty page 1 clears the list. A later null or empty page shows the
                    // empty view only if nothing is loaded yet, so earlier pages stay visible.
                    if (list == null || list.getList() == null || list.getList().size() == 0) {
                        if (page == 1) {
                            adapter.setData(new ArrayList<>());
                            pageIndex = 1;
                        }
                        updateEmptyView();
                        mRefreshLayout.setNoMoreData(true);
                        return;
                    }
                    hideEmptyView();
                    // cpData is updated only when present, so an absent one keeps the previous
                    // value.
                    if (list.getCpData() != null) {
                        adapter.setCpData(list.getCpData());
                    }
                    if (page == 1) {
                        adapter.setData(list.getList());
                    } else {
                        adapter.addData(list.getList());
                    }
                    // pageIndex advances only on a non-empty page, e.g. an empty page 3 leaves it
                    // at 2.
                    pageIndex = page;
                    // A full page of 10 allows more loading. A shorter page, e.g. 7 items, sets no
                    // more data.
                    mRefreshLayout.setNoMoreData(!(list.getList().size() >= 10));
                }, throwable -> {
                    finishRefreshing();
                    showError(throwable);
                    // After a failure, the empty view appears only if nothing is loaded.
                    updateEmptyView();
                }));
    }

    public final void updateEmptyView() {
        // This only shows the view. Hiding it is left to hideEmptyView.
        if (adapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideEmptyView() {
        // INVISIBLE keeps the empty view's space in the layout.
        mEmptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 &&
                resultCode == Activity.RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }

    public final void finishRefreshing() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    public void setReadyCallback(ValueCallback<Boolean> callback) {
        // If the view already exists, the callback runs at once instead of being stored.
        if (isViewCreated) {
            callback.onValue(true);
        } else {
            pendingCallback = callback;
        }
    }
}

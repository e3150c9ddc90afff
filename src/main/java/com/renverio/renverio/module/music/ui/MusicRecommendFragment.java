/*
 * Paged list of recommended music with keyword search and pull-to-refresh. loadMusic fetches 30
 * items per page from MusicRepository and either replaces or appends the adapter data. fillDetails
 * then asks the repository to check local files and updates those rows. Playback events from the
 * app-wide EventBus update each row's state, matched by local path. In single-select mode a tap
 * returns the tapped item to the hosting activity as its result, and every subscription is
 * collected in compositeDisposable.
 */
package com.renverio.renverio.module.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicRecommendAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.music.listener.MusicRecommendRefreshListener;
import app.common.core.module.music.repository.MusicRepository;
import app.util.EventBus;
import app.util.view.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐音乐片段类
 */
public class MusicRecommendFragment extends LazyLoadFragment {
    public boolean isGroupSelect;
    /**
     * Set from the arguments and false without them; when true, a row tap finishes the activity
     * with that row as the result.
     */
    public boolean isSingleSelect;
    public RvMusicRecommendAdapter adapter;
    /**
     * Null until the first search action, then the trimmed search text, possibly empty; it is
     * passed to every page request.
     */
    public String keyword;
    /**
     * 1-based number of the last requested page; it is moved before the request and restored on
     * failure.
     */
    public int page;

    public EditText mEtSearch;
    public EmptyView mEmptyView;
    public RecyclerView mRvMusic;
    public SmartRefreshLayout mRefresh;

    /**
     * 供外部监听器调用的加载入口.
     */
    public static void loadMusic(MusicRecommendFragment fragment, boolean loadMore) {
        fragment.loadMusic(loadMore);
    }

    public static MusicRecommendFragment newInstance() {
        MusicRecommendFragment fragment = new MusicRecommendFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // bindEvents subscribes a handler that reads adapter, which is only created by setupList
        // afterwards.
        readArguments();
        bindEvents();
        setupList();
    }

    @Override
    public void loadData() {
        loadMusic(false);
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        isGroupSelect = args.getBoolean("EXTRA_MUSIC_SELECT_GROUP");
        isSingleSelect = args.getBoolean("EXTRA_MUSIC_SELECT_SINGLE");
    }

    public final void bindEvents() {
        compositeDisposable.add(
                // 订阅事件
                EventBus.getInstance().toObservable(Event.class)
                        // 指定观察线程
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        // 实现观察者
                        .subscribe(e -> {
                            // Each case finds the first row whose local path equals the event
                            // data, updates its state and redraws only that row. Start sets state
                            // 3; stop and complete both set 1.
                            switch (e.getType()) {
                                case "EVENT_TYPE_MUSIC_PLAY_ON_START": {
                                    String targetPath = e.getData();
                                    for (MusicBean bean : adapter.getData()) {
                                        if (bean.getLocalPath().equals(targetPath)) {
                                            bean.setState(3);
                                            adapter.replaceItem(bean);
                                            break;
                                        }
                                    }
                                    break;
                                }
                                case "EVENT_TYPE_MUSIC_PLAY_ON_STOP": {
                                    String targetPath = e.getData();
                                    for (MusicBean bean : adapter.getData()) {
                                        if (bean.getLocalPath().equals(targetPath)) {
                                            bean.setState(1);
                                            adapter.replaceItem(bean);
                                            break;
                                        }
                                    }
                                    break;
                                }
                                case "EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE": {
                                    String targetPath = e.getData();
                                    for (MusicBean bean : adapter.getData()) {
                                        if (bean.getLocalPath().equals(targetPath)) {
                                            bean.setState(1);
                                            adapter.replaceItem(bean);
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }, Throwable::printStackTrace)
        );

        // 搜索
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a fresh first-page load; returning false
            // also leaves the event to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 关闭键盘
                KeyboardUtils.hideKeyboard(mEtSearch);
                // 加载数据
                keyword = mEtSearch.getText().toString().trim();
                loadMusic(false);
            }
            return false;
        });
    }

    public final void setupList() {
        mRefresh.setOnMultiPurposeListener(new MusicRecommendRefreshListener(this));
        mRvMusic.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvMusicRecommendAdapter(activity);
        adapter.setOnItemClickListener((data, position) -> {
            if (isSingleSelect) {
                // A row in state 2 is refused with a toast instead of being returned.
                if (data.getState() == 2) {
                    showToastRes(R.string.need_stop_music_to_select);
                    return;
                }
                // 选择一个音乐
                Intent result = new Intent();
                // The single pick is still wrapped in a list because the result is sent as a
                // parcelable list extra.
                ArrayList<MusicBean> temp = new ArrayList<>();
                temp.add(data);
                result.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", temp);
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
            }
        });
        mRvMusic.setAdapter(adapter);
    }

    public final void loadMusic(boolean loadMore) {
        // Load-more advances the page before requesting, and a refresh restarts at page 1. For
        // example, page 2 becomes 3 for load-more.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        compositeDisposable.add(
                MusicRepository
                        .getInstance()
                        .fetchMusicPage(keyword, page, 30)
                        .subscribe(data -> {
                            if (loadMore) {
                                adapter.addData(data);
                                // A short page marks the end: 30 rows keep load-more on, and 12
                                // turn it off. An exactly full last page therefore costs one more
                                // request that returns fewer rows.
                                if (data.size() < 30) {
                                    mRefresh.setNoMoreData(true);
                                }
                                mRefresh.finishLoadMore();
                            } else {
                                // A refresh replaces the list and turns load-more back on after an
                                // earlier end.
                                adapter.setData2(data);
                                mRefresh.finishRefresh();
                                mRefresh.setNoMoreData(false);

                                // Empty-view and list visibility are recomputed only on refresh;
                                // appended pages cannot make a non-empty list empty.
                                mEmptyView.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                                mRvMusic.setVisibility(adapter.getData().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                            }
                            // Runs for every successful page, with only that page's rows.
                            fillDetails(data);
                        }, throwable -> {
                            showError(throwable);
                            if (loadMore) {
                                // Undo the increment so the next load-more asks for the same page
                                // again: page 3 goes to 4, fails, and returns to 3.
                                page--;
                                mRefresh.finishLoadMore();
                            } else {
                                // A failed refresh leaves page at 1 and keeps the previous rows on
                                // screen.
                                page = 1;
                                mRefresh.finishRefresh();
                            }
                        })
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_music_recommend);
    }

    @Override
    public void onDestroy() {
        // adapter is set in setupList, so it is null if that never ran.
        if (adapter != null) {
            // 释放资源
            adapter.releaseResources();
        }
        super.onDestroy();
    }

    /**
     * 用仓库处理后的结果更新列表.
     */
    public final void fillDetails(List<MusicBean> serverList) {
        // Refreshes the row of each music that checkLocalFiles emits with its local state.
        // Errors are only printed.
        compositeDisposable.add(MusicRepository
                .getInstance()
                .checkLocalFiles(serverList)
                .subscribe(pair -> adapter.replaceItem(pair.getMusic()), Throwable::printStackTrace));
    }
}

/*
 * Shows a paged topic list, either all topics or only followed ones as chosen by the integer
 * "type" argument, with pull-to-refresh, load-more and a follow toggle on each row. initView reads
 * the type, builds the list and adapter, attaches the refresh listener and subscribes to follow
 * events. loadData sets the shared page counter and then calls one of two API requests. Their
 * results go to onTopicsLoaded or onTopicsLoadFailed, which update the adapter and the refresh
 * footer. loadData depends on topicType and topicAdapter, which initView sets up.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.module.trend.adapter.RvTrendTopicPlazaAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.base.LazyLoadFragment;
import app.trend.api.TrendApi;
import app.trend.callback.TrendTopicPlazaRefreshListener;
import app.util.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TrendTopicPlazaFragment extends LazyLoadFragment {
    /**
     * Used both as the request size and as the end-of-list test: a page that returns fewer than 20
     * items turns off further load-more.
     */
    private static final int PAGE_SIZE = 20;

    public EmptyView mEmptyView;
    public RecyclerView mRvTopics;
    public SmartRefreshLayout mRefresh;

    public RvTrendTopicPlazaAdapter topicAdapter;

    /**
     * One-based page number, advanced before each load-more request and rolled back when that
     * request fails.
     */
    public int page;
    /**
     * 0 loads all topics and 1 loads followed topics; 1 also changes how follow events are
     * applied, and any other value makes loadData request nothing.
     */
    public int topicType;

    public static TrendTopicPlazaFragment newInstance() {
        return new TrendTopicPlazaFragment();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // newInstance sets no arguments, so the caller must call setArguments with a "type" entry
        // before the fragment is shown, or this throws.
        if (null == bundle) {
            throw new IllegalArgumentException("参数错误");
        }
        // A missing "type" key falls back to 0, the all-topics list.
        topicType = bundle.getInt("type", 0);

        setupList();

        setupRefresh();

        registerFollowEvents();
    }

    public final void setupRefresh() {
        mRefresh.setOnMultiPurposeListener(new TrendTopicPlazaRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_trend_topic_pager);
    }

    @Override
    public void loadData() {
        loadData(false);
    }

    /**
     * A refresh always restarts at page 1; a load-more from page 1 asks for page 2, and if it
     * fails onTopicsLoadFailed puts page back to 1.
     */
    public final void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // With any other topicType the page value still changes, but no request runs and this code
        // never finishes the refresh indicator.
        if (topicType == 0) {
            loadAllTopics(isLoadMore);
        } else if (topicType == 1) {
            loadSubscribedTopics(isLoadMore);
        }
    }

    public final void loadAllTopics(boolean isLoadMore) {
        // Adding the subscription to compositeDisposable ties it to the fragment's disposable set,
        // so both callbacks receive the isLoadMore flag captured here.
        compositeDisposable.add(
                TrendApi.getInstance().getTopicList(page, PAGE_SIZE)
                        .subscribe(response -> onTopicsLoaded(isLoadMore,
                                response), throwable -> onTopicsLoadFailed(isLoadMore,
                                throwable)));
    }

    public final void loadSubscribedTopics(boolean isLoadMore) {
        compositeDisposable.add(
                TrendApi.getInstance().getFollowedTopicList(page, PAGE_SIZE)
                        .subscribe(response -> onTopicsLoaded(isLoadMore,
                                response), throwable -> onTopicsLoadFailed(isLoadMore,
                                throwable)));
    }

    /**
     * A load-more appends the page, while a refresh replaces the whole list and also switches
     * between the empty view and the list.
     */
    public final void onTopicsLoaded(boolean isLoadMore, TopicListBean response) {
        List<TopicBean> topics = response.getList();
        if (isLoadMore) {
            topicAdapter.addData(topics);
            mRefresh.finishLoadMore();
        } else {
            topicAdapter.setData(topics);
            mRefresh.finishRefresh();
            // The empty view is only updated on refresh, so a load-more that returns nothing
            // leaves the existing rows visible.
            mEmptyView.setVisibility(topics.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            mRvTopics.setVisibility(topics.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // For example, a full page of 20 sets no-more-data to false so load-more stays on, while a
        // page of 7 sets it to true.
        mRefresh.setNoMoreData(topics.size() < PAGE_SIZE);
    }

    /**
     * Rolling page back on a failed load-more means the next attempt asks for the same page again
     * instead of skipping one.
     */
    public final void onTopicsLoadFailed(boolean isLoadMore, Throwable throwable) {
        showError(throwable);
        if (isLoadMore) {
            page--;
            mRefresh.finishLoadMore();
        } else {
            page = 1;
            mRefresh.finishRefresh();
        }
    }

    /**
     * The follow flag is changed and the row redrawn only after the server call succeeds; on error
     * the bean is left as it was.
     */
    public final void unfollowTopic(final TopicBean bean) {
        compositeDisposable.add(TrendApi.getInstance()
                .unfollowTopic(bean.get_id())
                .subscribe(r -> {
                    showToastRes(R.string.tips_topic_cancel_follow);
                    bean.setFollow(false);
                    topicAdapter.replaceItem(bean);
                }, (Consumer<Throwable>) this::showError));
    }

    public final void followTopic(final TopicBean bean) {
        compositeDisposable.add(
                TrendApi.getInstance()
                        .followTopic(bean.get_id())
                        .subscribe(r -> {
                            showToastRes(R.string.tips_topic_follow_success);
                            bean.setFollow(true);
                            topicAdapter.replaceItem(bean);
                        }, (Consumer<Throwable>) this::showError));

    }

    public final void setupList() {
        mRvTopics.setLayoutManager(new LinearLayoutManager(activity));

        topicAdapter = new RvTrendTopicPlazaAdapter(activity);
        // A row tap opens the topic content route, passing the topic id and also the topic name
        // under the "EXTRA_TREND_ID" key.
        topicAdapter.setOnItemClickListener((bean, position) ->
                ARouter.getInstance().build("/trend/topic/content")
                        .withString("EXTRA_TREND_TOPIC_ID", bean.get_id())
                        .withString("EXTRA_TREND_ID", bean.getName())
                        .navigation());
        // The row's follow button picks the opposite call from the bean's current follow flag.
        topicAdapter.setListener(item -> {
            if (item.isFollow()) {
                unfollowTopic(item);
            } else {
                followTopic(item);
            }
        });
        mRvTopics.setAdapter(topicAdapter);
    }

    //region 关注话题事件
    public final void registerFollowEvents() {
        // Events are observed on the main thread because the handlers change adapter data and
        // redraw rows.
        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                    switch (event.getType()) {

                        case "EVENT_TYPE_FOLLOW_TOPIC_STATUS":
                            String idFollowed = event.getData();
                            // A newly followed topic may be missing from the followed list, so
                            // that list reloads from page 1; the all-topics list just marks
                            // matching rows.
                            if (topicType == 1) {
                                loadData(false);
                            } else {
                                // Every row whose id matches is marked, and no rows are removed,
                                // so changing items during this loop is safe.
                                for (TopicBean item : topicAdapter.getData()) {
                                    if (TextUtils.equals(idFollowed, item.get_id())) {
                                        item.setFollow(true);
                                        topicAdapter.replaceItem(item);
                                    }
                                }
                            }
                            break;

                        case "EVENT_TYPE_UNFOLLOW_TOPIC_STATUS":
                            String id_unfollowed = event.getData();
                            if (topicType == 1) {
                                // The unfollowed topic no longer belongs in the followed list, so
                                // the first row with a matching id is found and removed; if none
                                // matches, index stays -1 and nothing is removed.
                                int index = -1;
                                for (int i = 0; i < topicAdapter.getData().size(); i++) {
                                    TopicBean bean = topicAdapter.getData().get(i);
                                    if (TextUtils.equals(id_unfollowed, bean.get_id())) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index != -1) {
                                    topicAdapter.removeItemAt(index);
                                }
                            } else {
                                for (TopicBean bean : topicAdapter.getData()) {
                                    if (TextUtils.equals(id_unfollowed, bean.get_id())) {
                                        bean.setFollow(false);
                                        topicAdapter.replaceItem(bean);
                                    }
                                }
                            }
                            break;
                    }
                }, Throwable::printStackTrace));
    }
    //endregion

    public static void reloadPage(TrendTopicPlazaFragment fragment, boolean isLoadMore) {
        // Static entry point that forwards to loadData, with isLoadMore choosing between a refresh
        // and the next page.
        fragment.loadData(isLoadMore);
    }
}

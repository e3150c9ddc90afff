/*
 * Lists posts for one topic in a refreshable RecyclerView, sorted by the type passed in its
 * arguments. initView reads the topic id and sort type, builds the list and its click handlers,
 * and loads the signed-in user. Loading starts from loadData, and refresh, scroll and result
 * handling go to listener and callback objects that reach the paging and offset state through the
 * static helpers. Tapping a post opens its detail, and the action callback opens a sheet offering
 * delete for the user's own posts, or follow, report and block for others'.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import app.base.LazyLoadFragment;
import app.session.SessionManager;
import app.trend.api.TrendApi;
import app.trend.callback.FollowLoadCallback;
import app.trend.callback.TopicContentLoadCallback;
import app.trend.callback.TopicRefreshListener;
import app.trend.callback.TopicScrollListener;
import app.user.data.UserRepository;

/**
 * 功能描述:话题内容页
 */
public class TrendTopicContentFragment extends LazyLoadFragment {

    /**
     * Set from the arguments in readArguments and sent with every list request.
     */
    public String topicId;

    public RecyclerView mRvTrends;
    public SmartRefreshLayout mRefresh;
    public IndicatorView mViewLoading;
    public EmptyView mEmptyView;

    /**
     * Page number of the latest request: starts at 1 and is raised by each load-more.
     */
    public int page = 1;
    public LinearLayoutManager layoutManager;
    public RvTrendListAdapter adapter;
    public ActionSheetDialog actionSheet;
    /**
     * Read and written only through the static helpers below.
     */
    public double savedOffset;
    /**
     * Replaced by the argument value in readArguments, where time is also the fallback.
     */
    public String sortType = "time";
    /**
     * Read when the action callback runs, to decide whether the post belongs to this user.
     */
    public UserInfoBean currentUser;

    public TrendTopicContentFragment() {
    }

    /**
     * Static helpers give outside objects access to this fragment's loading, paging, offset,
     * adapter and subscription state; the setters return the value they store.
     */
    public static void requestTrends(TrendTopicContentFragment fragment, boolean isLoadMore) {
        fragment.loadTrends(isLoadMore);
    }

    public static double getSavedOffset(TrendTopicContentFragment fragment) {
        return fragment.savedOffset;
    }

    public static CompositeDisposable getDisposables(TrendTopicContentFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static RvTrendListAdapter getAdapter(TrendTopicContentFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Post-decrement: returns the page before lowering it, so page 3 returns 3 and leaves 2.
     */
    public static int decrementPage(TrendTopicContentFragment fragment) {
        return fragment.page--;
    }

    public static CompositeDisposable getCompositeDisposable(TrendTopicContentFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static LinearLayoutManager getLayoutManager(TrendTopicContentFragment fragment) {
        return fragment.layoutManager;
    }

    public static double setSavedOffset(TrendTopicContentFragment fragment, double savedOffset) {
        fragment.savedOffset = savedOffset;
        return savedOffset;
    }

    public static int setPage(TrendTopicContentFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static TrendTopicContentFragment newInstance() {
        return new TrendTopicContentFragment();
    }

    /**
     * Lazy-load entry point: always a fresh load from page 1.
     */
    @Override
    public void loadData() {
        loadTrends(false);
    }

    public final void loadCurrentUser() {
        // The session user at the time initView runs is kept for the ownership check.
        currentUser = SessionManager.getInstance().getUserInfo();
    }

    /**
     * 初始化列表
     */
    public final void setupRecyclerView() {
        //设置刷新控件
        mRefresh.setOnMultiPurposeListener(new TopicRefreshListener(this));
        // Refresh and scroll handling live in separate listener objects that are given this
        // fragment.
        mRvTrends.addOnScrollListener(new TopicScrollListener(this));

        layoutManager = new LinearLayoutManager(activity);
        mRvTrends.setLayoutManager(layoutManager);

        adapter = new RvTrendListAdapter(activity);
        // The casts pick which setOnItemClickListener overload gets each lambda: this one handles
        // a tap on the row, the next one the TrendActionListener callback.
        adapter.setOnItemClickListener((BaseRvAdapter.ItemCallback<TrendListBean.TrendBean>) ((item, position) -> {
            ARouter.getInstance().build("/trend/detail").withString("trendId", item.get_id()).navigation();
            // The status check is sent after navigation, and its result and any error are
            // discarded.
            TrendApi.getInstance()
                    .checkTrendStatus(item.get_id())
                    .subscribe(status -> { }, throwable -> { });
        }));

        adapter.setOnItemClickListener((RvTrendListAdapter.TrendActionListener) (view, trend) -> {
            // currentUser is set by loadCurrentUser after this method in initView, but it is read
            // only when the callback runs.
            if (currentUser.get_id().equals(trend.getUserData().get_id())) {
                showOwnTrendActions(trend);
            } else {
                showOtherTrendActions(trend);
            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_f7));
        mRvTrends.addItemDecoration(divider);

        // After the adapter is set, change animations are turned off so updated rows redraw in
        // place; requireNonNull throws if the list has no item animator.
        mRvTrends.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(mRvTrends.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // Arguments are required, so a fragment created without them fails here during initView.
        if (args == null) {
            throw new IllegalArgumentException("参数错误");
        }

        topicId = args.getString("EXTRA_TREND_TOPIC_ID");
        // Falls back to time when the sort key is missing.
        sortType = args.getString("EXTRA_TREND_TOPIC_TYPE", "time");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_trend_topic_content);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // adapter is null if the view was never set up; otherwise its subscriptions are
            // released before the fragment is destroyed.
            adapter.releaseSubscriptions();
        }
        super.onDestroy();
    }

    public final void onLoadEmpty() {
    }

    /**
     * 加载列表动态的列表
     */
    public final void loadTrends(boolean isLoadMore) {
        // The page is set before the request, so callbacks see the page being requested, and a
        // refresh resets it to 1. Example: after pages 1 and 2, a load-more asks for page 3, ten
        // posts per page.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // The request runs on the io scheduler and its result reaches the callback on the main
        // thread, together with whether this was a load-more.
        TrendApi.getInstance().searchTrends(topicId, sortType,
                page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopicContentLoadCallback(this, isLoadMore));
    }

    @Override
    public void initView() {
        // readArguments must come first, since topicId and sortType feed every request.
        readArguments();
        setupRecyclerView();
        onLoadEmpty();
        loadCurrentUser();
    }

    /**
     * 显示自己的动态操作
     */
    public final void showOwnTrendActions(TrendListBean.TrendBean trend) {
        String[] actions = new String[]{getString(R.string.trend_delete)};
        // One action sheet is created lazily and reused; each call replaces its items and its
        // dismiss callback.
        if (actionSheet == null) {
            actionSheet = new ActionSheetDialog(activity);
        }
        actionSheet.setItems(actions)
                .setDismissCallback((dialog, position, item) -> handleActionSelected(trend, item)).show();
    }

    /**
     * 显示操作对话框
     */
    public final void showOtherTrendActions(TrendListBean.TrendBean trend) {
        UserInfoBean user = trend.getUserData();
        String[] actions;
        // Follow is offered only for a user not yet followed; report and block are offered in both
        // cases.
        if (!user.isFollowHe()) {
            actions = new String[]{getString(R.string.add_attention), getString(R.string.report), getString(R.string.block)};
        } else {
            actions = new String[]{getString(R.string.report), getString(R.string.block)};
        }
        if (actionSheet == null) {
            actionSheet = new ActionSheetDialog(activity);
        }
        actionSheet.setItems(actions)
                .setDismissCallback((dialog, position, item) -> handleActionSelected(trend, item)).show();
    }

    /**
     * 按关注状态切换好友关系
     */
    public final void toggleFriend(TrendListBean.TrendBean trend) {
        UserInfoBean user = trend.getUserData();
        // A followed user is unfollowed and any other user followed; the callback gets the user to
        // apply the result.
        if (user.isFollowHe()) {
            UserRepository.instance().unfollowUser(user.get_id()).subscribe(new FollowLoadCallback(this, user));
        } else {
            UserRepository.instance().followUser(user.get_id()).subscribe(new FollowLoadCallback(this, user));
        }
    }

    /**
     * 执行对话框事件
     */
    public final void handleActionSelected(TrendListBean.TrendBean trend, String item) {
        // Choices are matched by their displayed text, so these labels must equal the ones built
        // in the show methods.
        if (getString(R.string.add_attention).equals(item)
                || getString(R.string.followed).equals(item)) {
            toggleFriend(trend);
        } else if (getString(R.string.report).equals(item)) {
            App.getInstance().openReportFull("动态", trend.getUserData().get_id(),
                    trend.getUserData().getNickname(), trend.get_id(), null);
        } else if (getString(R.string.block).equals(item)) {
            new CustomAlertDialog(activity)
                    .setContent(getString(R.string.block_text))
                    .setConfirmText(getString(R.string.block))
                    .setDismissCallback(() -> {
                        // Runs from the confirm dialog's dismiss callback: the post is recorded as
                        // blocked in the session and removed from the list locally.
                        SessionManager.getInstance().blockTrend(trend.get_id());
                        adapter.removeItem(trend);
                    }).show();
        } else if (getString(R.string.trend_delete).equals(item)) {
            deleteTrend(trend);
        }
    }

    /**
     * 删除动态
     */
    public final void deleteTrend(TrendListBean.TrendBean trend) {
        // The row is removed only after the delete request succeeds; a failure goes to showError
        // and leaves the list unchanged. The subscription is kept in compositeDisposable.
        compositeDisposable.add(TrendApi.getInstance().deleteTrend(trend.get_id())
                .subscribe(trendBean -> {
                    adapter.removeItem(trend);
                    showToastRes(R.string.trend_delete_toast);
                }, this::showError));
    }

}

/*
 * Shows one tab of the trend feed in a pull-to-refresh list, and the trend_type argument (hot,
 * follow, newest, nearby, family) picks both the data source and the empty hint. initView reads
 * the arguments, builds the list with a placeholder adapter and the real adapter behind header
 * wrappers, subscribes to bus events and loads hot topics. loadData then fetches page one or, on
 * the nearby tab, first goes through location permission. Each load passes through
 * createTrendObservable and loadTrends into TrendListLoadCallback, and the page counter, adapter
 * and disposable bag are shared with the callback and listener classes through the static helpers
 * at the end. Taps, long presses and action-sheet choices end in handleMenuAction, which turns the
 * chosen label into an API call or a local list change.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;
import com.renverio.renverio.module.trend.adapter.RvTrendPlaceAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.base.LazyLoadFragment;
import app.trend.api.TrendApi;
import app.trend.api.TrendRepository;
import app.trend.callback.FollowRequestCallback;
import app.trend.callback.LocationPermissionHelper;
import app.trend.callback.TrendItemActionListener;
import app.trend.callback.TrendListLoadCallback;
import app.trend.callback.TrendListMerger;
import app.trend.callback.TrendListRefreshListener;
import app.trend.callback.TrendListScrollListener;
import app.trend.callback.TrendLocationListener;
import app.user.data.UserRepository;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.location.LocationHelper;
import app.core.common.util.location.LocationNavigator;
import app.module.common.HeaderAdapterWrapper;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TrendListFragment extends LazyLoadFragment {
    /**
     * Filled in by TrendListFragment_ViewBinding and set back to null by its unbind, so delayed
     * callbacks must check them for null, as the double-tap refresh does.
     */
    public RecyclerView mRvTrends;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;

    /**
     * The primary color and the 20 and 80 dp sizes in pixels are also filled in by the view
     * binding, not by this class.
     */
    public int mColorPrimary;
    public int dp20;
    public int dp80;

    /**
     * One-based page of the last request; loadTrends resets it to 1 or increments it, and other
     * classes can move it through setPage and decrementPage.
     */
    public int page = 1;
    /**
     * Selects both the empty-view hint and the API used; "hot" is kept only when the fragment has
     * no arguments bundle, since initView otherwise overwrites it from "trend_type".
     */
    public String trendType = "hot";
    /**
     * Read only when trendType is "family", as the first argument of getTrendList.
     */
    public String familyId;

    public RvTrendListAdapter trendAdapter;
    
    /**
     * Gives five blank rows to show before real trends exist; placeHolderAdapter wraps it so the
     * hot-topic header can sit above them.
     */
    public RvTrendPlaceAdapter placeAdapter;
    /**
     * Its header count offsets every trendAdapter position when mapping to layout positions.
     */
    public HeaderAdapterWrapper trendWrapperAdapter;
    public HeaderAdapterWrapper placeHolderAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Created only on the hot tab and null otherwise, which is why loadHotTopics checks it.
     */
    public TrendHotTopicHeaderView hotTopicHeader;
    /**
     * Created on the first long press and reused for every later one.
     */
    public TrendCommentPopupWindow<TrendListBean.TrendBean> commentPopup;
    public ActionSheetDialog selfActionDialog;
    public ActionSheetDialog otherActionDialog;
    public int screenWidth;

    public int trendCount;

    public static TrendListFragment newInstance() {
        return new TrendListFragment();
    }

    @Override
    public void initView() {
        super.initView();
        if (null != getArguments()) {
            trendType = getArguments().getString("trend_type");
            familyId = getArguments().getString("family_id");
        }
        // Views must exist before subscribeEvents, whose double-tap handler scrolls mRvTrends, and
        // hotTopicHeader must exist before loadHotTopics so its result has a view to fill.
        initViews();
        subscribeEvents();
        initPresenter();
        loadHotTopics();
    }

    /**
     * Both bus subscriptions are held in compositeDisposable together with the fragment's other
     * requests.
     */
    public final void subscribeEvents() {
        compositeDisposable.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Several trend tabs can listen on the same bus, so the double tap acts only
                    // when the event's data is this exact instance.
                    if ("EVENT_MAIN_TAB_DOUBLE_CLICK_TREND".equals(event.getType()) && this == event.getData()) {
                        //滚到列表顶部
                        mRvTrends.smoothScrollToPosition(0);
                        //刷新数据
                        mRefresh.postDelayed(() -> {
                            // The refresh runs 200 ms after the scroll starts and the views may
                            // have been unbound by then, so mRefresh is checked again.
                            if (mRefresh != null) {
                                mRefresh.autoRefresh();
                            }
                        }, 200);
                    }
                }));
        // An account switch reloads page one in each live instance, whatever its trend type.
        compositeDisposable.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(event -> {
                    loadTrends(false);
                }));
    }

    public final void initPresenter() {
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        screenWidth = ResourceUtils.getScreenSize(activity).x;

        // Any other type, such as "family", falls back to the generic empty hint.
        if (trendType.equals("hot")) {
            mEmptyView.setTextEmptyTips(getString(R.string.hint_empty_trend_hot));
        } else if (trendType.equals("follow")) {
            mEmptyView.setTextEmptyTips(getString(R.string.hint_empty_trend_follow));
        } else if (trendType.equals("newest")) {
            mEmptyView.setTextEmptyTips(getString(R.string.hint_empty_trend_newest));
        } else if (trendType.equals("nearby")) {
            mEmptyView.setTextEmptyTips(getString(R.string.hint_empty_trend_nearby));
        } else {
            mEmptyView.setTextEmptyTips(getString(R.string.app_empty_tips));
        }

        mRefresh.setOnMultiPurposeListener(new TrendListRefreshListener(this));
        mRvTrends.addOnScrollListener(new TrendListScrollListener(this));
        layoutManager = new LinearLayoutManager(activity);
        mRvTrends.setLayoutManager(layoutManager);
        trendAdapter = new RvTrendListAdapter(activity);
        // Plain taps open the detail page; the new-user recommendation row, marked by a non-null
        // getNewUserList, is not a real trend and is ignored.
        trendAdapter.setOnItemClickListener((BaseRvAdapter.ItemCallback<TrendListBean.TrendBean>) (item, position) -> {
            if (item.getNewUserList() != null) {
                return;
            }

            // 动态详情页面
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/trend/detail")
                    .withString("trendId", item.get_id())
                    .navigation();

            // Fire-and-forget status check after navigation; both its result and any error are
            // discarded.
            TrendApi.getInstance().checkTrendStatus(item.get_id()).subscribe(resp -> { }, throwable -> { });
        });
        trendAdapter.setOnItemLongClickListener((BaseRvAdapter.ItemCallback<TrendListBean.TrendBean>) this::showCommentPopup);
        // This overload takes a TrendActionListener carrying the tapped view, and chooses the
        // action sheet by comparing the signed-in user's id with the author's id.
        trendAdapter.setOnItemClickListener((RvTrendListAdapter.TrendActionListener) (view, item) -> {
            if (SessionManager.getInstance().getUserInfo().get_id().equals(item.getUserData().get_id())) {
                //查看自己的动态
                showSelfActionSheet(item);
            } else {
                showOtherActionSheet(item);
            }
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_trend_divider));
        mRvTrends.addItemDecoration(itemDecoration);

        // The cast below requires this animator to extend SimpleItemAnimator, or it throws
        // ClassCastException; turning off change animations keeps in-place item updates from
        // animating.
        mRvTrends.setItemAnimator(new jp.wasabeef.recyclerview.animators.FlipInLeftYAnimator());

        placeAdapter = new RvTrendPlaceAdapter(activity);
        // Five bare Objects only give the placeholder adapter five rows to draw; their contents
        // are never read here.
        List<Object> placeHolderBeans = new ArrayList<>();
        placeHolderBeans.add(new Object());
        placeHolderBeans.add(new Object());
        placeHolderBeans.add(new Object());
        placeHolderBeans.add(new Object());
        placeHolderBeans.add(new Object());
        placeAdapter.setData(placeHolderBeans);

        placeHolderAdapter = new HeaderAdapterWrapper(placeAdapter);
        trendWrapperAdapter = new HeaderAdapterWrapper(trendAdapter);

        // On the hot tab the same header view is added to both wrappers so it shows above the
        // placeholders and above the real trends.
        if (trendType.equals("hot")) {
            hotTopicHeader = new TrendHotTopicHeaderView(activity);
            placeHolderAdapter.addHeaderView(hotTopicHeader);
            trendWrapperAdapter.addHeaderView(hotTopicHeader);
        }

        // The list starts on the placeholder wrapper; trendWrapperAdapter is reached by other
        // classes through getWrappedTrendAdapter.
        mRvTrends.setAdapter(placeHolderAdapter);
        mRvTrends.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        ((SimpleItemAnimator) Objects.requireNonNull(mRvTrends.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    public final void showCommentPopup(TrendListBean.TrendBean trend, int position) {
        // The synthetic new-user row gets no popup, matching the tap handler.
        if (trend.getNewUserList() != null) {
            return;
        }

        if (null == commentPopup) {
            commentPopup = new TrendCommentPopupWindow<>(
                    activity,
                    new TrendItemActionListener(this));
        }

        // Delete is offered only to the author and report only to others; copy needs non-empty
        // text.
        commentPopup.setDeleteVisible(
                SessionManager.getInstance().getUserInfo().get_id().equals(trend.getUserData().get_id()),
                false);
        commentPopup.setReportVisible(!SessionManager.getInstance().getUserInfo().get_id().equals(trend.getUserData().get_id()));
        commentPopup.setCopyVisible(!TextUtils.isEmpty(trend.getContent()));
        commentPopup.setItem(trend);

        // position counts within trendAdapter, so headers are added to reach the layout position:
        // on the hot tab with one header, item 2 sits at layout position 3.
        int targetPosition = trendWrapperAdapter.getHeaderCount() + position;
        View itemView = layoutManager.findViewByPosition(targetPosition);
        commentPopup.showAtView(itemView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.frag_rv_trend_list);
    }

    /**
     * Builds the request for the current page without subscribing; the family check comes first,
     * so a family tab never takes the other paths.
     */
    public final Observable<TrendListBean> createTrendObservable() {
        if (TextUtils.equals(trendType, "family")) {
            return TrendApi.getInstance().getTrendList(familyId, page);
        }
        if (TextUtils.equals(trendType, "newest") && page == 1) {
            // 最新页首页才需要加载新人推荐
            Observable<TrendListBean> trends =
                    TrendApi
                            .getInstance()
                            .getFollowingTrends(trendType, page);

            // The gender flag sent is "1" for a woman and "0" otherwise, and only 3 new users are
            // asked for.
            boolean isWoman = SessionManager.getInstance().getUserInfo().isWoman();
            Observable<TrendNewUserList> newUsers =
                    TrendApi
                            .getInstance()
                            .getNewUsers(1, 3, isWoman ? "1" : "0");

            // zip emits once both requests have emitted and fails if either fails, so the newest
            // tab's first page also depends on the new-user call.
            return Observable.zip(trends, newUsers, TrendListMerger.instance);

        }

        return TrendApi
                .getInstance()
                .getFollowingTrends(trendType, page);
    }

    public final void loadTrends(boolean isLoadMore) {
        if (isLoadMore) {
            // page changes before the request is built, so createTrendObservable reads the new
            // value: two load-mores after a refresh request page 3.
            page++;
        } else {
            page = 1;
        }

        createTrendObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(trendListBean -> {
                    // map runs after observeOn, so the adapter data is read on the main thread;
                    // load-more drops items already shown using contains: if A, B, C are shown and
                    // page 2 returns C, D, only D is passed on.
                    if (isLoadMore) {
                        List<TrendListBean.TrendBean> formatList = new ArrayList<>();
                        for (TrendListBean.TrendBean item : trendListBean.getList()) {
                            if (!trendAdapter.getData().contains(item)) {
                                formatList.add(item);
                            }
                        }
                        trendListBean.setList(formatList);
                    }
                    return trendListBean;
                })
                .subscribe(new TrendListLoadCallback(this, isLoadMore));
    }

    /**
     * The item is removed only after the server confirms; on error showError runs and the list is
     * left as is.
     */
    public final void deleteTrend(TrendListBean.TrendBean trend) {
        compositeDisposable.add(TrendApi
                .getInstance()
                .deleteTrend(trend.get_id())
                .subscribe(resp -> {
                    trendAdapter.removeItem(trend);
                    showToastRes(R.string.app_delete_success);
                }, this::showError));
    }

    public final void toggleTop(TrendListBean.TrendBean trend) {
        // The target state comes from the current flag, but the bean is updated only on success,
        // so a failed request leaves the shown state unchanged.
        boolean top = !trend.isTop();
        compositeDisposable.add(TrendApi.getInstance().setTopicFollowState(trend.get_id(), top)
                .subscribe(bean -> {
                    trend.setSetTop(top ? "1" : "0");
                    showToastRes(top ? R.string.app_top_success : R.string.app_cancel_top_success);
                }, this::showError));
    }

    public final void toggleSelfVisible(TrendListBean.TrendBean trend) {
        // Same pattern as toggleTop: the flipped visibility is sent first and written into the
        // bean's visible limit only when the call succeeds.
        boolean onlyMe = !trend.isOnlySelfVisible();
        compositeDisposable.add(TrendApi.getInstance().setTopicMuteState(trend.get_id(), onlyMe)
                .subscribe(bean -> {
                    if (onlyMe) {
                        trend.setVisibleLimit(110);
                    } else {
                        trend.setVisibleLimit(0);
                    }
                    showToastRes(R.string.hint_ok);
                }, this::showError));
    }

    public final void toggleFollow(TrendListBean.TrendBean trend) {
        // Follow or unfollow is chosen from the author's current flag; FollowRequestCallback gets
        // the same user object to handle the outcome.
        UserInfoBean user = trend.getUserData();
        (user.isFollowHe() ?
                UserRepository.instance().unfollowUser(user.get_id()) :
                UserRepository.instance().followUser(user.get_id()))
                .subscribe(new FollowRequestCallback(this, user));
    }

    public final void loadHotTopics() {
        // Only the hot tab loads topics, asking for page 1 with 3 entries.
        if (trendType.equals("hot")) {
            compositeDisposable.add(TrendApi.getInstance().getFollowedTopicList(1, 3)
                    .subscribe(bean -> {
                        if (null != hotTopicHeader) {
                            hotTopicHeader.setTopicData(bean.getList());
                        }
                    }, this::showError));
        }
    }

    /**
     * The item list is rebuilt on each call so labels match the trend's current top and visibility
     * flags; developer accounts get three extra entries.
     */
    public final void showSelfActionSheet(TrendListBean.TrendBean trendBean) {
        List<String> items = new ArrayList<>();
        if (!trendBean.isReview()) { // 审核中的帖子无置顶和仅自己可见功能
            items.add(getString(trendBean.isTop() ? R.string.app_trend_cancel_top : R.string.app_trend_top));
            items.add(getString(trendBean.isOnlySelfVisible() ? R.string.app_other_visible : R.string.app_trend_visible_self));
        }
        items.add(getString(R.string.app_delete_trend));

        if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
            items.add(getString(R.string.app_trend_lock));
            items.add(getString(R.string.app_remote_recommend));
            items.add(getString(R.string.app_remote_no_recommend));
        }

        // One dialog instance is reused; setItems replaces its entries and the new dismiss
        // callback captures this trend.
        if (null == selfActionDialog) {
            selfActionDialog = new ActionSheetDialog(activity);
        }

        selfActionDialog
                .setItems(items.toArray(new String[0]))
                .setDismissCallback((dialog, position, item) -> handleMenuAction(trendBean, item))
                .show();
    }

    public final void showOtherActionSheet(TrendListBean.TrendBean trendBean) {
        List<String> items = new ArrayList<>();
        // The follow entry appears only while the author is not followed; report and block are
        // always present.
        if (!trendBean.getUserData().isFollowHe()) {
            items.add(getString(R.string.add_follow));
            items.add(getString(R.string.app_report_comment));
            items.add(getString(R.string.app_black_add));
        } else {
            items.add(getString(R.string.app_report_comment));
            items.add(getString(R.string.app_black_add));
        }

        if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
            items.add(getString(R.string.app_trend_lock));
            items.add(getString(R.string.app_remote_recommend));
            items.add(getString(R.string.app_remote_no_recommend));
        }

        if (null == otherActionDialog) {
            otherActionDialog = new ActionSheetDialog(activity);
        }

        otherActionDialog
                .setItems(items.toArray(new String[0]))
                .setDismissCallback((dialog, position, item) -> handleMenuAction(trendBean, item))
                .show();
    }

    /**
     * Dispatches by comparing the chosen label with string resources, so every menu label must be
     * unique and a new entry needs a branch here; a label that matches nothing does nothing.
     */
    public final void handleMenuAction(TrendListBean.TrendBean trendBean, String itemString) {
        // Either follow label ends in toggleFollow, which decides the direction from the author's
        // current flag.
        if (getString(R.string.add_follow).equals(itemString) || getString(R.string.add_followed).equals(itemString)) {
            toggleFollow(trendBean);
        } else if (getString(R.string.app_report_comment).equals(itemString)) {
            App.getInstance().openReportFull("动态", trendBean.getUserData().get_id(), trendBean.getUserData().getNickname(), trendBean.get_id(), null);
        } else if (getString(R.string.app_black_add).equals(itemString)) {
            // Blocking is applied through SessionManager and the item removed locally in the
            // confirm dialog's dismiss callback; no request is sent from here.
            new CustomAlertDialog(activity)
                    .setContent(getString(R.string.app_content_blacklist_add))
                    .setConfirmText(getString(R.string.app_black_add))
                    .setDismissCallback(() -> {
                        SessionManager.getInstance().blockTrend(trendBean.get_id());
                        trendAdapter.removeItem(trendBean);
                    })
                    .show();
        } else if (getString(R.string.app_delete_trend).equals(itemString)) {
            deleteTrend(trendBean);
        } else if (getString(R.string.app_trend_top).equals(itemString) || getString(R.string.app_trend_cancel_top).equals(itemString)) {
            toggleTop(trendBean);
        } else if (getString(R.string.app_trend_visible_self).equals(itemString) || getString(R.string.app_other_visible).equals(itemString)) {
            toggleSelfVisible(trendBean);
        } else if (getString(R.string.app_trend_lock).equals(itemString)) {
            // Asks for confirmation, then requests the trend detail and shows the lock-success
            // toast when that request returns.
            new CustomAlertDialog(activity)
                    .setContent(getString(R.string.app_content_trend_lock))
                    .setConfirmText(getString(R.string.app_black_add))
                    .setDismissCallback(() -> {
                        compositeDisposable.add(TrendRepository.getInstance().fetchTrendDetail(trendBean.get_id())
                                .subscribe(resp -> {
                                    showToastRes(R.string.app_trend_lock_success);
                                }, this::showError));
                    })
                    .show();
        } else if (getString(R.string.app_remote_recommend).equals(itemString)) {
            // Recommend and unrecommend differ only in the boolean passed to setLikeState.
            compositeDisposable.add(TrendRepository.getInstance().setLikeState(trendBean.get_id(), true, "dongtai").subscribe(resp -> showToastRes(R.string.app_remote_recommend_success), this::showError));
        } else if (getString(R.string.app_remote_no_recommend).equals(itemString)) {
            compositeDisposable.add(TrendRepository.getInstance().setLikeState(trendBean.get_id(), false, "dongtai").subscribe(resp -> showToastRes(R.string.app_remote_no_recommend_success), this::showError));
        }
    }

    @Override
    public void loadData() {
        // The nearby tab needs location first; LocationPermissionHelper makes the request and its
        // outcome comes back through onRequestPermissionsResult.
        if (TextUtils.equals(trendType, "nearby")) {
            LocationPermissionHelper.requestLocationPermission(this);
        } else {
            loadTrends(false);
        }
    }

    public void checkLocationAndRefresh() {
        // Re-locates only on the nearby tab when the stored time is more than two hours old: a fix
        // from three hours ago starts a new location request, one from an hour ago goes straight
        // to loadTrends.
        long lastLocationTime = AppPrefs.getInstance().getStoredLong();
        final long HOUR_TWO = 2 * DateUtils.HOUR_IN_MILLIS;
        if (TextUtils.equals(trendType, "nearby") &&
                System.currentTimeMillis() - lastLocationTime > HOUR_TWO) {
            // Any status other than 2 or 3 falls through to load page one at once while
            // TrendLocationListener waits for the location.
            int detectStatus = LocationHelper.getInstance()
                    .startLocation(new TrendLocationListener(TrendListFragment.this));

            // 定位服务未开启
            if (detectStatus == 2) {
                showToastRes(R.string.hint_gps_open);
                LocationNavigator.openGpsSettings(activity);
                // No load follows on these paths, so the pull-to-refresh spinner is stopped after
                // 500 ms here.
                mRefresh.finishRefresh(500);
                return;
            }

            // 没有定位权限
            if (detectStatus == 3) {
                showToastRes(R.string.app_location_permission_hint);
                LocationNavigator.openAppSettings(activity);
                mRefresh.finishRefresh(500);
                return;
            }
        }

        loadTrends(false);
    }

    public void showLocationRationale(permissions.dispatcher.PermissionRequest request) {
        // Hands the PermissionsDispatcher request to showConfirmDialog together with the location
        // hint.
        showConfirmDialog(getString(R.string.app_location_permission_hint), request);
    }

    public void showFailureTip() {
        showToastRes(R.string.app_location_failure_hint);
    }

    public void showSuccessTip() {
        // Shows the same permission hint as the rationale, not a separate success text.
        showToastRes(R.string.app_location_permission_hint);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after super so LocationPermissionHelper can act on the grant results for its
        // request code.
        LocationPermissionHelper.onLocationPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        // trendAdapter is null when the views were never built, hence the check before releasing
        // its subscriptions.
        if (null != trendAdapter) {
            trendAdapter.releaseSubscriptions();
        }
        super.onDestroy();
    }

    /**
     * Inserts one synthetic record holding the new users at index 1, after the first trend: [A, B,
     * C] becomes [A, N, B, C]. Nothing is added when either list is empty, and the list is changed
     * in place.
     */
    public static TrendListBean mergeNewUsers(TrendListBean bean, TrendNewUserList newUserList) throws Exception {
        List<TrendListBean.TrendBean> trendList = bean.getList();
        if (trendList.size() > 0 && !newUserList.getList().isEmpty()) {
            TrendListBean.TrendBean newUserRecord = new TrendListBean.TrendBean();
            newUserRecord.setNewUserList(newUserList);
            trendList.add(1, newUserRecord);
        }
        return bean;
    }

    /**
     * Static wrappers over instance members, for the classes that are constructed with this
     * fragment.
     */
    public static void refreshTrends(TrendListFragment fragment, boolean isLoadMore) {
        fragment.loadTrends(isLoadMore);
    }

    public static void refreshTopics(TrendListFragment fragment) {
        fragment.loadHotTopics();
    }

    public static void deleteTrend(TrendListFragment fragment, TrendListBean.TrendBean trend) {
        fragment.deleteTrend(trend);
    }

    public static void setPage(TrendListFragment fragment, int page) {
        fragment.page = page;
    }

    public static void decrementPage(TrendListFragment fragment) {
        fragment.page--;
    }

    public static int getTrendCount(TrendListFragment fragment) {
        return fragment.trendCount;
    }

    public static void setTrendCount(TrendListFragment fragment, int trendCount) {
        fragment.trendCount = trendCount;
    }

    public static LinearLayoutManager getLayoutManager(TrendListFragment fragment) {
        return fragment.layoutManager;
    }

    public static RvTrendListAdapter getTrendAdapter(TrendListFragment fragment) {
        return fragment.trendAdapter;
    }

    public static HeaderAdapterWrapper getWrappedTrendAdapter(TrendListFragment fragment) {
        return fragment.trendWrapperAdapter;
    }

    /**
     * These three accessors return the same compositeDisposable.
     */
    public static io.reactivex.disposables.CompositeDisposable getDisposableBag(TrendListFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static io.reactivex.disposables.CompositeDisposable getDisposableBagAlt(TrendListFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static io.reactivex.disposables.CompositeDisposable getSubscriptions(TrendListFragment fragment) {
        return fragment.compositeDisposable;
    }
}

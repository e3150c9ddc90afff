/*
 * Shows one user's trend list page by page, under a profile header and, in some cases, a second
 * header that opens /trend/release. initData reads the session user, builds the list and headers,
 * subscribes to trend-release events and fills the profile header from mUserInfo. initViews loads
 * page 1 once, onShow reloads page 1 each time the page is shown, and a release event also reloads
 * page 1. Each result goes to UserInfoTrendDataCallback along with the loadMore flag, and release
 * frees the header view and the adapter's subscriptions.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoTrendAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.widget.EmptyView;

import app.module.common.HeaderAdapterWrapper;
import app.user.data.UserRepository;
import app.user.callback.UserInfoTrendDataCallback;
import app.user.callback.UserInfoTrendRefreshListener;
import app.session.SessionManager;
import app.util.ResourceUtils;
import app.util.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import com.renverio.renverio.R;

public class UserInfoTrendFragment extends UserInfoBasePagerView {

    public RecyclerView mRvTrends;

    public SmartRefreshLayout mRefresh;

    public EmptyView mEmptyView;

    /**
     * Current page, starting at 1; a full load resets it and load-more increments it.
     */
    public int page;
    public RvUserInfoTrendAdapter adapter;
    public UserInfoBasicView basicView;
    /**
     * Session user, compared by id with mUserInfo to choose the headers and the empty text.
     */
    public UserInfoBean userInfo;
    /**
     * Guards initViews so its first load runs only once.
     */
    public boolean dataLoaded;

    public UserInfoTrendFragment(Context context, OtherUserInfo userInfo, boolean isMine) {
        super(context, userInfo, isMine);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_trend;
    }

    @Override
    public void initViews() {
        if (!dataLoaded) {
            loadTrends(false);
            dataLoaded = true;
        }
    }

    @Override
    public void onShow() {
        loadTrends(false);
    }

    public final void loadTrends(boolean loadMore) {
        if (loadMore) {
            // Load-more advances the page before the request; a full load starts again at 1.
            page++;
        } else {
            page = 1;
        }
        // mUserInfo is the user being shown, so the request is for that user's trends.
        UserRepository.instance().getTrendList(mUserInfo.get_id(), page)
            .subscribe(new UserInfoTrendDataCallback(this, loadMore));
    }

    @Override
    public void initData() {
        // Read before setupList, which compares its id with the shown user's.
        userInfo = SessionManager.getInstance().getUserInfo();
        setupList();
        subscribeEvents();
        // Runs last because it writes into basicView, which setupList creates.
        applyUserInfo();
    }

    /**
     * 个人信息
     */
    @Override
    public void setUserInfo(OtherUserInfo userInfo) {
        mUserInfo = userInfo;
        applyUserInfo();
    }

    public final void applyUserInfo() {
        OtherUserInfo userInfo = mUserInfo;
        // Does nothing until a user has been set.
        if (userInfo == null) {
            return;
        }

        basicView.setUserInfo(userInfo);
        basicView.showDongtaiMode();
    }

    public final void subscribeEvents() {
        // Events arrive on the main thread, only the trend-release type reloads page 1, and the
        // subscription is held in mDisposables.
        mDisposables.add(EventBus.getInstance()
            .toObservable(Event.class)
            .observeOn(AndroidSchedulers.mainThread())
            .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_RELEASE"))
            .subscribe(event -> loadTrends(false)));
    }

    /**
     * RecyclerView
     */
    public final void setupList() {
        mRefresh.setOnMultiPurposeListener(new UserInfoTrendRefreshListener(this));
        mRvTrends.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) mRvTrends.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new RvUserInfoTrendAdapter(mContext);
        // Headers sit above the trend items: basicView first, then the optional release header.
        HeaderAdapterWrapper headerWrapper = new HeaderAdapterWrapper(adapter);
        basicView = new UserInfoBasicView(mContext);
        headerWrapper.addHeaderView(basicView);


        View headerView;
        // The release header is added when mIsMine is false or the session user is the shown user.
        if (!mIsMine || TextUtils.equals(userInfo.get_id(), mUserInfo.get_id())) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.fragment_user_info_trend_2, mRvTrends, false);
            headerWrapper.addHeaderView(headerView);
            headerView.setOnClickListener(v -> ARouter.getInstance()
                    .build("/trend/release")
                    .navigation());
        }



        // Opens the detail page for a result with request code 0, which needs mContext to be an
        // Activity.
        adapter.setOnItemClickListener((trendBean, i) -> ARouter.getInstance()
                .build("/trend/detail")
                .withString("trendId", trendBean.get_id())
                .navigation((Activity) mContext, 0));

        mRvTrends.setAdapter(headerWrapper);
        // 空的提示
        if (mIsMine && !TextUtils.equals(userInfo.get_id(), mUserInfo.get_id())) {
            mEmptyView.setTextEmptyTips(ResourceUtils.getString(R.string.str_user_info_trend_fragment));
        } else {
            // 注册时间和当前时间
            long registDateTs = userInfo.getRegistTs(); // 注册时间（秒）
            // Server time is in milliseconds, so it is divided by 1000 to match registDateTs in
            // seconds; a 90,000 s gap gives 1 whole day, shown as 2 after the +1.
            int days = (int) ((SessionManager.getInstance().getServerTime() / 1000 - registDateTs) / 3600 / 24);// 注册时间和当前时间相差天数
            mEmptyView.setTextEmptyTips(String.format(ResourceUtils.getString(R.string.str_user_info_trend_fragment_2), days + 1));
        }
        basicView.setSkipDelta(mIsMine);
    }

    @Override
    public void release() {
        // Both null checks cover a release that comes before initData has built these.
        if (basicView != null) {
            basicView.release();
        }
        if (adapter != null) {
            adapter.disposeAll();
        }
        super.release();
    }

}

/*
 * Shows who has visited the current user's profile, in pages fetched from the user repository.
 * onCreate reads the cached user info, wires the refresh layout, list and scroll listener,
 * subscribes to app events and then requests page 1. The refresh, scroll and subscriber helpers
 * reach back in through the static accessors to load pages or deliver results, so the page index
 * and total count are shared state changed both here and by them. Users whose vip value is above 0
 * see the full paged list; the rest see a preview panel of up to three avatars with counts.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoVisitorAdapter;
import com.renverio.renverio.widget.VipHeadView;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.user.callback.VisitorRefreshListener;
import app.user.callback.VisitorScrollListener;
import app.user.callback.VisitorListSubscriber;
import app.util.EventBus;
import app.util.StatusBarUtils;

import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/user/visitor")
public class UserInfoVisitorActivity extends BaseActivity {

    public LinearLayout mEmptyView;
    public RecyclerView mRvVisitor;
    public SmartRefreshLayout mRefresh;
    public FrameLayout mLayoutNoVip;
    public VipHeadView mIvVisitor1;
    public VipHeadView mIvVisitor2;
    public VipHeadView mIvVisitor3;
    public TextView mTvCountAll;
    public TextView mTvCountSex;
    public Button mBtnOpenVip;

    public UserInfoBean mUserInfo;
    public RvUserInfoVisitorAdapter mAdapter;
    public LinearLayoutManager layoutManager;
    public int mPageIndex;
    public int mTotalCount;
    public int mDp60;

    public VipHeadView[] mIvVisitors;

    // Accessors used by the refresh, scroll and subscriber classes
    public static void callLoadVisitors(UserInfoVisitorActivity activity, boolean loadMore) {
        activity.loadVisitors(loadMore);
    }

    public static int getTotalCount(UserInfoVisitorActivity activity) {
        return activity.mTotalCount;
    }

    public static int decreasePageIndex(UserInfoVisitorActivity activity) {
        // Post-decrement: the index as it was before lowering is returned, e.g. 4 is returned and
        // the field becomes 3.
        return activity.mPageIndex--;
    }

    public static LinearLayoutManager getLayoutManager(UserInfoVisitorActivity activity) {
        return activity.layoutManager;
    }

    /**
     * Both setters return the value they stored, so a caller can assign and use it in one
     * expression.
     */
    public static int setPageIndex(UserInfoVisitorActivity activity, int pageIndex) {
        activity.mPageIndex = pageIndex;
        return pageIndex;
    }

    public static int setTotalCount(UserInfoVisitorActivity activity, int totalCount) {
        activity.mTotalCount = totalCount;
        return totalCount;
    }

    public static void callOnVisitorsLoaded(UserInfoVisitorActivity activity, boolean loadMore, VisitorListBean visitorListBean) {
        activity.onVisitorsLoaded(loadMore, visitorListBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info_visitor);

        // The title shows a count of 0 until the first page's total arrives in onVisitorsLoaded.
        updateTitle(0);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        // User info must be read before initViews, which uses its vip value to build the adapter,
        // and initData runs last because its results touch the views and adapter set up there.
        loadUserInfo();
        initViews();
        subscribeEvents();
        initData();
    }

    public final void updateTitle(int count) {
        showTipText(getString(R.string.str_user_info_visitor_activity) + "(" + count + ")");
    }

    public void onViewClicked() {
        ARouter.getInstance().build("/user/vip/home").navigation();
    }

    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .subscribe(event -> {
                    // The try/catch keeps a malformed payload from escaping the lambda, which in
                    // RxJava would end this subscription.
                    try {
                        switch (event.getType()) {
                            case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                                EventCustomActionBean eventCustomActionBean = event.getData();
                                // Action 5 carries a JSON user snapshot; only its vip level and
                                // expiry are copied into the cached user, which is saved back to
                                // the session before reloading page 1 so the list-or-preview
                                // choice follows the new level.
                                if (5 == eventCustomActionBean.getAction()) {
                                    String json = eventCustomActionBean.getJson();
                                    BasicUserInfoBean basicUserInfoBean = App.getGson().fromJson(json, BasicUserInfoBean.class);
                                    mUserInfo.setVip(basicUserInfoBean.getVip());
                                    mUserInfo.setVipExpireAt(basicUserInfoBean.getVipExpireAt());
                                    SessionManager.getInstance().saveUserInfo(mUserInfo);
                                    initData();
                                }
                                break;
                            case "EVENT_TYPE_UPDATE_USER_INFO":
                                loadUserInfo();
                                initData();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    public final void loadUserInfo() {
        mUserInfo = SessionManager.getInstance().getUserInfo();
    }

    public final void initViews() {
        mIvVisitors = new VipHeadView[]{mIvVisitor1, mIvVisitor2, mIvVisitor3};
        mRefresh.setOnMultiPurposeListener(new VisitorRefreshListener(this));
        // The adapter's flag is fixed at construction: true only when the vip value is 99 or more.
        mAdapter = new RvUserInfoVisitorAdapter(activityContext, mUserInfo.getVip() >= 99);
        mAdapter.setOnItemClickListener((item, position) -> {
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", item.getUserData().get_id())
                    .navigation();
        });
        layoutManager = new LinearLayoutManager(activityContext);
        mRvVisitor.setLayoutManager(layoutManager);
        mRvVisitor.addOnScrollListener(new VisitorScrollListener(this));
        mRvVisitor.setAdapter(mAdapter);
    }


    public final void loadVisitors(boolean loadMore) {


        // Load-more moves to the next page; any other call restarts at page 1, e.g. from page 3 a
        // refresh asks for 1 and a load-more asks for 4.
        if (loadMore) {
            ++mPageIndex;
        } else {
            mPageIndex = 1;
        }

        // A vip value of exactly 0 requests 3 visitors per page, the number of preview avatars;
        // any other value requests 15.
        int limit = mUserInfo.getVip() == 0 ? 3 : 15;
        UserRepository.instance().getVisitors(mPageIndex, limit)
                .subscribe(new VisitorListSubscriber(this, loadMore));
    }

    public final void initData() {
        loadVisitors(false);
    }


    public final void onVisitorsLoaded(boolean loadMore, VisitorListBean visitorListBean) {
        // Appended pages go straight into the adapter; the empty view and the list-or-preview
        // choice are only decided for a first page.
        if (loadMore) {
            mAdapter.addData(visitorListBean.getList());
            mRefresh.finishLoadMore();
        } else {
            // A null or empty first page shows the empty view and leaves the list and preview
            // panel as they were.
            if (visitorListBean.getList() == null || visitorListBean.getList().size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.INVISIBLE);

                if (mUserInfo.getVip() > 0) {
                    mAdapter.setData2(visitorListBean.getList());
                    mRefresh.setVisibility(View.VISIBLE);
                    mLayoutNoVip.setVisibility(View.INVISIBLE);
                } else {
                    showNoVipVisitors(visitorListBean);
                }
            }
            // The refresh is finished for empty and non-empty first pages alike.
            mRefresh.finishRefresh();
        }
        updateTitle(visitorListBean.getTotalCount());
        // A page with fewer than 15 items turns further loading off; a non-VIP page of at most 3
        // always trips this, and so does a null list.
        int pageSize = 15;
        if (visitorListBean.getList() == null || visitorListBean.getList().size() < pageSize) {
            mRefresh.setNoMoreData(true);
        }
    }

    public final void showNoVipVisitors(VisitorListBean visitorListBean) {
        // Only reached with a non-null, non-empty list, so the loop can read visitors directly.
        List<VisitorListBean.VisitorBean> visitors = visitorListBean.getList();

        mRefresh.setVisibility(View.INVISIBLE);
        mEmptyView.setVisibility(View.INVISIBLE);
        mLayoutNoVip.setVisibility(View.VISIBLE);
        // All three avatars are hidden first so unused slots stay blank, e.g. two visitors show
        // slots 1 and 2 and keep slot 3 gone.
        mIvVisitor1.setVisibility(View.GONE);
        mIvVisitor2.setVisibility(View.GONE);
        mIvVisitor3.setVisibility(View.GONE);

        for (int j = 0; j < visitors.size(); j++) {
            // Stops at the number of avatar slots, so five visitors fill three and the rest are
            // ignored.
            if (j == mIvVisitors.length) {
                break;
            }

            VisitorListBean.VisitorBean visitorBean = visitors.get(j);

            mIvVisitors[j].setHeadInfo(visitorBean.getUserData().getHead(), "");
            mIvVisitors[j].setVisibility(View.VISIBLE);
        }

        mTvCountAll.setText(String.format(getString(R.string.str_user_info_visitor_activity_2), visitorListBean.getTotalCount()));
        // The sex count is formatted with one of two strings chosen by whether the current user is
        // a woman, and the line is hidden when that count is 0.
        mTvCountSex.setText(String.format(getString(R.string.str_user_info_visitor_activity_3),
                visitorListBean.getSexCount(),
                getString(mUserInfo.isWoman() ? R.string.str_room_live_fragment_9 : R.string.str_room_live_fragment_32)));
        mTvCountSex.setVisibility(visitorListBean.getSexCount() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

}

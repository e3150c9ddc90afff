/*
 * Shows the signed-in user's own profile page: the VIP status, the coin balance and a set of
 * entries that open routed screens. initData wires the pull-to-refresh listener, subscribes to
 * event-bus events and registers as a NewCountManager listener, then paints from mUserInfo and the
 * UserInfoBean cached in SessionManager. Server fetches go through refreshUserInfoIfStale, which
 * compares against lastRefreshTime to skip repeats within ten seconds when throttling is asked
 * for, and hands results to a UserInfoMineDataCallback. The static helpers give outside classes
 * access to the fragment's fields and methods. release removes the new-count listener before the
 * base class releases the rest.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;

import java.util.Map;

import app.client.core.callback.ValueListener;
import app.user.data.UserRepository;
import app.user.callback.UserInfoMineDataCallback;
import app.user.callback.UserInfoMineRefreshListener;
import app.session.NewCountManager;
import app.session.SessionManager;
import app.util.EventBus;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.util.ResourceUtils;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class UserInfoMineFragment extends UserInfoBasePagerView implements ValueListener<CheckNewCountBean> {

    /**
     * Minimum gap in milliseconds between throttled fetches; the test is a strict greater-than, so
     * with a last refresh at 0 a throttled call at 10,000 ms is skipped and one at 10,001 ms
     * fetches.
     */
    private static final long REFRESH_INTERVAL_MS = 10000L;

    @BindView(R.id.iv_mine_dong)
    public UserInfoBasicView mUserInfoBasicView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_mine_vip)
    public TextView mTvVipInfo;
    @BindView(R.id.ll_mine_vip)
    public LinearLayout mLayoutVipInfo;
    @BindView(R.id.tv_invip)
    public TextView mTvVipOpen;
    @BindView(R.id.ll_invip)
    public LinearLayout mLayoutVipOpen;
    @BindView(R.id.fl_mine_vip)
    public FrameLayout mLayoutMineVip;
    @BindView(R.id.tv_mine_money)
    public TextView mTvMyCoin;
    @BindView(R.id.ll_mine_money)
    public LinearLayout mLayoutMineWallet;
    @BindView(R.id.ll_mine_goods)
    public LinearLayout mLayoutMineShop;
    @BindView(R.id.ll_mine_mission)
    public LinearLayout mLayoutMineTask;
    @BindView(R.id.ll_mine_gift)
    public LinearLayout mLayoutMineGift;
    @BindView(R.id.ll_mine_record)
    public LinearLayout mLayoutMineRecord;
    @BindView(R.id.ll_mine_customer)
    public LinearLayout mLayoutMineService;
    @BindView(R.id.ll_mine_trends)
    public LinearLayout mLayoutMineTrend;
    @BindView(R.id.ll_mine_room)
    public LinearLayout mLayoutMineRoomStat;
    @BindView(R.id.ll_mine_scan)
    public LinearLayout mLayoutMineScan;
    @BindView(R.id.ll_mine_personality)
    public LinearLayout mLayoutMineCulture;
    @BindView(R.id.view_point_setting)
    public View mViewPointSetting;
    @BindView(R.id.ll_mine_setting)
    public LinearLayout mLayoutMineSetting;
    @BindView(R.id.view_point_title)
    public View mViewPointTitle;
    /**
     * Last bean applied by updateUserInfo; it stays null until the first update, which the coin
     * event checks and the title click relies on.
     */
    public UserInfoBean currentUserInfo;

    /**
     * Epoch milliseconds, written in this class only through setLastRefreshTime; it starts at 0,
     * so the first throttled call always fetches because the current time minus 0 exceeds the
     * interval.
     */
    public long lastRefreshTime;

    public UserInfoMineFragment(Context context, OtherUserInfo userInfo, boolean isMine) {
        super(context, userInfo, isMine);
    }

    /**
     * Static entry point to refreshUserInfoIfStale for code outside this class.
     */
    public static void requestUserInfo(UserInfoMineFragment fragment, boolean checkThrottle) {
        fragment.refreshUserInfoIfStale(checkThrottle);
    }

    public static OtherUserInfo getShownUserInfo(UserInfoMineFragment fragment) {
        return fragment.mUserInfo;
    }

    public static CompositeDisposable getDisposables(UserInfoMineFragment fragment) {
        return fragment.mDisposables;
    }

    /**
     * Returns the same mUserInfo field as getShownUserInfo.
     */
    public static OtherUserInfo getOtherUserInfo(UserInfoMineFragment fragment) {
        return fragment.mUserInfo;
    }

    /**
     * Returns the stored value so the caller can use it in the same expression.
     */
    public static long setLastRefreshTime(UserInfoMineFragment fragment, long time) {
        fragment.lastRefreshTime = time;
        return time;
    }

    public static void applyUserInfo(UserInfoMineFragment fragment, UserInfoBean userInfo) {
        fragment.updateUserInfo(userInfo);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Listeners and subscriptions are set up before the first paint; if mUserInfo is still
        // null, refreshView returns at once and setUserInfo paints later.
        initListeners();
        subscribeEvents();
        refreshView();
    }

    /**
     * The emitted value is discarded here, so this method only starts the request; errors are
     * printed and not rethrown.
     */
    public final void refreshChatState() {
        UserRepository.instance()
                .getNewCount()
                .subscribe(value -> { }, Throwable::printStackTrace);
    }

    public final void refreshView() {
        // Nothing is stopped or painted while no user is set, so the refresh spinner is left as it
        // is in that case.
        if (mUserInfo == null) {
            return;
        }
        // Ends any pull-to-refresh in progress, passes mUserInfo to the header view, repaints VIP
        // and coin from the session cache, then asks again for new counts.
        mRefresh.finishRefresh();
        mUserInfoBasicView.setUserInfo(mUserInfo);
        loadCachedUserInfo();
        refreshChatState();
    }

    public final void subscribeEvents() {
        // The subscription is held in mDisposables and delivered on the main thread because every
        // branch touches views. The try/catch sits inside the handler so that a bad event is
        // logged and skipped; an exception reaching the error callback would end the subscription.
        mDisposables.add(EventBus.getInstance().toObservable(Event.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            try {
            if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType()))
            {
                EventCustomActionBean data = event.getData();
                // Action 4 carries the new coin balance as JSON and action 5 asks for a throttled
                // refresh; other actions are ignored. A null data object throws and is caught
                // below.
                switch (data.getAction())
                {
                    case 4:
                        // new coin balance
                        Map map = CommonUtils.jsonToMap(App.getGson(), data.getJson());
                        // The parsed number is rounded to the nearest whole coin, so 12.6 becomes
                        // 13. A missing "coin" key fails on unboxing and is caught below, so
                        // later events are still handled.
                        int coin = (int) Math.round((double) map.get("coin"));

                        // Without a bean only the label changes. With one, the coin is stored, the
                        // bean is saved to the session and EVENT_TYPE_UPDATE_USER_INFO is posted,
                        // which this same subscription receives and answers by reloading that
                        // saved bean.
                        if (currentUserInfo != null) {
                            currentUserInfo.setCoin(coin);
                            SessionManager.getInstance().saveUserInfo(currentUserInfo);
                            EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                        }
                        mTvMyCoin.setText(String.format("%s%d", App.getInstance().getString(R.string.text_monetary_unit), coin));
                        break;
                    case 5:
                        refreshUserInfoIfStale(true);
                        break;
                }
            }
            else if ("EVENT_TYPE_SWITCH_ACCOUNT".equals(event.getType())) {
                // An account switch bypasses the throttle, so the new account's data is fetched at
                // once.
                refreshUserInfoIfStale(false);
            }
            else if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                loadCachedUserInfo();
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, Throwable::printStackTrace));
        // Registers for onValue callbacks; release removes this registration.
        NewCountManager.getInstance().addListener(this);
    }

    /**
     * Precondition: the session must hold a user info, because updateUserInfo dereferences the
     * bean it is given.
     */
    public final void loadCachedUserInfo() {
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        updateUserInfo(userInfo);
    }

    public final void initListeners() {
        mRefresh.setOnMultiPurposeListener(new UserInfoMineRefreshListener(this));

        // Passes mIsMine from the base class to the header view.
        mUserInfoBasicView.setSkipDelta(mIsMine);
        boolean flag = SessionManager.getInstance().isSessionFlagSet();
        // INVISIBLE keeps the dot's layout space, so the row does not shift when the session flag
        // changes.
        mViewPointSetting.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_mine;
    }

    /**
     * Maps the clicked view's id to an ARouter path; ids without a case fall to default and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_mine_vip:
                ARouter.getInstance().build("/user/vip/home").navigation();
                break;
            case R.id.tv_invip:
                ARouter.getInstance().build("/user/vip/open").navigation();
                break;
            case R.id.ll_mine_money:
                ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
            case R.id.ll_mine_goods:
                ARouter.getInstance().build("/user/prop").navigation();
                break;
            case R.id.ll_mine_mission:
                ARouter.getInstance().build("/user/task").navigation();
                break;
            case R.id.ll_mine_gift:
                ARouter.getInstance().build("/user/gift/home").navigation();
                break;
            case R.id.ll_mine_record:
                ARouter.getInstance().build("/user/record").navigation();
                break;
            case R.id.ll_mine_customer:
                ARouter.getInstance().build("/user/service").navigation();
                break;
            case R.id.ll_mine_trends:
                // Opens the user-info route flagged as the user's own profile with the trend
                // section shown.
                ARouter.getInstance().build("/user/info").withBoolean("ACTION_KEY_IS_OWN", true).withBoolean("ACTION_KEY_SHOW_TREND", true).navigation();
                break;
            case R.id.ll_mine_room:
                ARouter.getInstance().build("/user/room_stat").navigation();
                break;

            case R.id.ll_mine_setting:
                ARouter.getInstance().build("/setting/main").navigation();
                break;
            case R.id.ll_mine_title:
                // Needs currentUserInfo to be set, since its id is read for the route argument.
                ARouter.getInstance().build("/title/main").withString("id", currentUserInfo.get_id()).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserInfo(OtherUserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
        refreshView();
    }

    @Override
    public void onShow() {
        super.onShow();
        refreshUserInfoIfStale(true);
    }

    /**
     * With checkThrottle false a fetch always runs; with true it runs only after the interval.
     * lastRefreshTime is read here but not written.
     */
    public final void refreshUserInfoIfStale(boolean checkThrottle) {
        if (!checkThrottle || System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            SessionManager.getInstance().fetchUserInfo().subscribe(new UserInfoMineDataCallback(this));
        }
    }

    /**
     * Precondition: userInfo is non-null, since getVip is called on it. The bean is kept in
     * currentUserInfo for the coin event and the title click.
     */
    public final void updateUserInfo(UserInfoBean userInfo) {
        // 更新信息
        this.currentUserInfo = userInfo;

        // vip
        if (userInfo.getVip() > 0) {
            // A vip value of 99 or more picks the yearly label and any other positive value the
            // other label. The expiry is in seconds and is multiplied by 1000 for the formatter,
            // so 86,400 becomes 86,400,000 ms.
            mLayoutVipInfo.setVisibility(View.VISIBLE);
            mLayoutVipOpen.setVisibility(View.INVISIBLE);
            mTvVipInfo.setText(String.format("%s %s", ResourceUtils.getString(userInfo.getVip() >= 99 ? R.string.text_vip_year : R.string.text_vip_lt_99), DurationFormatter.format(userInfo.getVipExpireAt() * 1000L, "yyyy/MM/dd")));
        } else {
            // The open-VIP row and the VIP-info row swap visibility; both keep their layout space.
            mLayoutVipOpen.setVisibility(View.VISIBLE);
            mLayoutVipInfo.setVisibility(View.INVISIBLE);
        }

        // 更新金币
        mTvMyCoin.setText(String.format("%s%d", App.getInstance().getString(R.string.text_monetary_unit), userInfo.getCoin()));
    }

    @Override
    public void release() {
        // The new-count listener is removed first so that onValue no longer reaches views the base
        // release tears down.
        NewCountManager.getInstance().removeListener(this);

        // The field may already be null once the view binding has been unbound.
        if (mUserInfoBasicView != null) {
            mUserInfoBasicView.release();
        }
        super.release();
    }

    @Override
    public void onValue(CheckNewCountBean value) {
        // The title dot is visible only when the new-title count is positive; zero or a negative
        // count hides it.
        mViewPointTitle.setVisibility(value.getNewTitle() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}

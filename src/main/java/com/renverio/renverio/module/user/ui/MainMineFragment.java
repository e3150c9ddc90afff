/*
 * Fills the own-profile screen from the session user and keeps its counters current. initView
 * reads the cached user, installs the refresh listener and settings dot, subscribes to app events,
 * registers with NewCountManager and then forces a fetch. onResume and a return from the edit
 * screen refresh again, and only the onResume refresh is subject to the 10 second guard. Pushed
 * notices adjust the coin, fan and visitor figures in place. onValue shows or hides the badges for
 * new fans, visitors and titles, and taps open other screens through ARouter.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.base.BaseFragment;
import app.callback.ValueCallback;
import app.session.NewCountManager;
import app.session.SessionManager;
import app.user.callback.MainMineRefreshListener;
import app.user.callback.MainMineRequestCallback;
import app.user.data.UserRepository;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.util.EventBus;
import app.util.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import com.renverio.renverio.R;

public class MainMineFragment extends BaseFragment implements ValueCallback<CheckNewCountBean> {

    public SmartRefreshLayout mRefresh;
    public TextView mTvSjId;
    public VipTextView mTvNickName;
    public TextView mTvAttention;
    public TextView mTvVisitor;
    public TextView mTvVisitorDelta;
    public TextView mTvFans;
    public TextView mTvFansDelta;
    public TextView mTvTreasure;
    public TextView mTvMyCoin;
    public TextView mTvVipInfo;
    public TextView mTvOfficial;
    public VipHeadView mHvAvatar;
    public View mLayoutVipInfo;
    public View mLayoutVipOpen;
    public View mViewPointSetting;
    public View mViewPointTitle;

    /**
     * User shown on screen, read from the session at start and replaced through setUserInfo;
     * bindUserInfo and several click routes dereference it without a null check.
     */
    public UserInfoBean userInfo;
    /**
     * Epoch milliseconds of the last fetch, written only through setLastRefreshTime; it starts at
     * 0, so the first guarded refresh always runs.
     */
    public long lastRefreshTime;
    /**
     * Counters copied from userInfo in bindUserInfo, so visitorCount can be incremented locally
     * between fetches.
     */
    public int visitorCount = 0;
    public int followCount = 0;
    public int fansCount = 0;
    public int consumeValue = 0;
    public int coinCount = 0;

    public static void requestRefresh(MainMineFragment fragment, boolean check) {
        fragment.refreshData(check);
    }

    public static void showUserInfo(MainMineFragment fragment) {
        fragment.bindUserInfo();
    }

    public static CompositeDisposable disposablesOf(MainMineFragment fragment) {
        return fragment.compositeDisposable;
    }

    /**
     * These static setters return the value they store, as an assignment expression would.
     */
    public static UserInfoBean setUserInfo(MainMineFragment fragment, UserInfoBean userInfo) {
        fragment.userInfo = userInfo;
        return userInfo;
    }

    public static long setLastRefreshTime(MainMineFragment fragment, long lastRefreshTime) {
        fragment.lastRefreshTime = lastRefreshTime;
        return lastRefreshTime;
    }

    public static MainMineFragment newInstance() {
        return new MainMineFragment();
    }

    /**
     * userInfo is loaded before the event subscription can write coins into it, and
     * refreshData(false) runs last so the first fetch bypasses the 10 second guard.
     */
    @Override
    public void initView() {
        super.initView();
        loadUserInfo();
        initRefreshAndPoint();
        subscribeEvents();
        refreshData(false);
    }

    /**
     * 获取新数量
     */
    public final void loadUserCounts() {
        // Requests the new counts; the response is not read here.
        UserRepository.instance().getNewCount().subscribe();
    }

    /**
     * 监听消息
     */
    public final void subscribeEvents() {
        // Events are delivered on the main thread because every branch touches views.
        compositeDisposable.add(EventBus.getInstance().observe(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                        EventCustomActionBean data = event.getData();
                        // Action 4 updates coins, 7 the fan total, 2 adds a visitor and 5 triggers
                        // an unguarded refresh; any other action is ignored.
                        switch (data.getAction()) {
                            case 4:
                                // Gson maps JSON numbers in a generic map to Double, so the value
                                // is rounded to an int, for example 149.6 becomes 150.
                                int coin = (int) Math.round(((Double) CommonUtils.jsonToMap(App.getGson(), data.getJson()).get("coin")).doubleValue());
                                // With a user present, the new balance is saved to the session and
                                // announced with EVENT_TYPE_UPDATE_USER_INFO; the label is updated
                                // either way.
                                if (userInfo != null) {
                                    userInfo.setCoin(coin);
                                    SessionManager.getInstance().saveUserInfo(userInfo);
                                    EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                                }
                                mTvMyCoin.setText(String.format("%s%d", App.getInstance().getString(R.string.str_exchange_type_2), coin));
                                break;
                            case 7:
                                Map<String, Object> followMap = CommonUtils.jsonToMap(App.getGson(), data.getJson());
                                // Both numbers are rounded from Double in the same way as the coin
                                // value.
                                updateFansCount((int) Math.round(((Double) followMap.get("fansCount")).doubleValue()),
                                        (int) Math.round(((Double) followMap.get("newCount")).doubleValue()));
                                break;
                            case 2:
                                incrementVisitorCount();
                                break;
                            case 5:
                                refreshData(false);
                                break;
                            default:
                                break;
                        }
                    } else if ("EVENT_TYPE_SWITCH_ACCOUNT".equals(event.getType())) {
                        refreshData(false);
                    }
                }, Throwable::printStackTrace));
        // Registers this fragment as a NewCountManager listener; onDestroy removes it again.
        NewCountManager.getInstance().addListener(this);
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        userInfo = SessionManager.getInstance().getUserInfo();
    }

    /**
     * 刷新及获取点
     */
    public final void initRefreshAndPoint() {
        mRefresh.setOnMultiPurposeListener(new MainMineRefreshListener(this));
        // The dot's visibility is read once here; nothing else in this class changes it.
        boolean redPointSet = SessionManager.getInstance().isSessionFlagSet();
        mViewPointSetting.setVisibility(redPointSet ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 绑定用户信息到界面上
     */
    public final void bindUserInfo() {
        //显示是否官方
        mTvOfficial.setVisibility(userInfo.isOfficial() ? View.VISIBLE : View.INVISIBLE);
        //昵称
        mTvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        // Requires a non-null userInfo; outside code reaches this method through showUserInfo.
        mTvSjId.setText(String.format("ID: %s", userInfo.getSid()));
        if (userInfo.getVip() > 0) {
            //vip有效 显示vip信息
            mLayoutVipInfo.setVisibility(View.VISIBLE);
            mLayoutVipOpen.setVisibility(View.INVISIBLE);
            // A vip level of 99 or more picks the first label, and any lower positive level picks
            // the second. The expiry is stored in seconds and converted to milliseconds for the
            // formatter, for example 86400 becomes 86,400,000 before it is printed as yyyy/MM/dd.
            mTvVipInfo.setText(String.format("%s %s", getString(userInfo.getVip() >= 99 ? R.string.str_main_mine_fragment : R.string.str_main_mine_fragment_2),
                    DurationFormatter.format(userInfo.getVipExpireAt() * 1000L, "yyyy/MM/dd")));
        } else {
            //vip无效 显示开通vip按钮
            mLayoutVipOpen.setVisibility(View.VISIBLE);
            mLayoutVipInfo.setVisibility(View.INVISIBLE);
        }
        mHvAvatar.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
        //关注数及金币
        followCount = userInfo.getFollowCount();
        coinCount = userInfo.getCoin();
        mTvAttention.setText(CommonUtils.formatCount(followCount));
        mTvMyCoin.setText(String.format("%s%d", App.getInstance().getString(R.string.str_exchange_type_2), coinCount));
        //访客数
        visitorCount = userInfo.getVisitorCount();
        // visitorCount is reset from userInfo here, which discards any increments from visitor
        // notices since the last bind.
        mTvVisitor.setText(CommonUtils.formatCount(visitorCount));
        //粉丝数
        fansCount = userInfo.getFansCount();
        mTvFans.setText(CommonUtils.formatCount(fansCount));
        //宝藏数（消费金额）
        consumeValue = userInfo.getConsumeValue();
        mTvTreasure.setText(CommonUtils.formatCount(consumeValue));
    }

    /**
     * 访客数+1并更新界面显示
     */
    public void incrementVisitorCount() {
        // Counts the visitor locally without a fetch; the next bindUserInfo replaces the value
        // with the stored count.
        visitorCount += 1;
        mTvVisitor.setText(CommonUtils.formatCount(visitorCount));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used to open the profile edit screen, so coming back from it
        // reloads without the time guard.
        if (requestCode == 1001) {
            refreshData(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_main_mine);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the rest of the teardown, so the manager no longer holds
        // this fragment.
        NewCountManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    public void onLongClick(View view) {
        // When the session user is marked as a developer, a long press on the view that opens
        // settings on a tap opens the test screen instead.
        if (view.getId() == R.id.id_main_mine_fragment_8
                && SessionManager.getInstance().getUserInfo().isDeveloper()) {
            ARouter.getInstance().build("/main/test").navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refreshes only when MainActivity is currently showing this fragment, and then with
            // the 10 second guard. If the host is another type, the cast throws; the error is
            // caught, printed and sent to Bugly as a handled exception.
            if (((MainActivity) activity).getCurrentFragment() == this) {
                refreshData(true);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CrashReport.postCatchedException(throwable);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hv_avatar:
                ARouter.getInstance()
                        .build("/user/info")
                        .withBoolean("ACTION_KEY_IS_OWN", true)
                        .navigation();
                break;
            case R.id.id_main_mine_fragment:
                ARouter.getInstance()
                        .build("/user/follow")
                        .withString("userId", userInfo.get_id())
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_2:
                // Opened for a result, so onActivityResult can refresh when this screen returns
                // with code 1001.
                ARouter.getInstance()
                        .build("/user/update")
                        .navigation(activity, 1001);
                break;
            case R.id.id_main_mine_fragment_3:
                // The new-fan counter is cleared before the fans list opens, as the visitor
                // counter is below for the visitor list.
                NewCountManager.getInstance().clearNewFans();
                ARouter.getInstance()
                        .build("/user/fans")
                        .withString("userId", userInfo.get_id())
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_17:
                ARouter.getInstance()
                        .build("/user/wallet/home")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_18:
                NewCountManager.getInstance().clearNewVisitor();
                ARouter.getInstance()
                        .build("/user/visitor")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_19:
                ARouter.getInstance()
                        .build("/user/vip/open")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_4:
                ARouter.getInstance()
                        .build("/user/gift/home")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_5:
                ARouter.getInstance()
                        .build("/user/record")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_6:
                ARouter.getInstance()
                        .build("/user/room_stat")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_7:
                ARouter.getInstance()
                        .build("/user/service")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_8:
                ARouter.getInstance()
                        .build("/setting/main")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_9:
                ARouter.getInstance()
                        .build("/user/prop")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_10:
                ARouter.getInstance()
                        .build("/user/task")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_11:
                ARouter.getInstance()
                        .build("/title/main")
                        .withString("id", userInfo.get_id())
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_12:
                // Same own-profile screen as the avatar, with the trend section also requested.
                ARouter.getInstance()
                        .build("/user/info")
                        .withBoolean("ACTION_KEY_IS_OWN", true)
                        .withBoolean("ACTION_KEY_SHOW_TREND", true)
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_13:
                ARouter.getInstance()
                        .build("/user/info")
                        .withBoolean("ACTION_KEY_IS_OWN", true)
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_14:
                ARouter.getInstance()
                        .build("/user/vip/home")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_15:
                ARouter.getInstance()
                        .build("/voice/home")
                        .navigation();
                break;
            case R.id.id_main_mine_fragment_16:
                ARouter.getInstance()
                        .build("/user/wallet/home")
                        .navigation();
                break;
        }
    }

    /**
     * 获取用户信息，check 为 true 时距上次刷新 10 秒内不再获取
     */
    public final void refreshIfStale(boolean check) {
        // The gap must be strictly greater than 10,000 ms: with the last refresh at 50,000 and now
        // at 58,000 the fetch is skipped, and at 61,000 it runs. The result goes to
        // MainMineRequestCallback.
        if (!check || System.currentTimeMillis() - lastRefreshTime > 10000L) {
            SessionManager.getInstance().fetchUserInfo().subscribe(new MainMineRequestCallback(this));
        }
    }

    public final void refreshData(boolean check) {
        // New counts are requested on every call; only the user fetch is subject to the guard.
        loadUserCounts();
        refreshIfStale(check);
    }

    /**
     * The parameter shadows the field, so only the label changes and the fansCount field keeps its
     * last bound value.
     */
    public final void updateFansCount(int fansCount, int newCount) {
        mTvFans.setText(CommonUtils.formatCount(fansCount));
    }

    @Override
    public void onValue(CheckNewCountBean value) {
        // A positive count shows the badge with the number, and zero or less hides it; the title
        // dot follows the same rule without a number.
        if (value.getNewFans() > 0) {
            mTvFansDelta.setText(String.valueOf(value.getNewFans()));
            ViewUtils.show(mTvFansDelta);
        } else {
            ViewUtils.hide(mTvFansDelta);
        }
        if (value.getNewVisitor() > 0) {
            mTvVisitorDelta.setText(String.valueOf(value.getNewVisitor()));
            ViewUtils.show(mTvVisitorDelta);
        } else {
            ViewUtils.hide(mTvVisitorDelta);
        }
        if (value.getNewTitle() > 0) {
            ViewUtils.show(mViewPointTitle);
        } else {
            ViewUtils.hide(mViewPointTitle);
        }
    }
}

/*
 * Hosts the trend screen: a ViewPager of trend list pages with a tab indicator, a credit tips bar,
 * a ban notice bar, a red notification dot and a tips button. The binding class fills the view
 * fields and resources before initView runs. initView sizes the tips bar, builds the page list,
 * subscribes to app events and sets the dot and ban bar. loadData then attaches that page list to
 * the pager and indicator, so it needs initView to have run first. The tips and ban bars open and
 * close through 200 ms height animations that share one target height, mTipsHeight.
 */
package com.renverio.renverio.module.trend.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.service.TrendVoiceService;

import app.base.LazyLoadFragment;
import app.base.TabFragmentAdapter;
import app.session.SessionManager;
import app.session.NewCountManager;
import app.session.AppPrefs;
import app.client.common.module.trend.ui.TipsShowListener;
import app.client.common.module.trend.ui.TipsHideListener;
import app.client.common.module.trend.ui.BanShowListener;
import app.client.common.module.trend.ui.BanHideListener;
import app.client.common.module.trend.ui.TrendPageChangeListener;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.ui.tabs.TabsController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainTrendFragment extends LazyLoadFragment {

    /**
     * Static helper that lets outside listener objects run the tips animations on a given
     * instance.
     */
    public static void showTipsFor(MainTrendFragment mainTrendFragment) {
        mainTrendFragment.showTips();
    }

    public static void hideTipsFor(MainTrendFragment mainTrendFragment) {
        mainTrendFragment.hideTips();
    }
    public View mLayoutContent;
    public MagicIndicator mMiTabs;
    public ViewPager mVpTrend;
    public FrameLayout mFlTips;
    public LinearLayout mLlBar;
    public LinearLayout mLlTips;
    public LinearLayout mLayoutTipsBan;
    public TextView mTvBanReason;
    public View viewPoint;
    public String[] mTabTitles;
    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;
    public int mTipsHeight;
    /**
     * Gives each tab's page its type by index, so tab 0 gets "hot" and tab 2 gets "nearby"; the
     * order must match mTabTitles.
     */
    public String[] trendTypes = new String[]{"hot", "newest", "nearby", "follow"};
    /**
     * Pages in tab order, rebuilt by loadFragments and handed to the pager adapter in
     * initViewPager.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Created once in createAnimatorListeners and shared by every show and hide animation of its
     * bar.
     */
    public ValueAnimator.AnimatorUpdateListener tipsHeightListener;
    public ValueAnimator.AnimatorUpdateListener banHeightListener;

    public static MainTrendFragment newInstance() {
        return new MainTrendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_trend_main);
    }

    @Override
    public void initView() {
        super.initView();
        initTips();
        subscribeEvents();
        updateNotifyPoint();
    }

    @Override
    public void loadData() {
        initViewPager();
        initIndicator();
    }

    /**
     * 获取当前页
     */
    public Fragment getCurrentFragment() {
        // Returns null instead of failing when the lookup throws, for example with an empty page
        // list or no bound pager.
        try {
            return fragments.get(mVpTrend.getCurrentItem());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // Dispatches the three clicks wired up by the binding class.
        switch (view.getId()) {
            case R.id.flRelease:
                //发布动态判断积分
                if (!App.getInstance().checkCreditScore(activity,
                        SessionManager.getInstance().getCreditScore(2).getScore(),
                        "发布动态")) {
                    // Opens the release page only when checkCreditScore returns false for the
                    // score from getCreditScore(2).
                    ARouter.getInstance().build("/trend/release").navigation();
                }
                break;
            case R.id.flTips:
                // Clears the dot at once and also posts the hide event, so every other subscriber
                // to it clears its own marker too.
                viewPoint.setVisibility(View.INVISIBLE);
                EventBus.getInstance().post(new Event("EVENT_TYPE_HIDE_TREND_NOTIFY"));
                ARouter.getInstance().build("/trend/msg").navigation();
                break;
            case R.id.tvGuidelines:
                App.getInstance().openWebPage(
                        AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/guide.html");
                break;
            default:
                break;
        }
    }


    public final void createAnimatorListeners() {
        tipsHeightListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view field is nulled by unbind, so a frame that runs after the view is gone
                // changes nothing.
                if (mLlTips != null) {
                    //不为空就可以动画
                    ViewGroup.LayoutParams layoutParams = mLlTips.getLayoutParams();
                    // Each frame sets the bar height to the animated int, for example 44dp in
                    // pixels down to 0 over 200 ms.
                    layoutParams.height = (int) animation.getAnimatedValue();
                    mLlTips.setLayoutParams(layoutParams);
                }
            }
        };
        banHeightListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //不为空就可以动画
                if (mLayoutTipsBan != null) {
                    ViewGroup.LayoutParams layoutParams = mLayoutTipsBan.getLayoutParams();
                    layoutParams.height = (int) animation.getAnimatedValue();
                    mLayoutTipsBan.setLayoutParams(layoutParams);
                }
            }
        };
    }

    public final void initTips() {
        UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
        ViewGroup.LayoutParams layoutParams = mLlTips.getLayoutParams();
        // A score of 89 opens the bar at full height at once; a score of 90 or a missing user
        // collapses it to 0, with no animation.
        if (userInfoBean != null && userInfoBean.getCreditScore() < 90) {
            layoutParams.height = mTipsHeight;
        } else {
            layoutParams.height = 0;
        }
        mLlTips.setLayoutParams(layoutParams);
        //加载fragments
        loadFragments();
        // Must run before any show or hide call, because those attach these listeners to their
        // animators.
        createAnimatorListeners();
        // The tips button is hidden only while a trend is both playing and known; the player
        // events in subscribeEvents keep it in step afterwards.
        if (TrendVoiceService.isPlaying() && TrendVoiceService.getCurrentTrend() != null) {
            //正在播放
            mFlTips.setVisibility(View.INVISIBLE);
        } else {//没有在播放
            mFlTips.setVisibility(View.VISIBLE);
        }
    }

    public final void initViewPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), mTabTitles);
        adapter.setFragments(fragments);
        // The page change listener is added before the adapter is set, so it is in place before
        // the first page is shown.
        mVpTrend.addOnPageChangeListener(new TrendPageChangeListener(this));
        mVpTrend.setAdapter(adapter);
    }

    public final void subscribeEvents() {
        //通知
        compositeDisposable.add(EventBus.getInstance().observe(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_INFO")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HIDE_TREND_NOTIFY")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_TREND"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The event data is cast to EventCustomActionBean, and only action 1 turns the
                    // dot on; other actions leave it as it is.
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                        EventCustomActionBean eventCustomActionBean = (EventCustomActionBean) event.getData();
                        if (eventCustomActionBean.getAction() == 1) {
                            viewPoint.setVisibility(View.VISIBLE);
                        }
                    } else if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                        UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
                        int currentIndex = mVpTrend.getCurrentItem();
                        // Tips are shown only for a score under 90 while tab 0 or 1 is open; for
                        // example a score of 80 on tab 2 hides them.
                        if (userInfoBean.getCreditScore() < 90 && (currentIndex == 0 || currentIndex == 1)) {
                            //信用分低于90
                            showTips();
                        } else {
                            hideTips();
                        }
                    } else if ("EVENT_TYPE_HIDE_TREND_NOTIFY".equals(event.getType())) {
                        //隐藏小红点
                        viewPoint.setVisibility(View.INVISIBLE);
                    } else if ("EVENT_TYPE_BAN_TREND".equals(event.getType())) {
                        //禁言
                        checkBanState();
                    }
                }, Throwable::printStackTrace));
        //播放事件
        compositeDisposable.add(EventBus.getInstance().observe(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    int status;
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            //开始播放
                            status = 0;
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                            //播放完成
                            status = 1;
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_DESTROY":
                            status = 2;
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            //停止
                            status = 3;
                            break;
                        default:
                            status = -1;
                            break;
                    }
                    // Start hides the tips button; complete, destroy and stop all show it again.
                    switch (status) {
                        case 0:
                            //隐藏
                            mFlTips.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            //显示
                            mFlTips.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }, com.socks.library.KLog::e));
    }

    public final void updateNotifyPoint() {
        // Syncs the ban bar with the session as well, so both indicators are correct when the view
        // is first set up.
        checkBanState();
        CheckNewCountBean checkNewCountBean = NewCountManager.getInstance().getCheckNewCount();
        if (checkNewCountBean != null) {
            // Shows the dot for a count of 1 or more, for example 3 new notices; a null count bean
            // leaves the dot unchanged.
            viewPoint.setVisibility(checkNewCountBean.getNewDongtaiNotify() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void loadFragments() {
        // Clearing first keeps repeated calls from adding a second set of pages.
        fragments.clear();
        for (int i = 0; i < mTabTitles.length; i++) {
            Fragment fragment = null;
            try {
                //已经添加过则重用
                fragment = (TrendListFragment) ResourceUtils.findFragment(getChildFragmentManager(), mVpTrend, i);
            } catch (Exception e) {
                // A failed lookup or cast is logged, and the null fragment then leads to a new
                // page being made.
                com.socks.library.KLog.e(e);
            }
            if (fragment == null) {
                fragment = TrendListFragment.newInstance();
                Bundle bundle = new Bundle();
                // New pages carry their type under "trend_type", taken from trendTypes at the same
                // index as the tab title.
                bundle.putString("trend_type", trendTypes[i]);
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
        }
    }

    public final void initIndicator() {
        new TabsController.TabsControllerBuilder(activity, mMiTabs, mVpTrend, mTabTitles,
                mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .show();
    }

    public final void hideBanTips() {
        // Animates only while the ban bar is visible; the hide listener is given the fragment to
        // act on when the animation ends.
        if (mLayoutTipsBan.getVisibility() == View.VISIBLE) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(mTipsHeight, 0).setDuration(200);
            valueAnimator.addUpdateListener(banHeightListener);
            valueAnimator.addListener(new BanHideListener(this));
            valueAnimator.start();
        }
    }

    public final void hideTips() {
        if (mLlTips.getVisibility() == View.VISIBLE) {
            // Runs from full height to 0 only while the tips bar is visible, so calling it again
            // on a hidden bar does nothing.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(mTipsHeight, 0).setDuration(200);
            valueAnimator.addUpdateListener(tipsHeightListener);
            valueAnimator.addListener(new TipsHideListener(this));
            valueAnimator.start();
        }
    }

    public final void showTips() {
        // Starts from height 0 and grows to mTipsHeight; a bar that is already visible is left
        // alone.
        if (mLlTips.getVisibility() != View.VISIBLE) {
            //显示
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, mTipsHeight).setDuration(200);
            valueAnimator.addUpdateListener(tipsHeightListener);
            valueAnimator.addListener(new TipsShowListener(this));
            valueAnimator.start();
        }
    }

    public final void showBanTips() {
        // Grows the ban bar from 0 to the same mTipsHeight used by the tips bar.
        if (mLayoutTipsBan.getVisibility() != View.VISIBLE) {
            //显示
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, mTipsHeight).setDuration(200);
            valueAnimator.addUpdateListener(banHeightListener);
            valueAnimator.addListener(new BanShowListener(this));
            valueAnimator.start();
        }
    }

    public final void checkBanState() {
        // A banned user is expected to have ban data in the session user info, since the reason
        // text is read from it with no null check.
        if (SessionManager.getInstance().isTrendBanned()) {
            UserBanDataBean banDataBean = SessionManager.getInstance().getUserInfo().getBanData();
            mTvBanReason.setText(banDataBean.getDongtaireason());
            //显示
            showBanTips();
        } else {
            hideBanTips();
        }
    }
}

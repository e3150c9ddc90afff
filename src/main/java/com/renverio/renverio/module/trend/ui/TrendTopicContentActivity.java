/*
 * Shows one topic: a collapsing header with the topic's name, cover, blurred background, post
 * count and follow button, above a ViewPager of list fragments. onCreate reads the topic id from
 * the intent, builds the fragments, adapter and tabs, subscribes to event-bus messages and the app
 * bar offset, then requests the topic detail. The detail result is bound to the header and kept in
 * topic for the follow and post buttons. Bus messages switch the bar between a notification button
 * and a playing-voice animation, and the app bar offset moves and resizes the topic name toward
 * the bar title as the header collapses.
 */
package com.renverio.renverio.module.trend.ui;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.HomeExitVoiceView;
import com.renverio.renverio.widget.StatusBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.base.TabFragmentAdapter;
import app.session.SessionManager;
import app.trend.api.TrendApi;
import app.trend.callback.TrendTopicExitVoiceListener;
import app.trend.callback.TrendTopicFollowObserver;
import app.user.data.UserRepository;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;
import com.common.log.Logger;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 功能描述:话题内容页
 */
@Route(path = "/trend/topic/content")
public class TrendTopicContentActivity extends BaseActivity {

    public AppBarLayout mAppBarLayout;
    public TextView mTvTrendCount;
    public TextView mTvFollow;
    public MagicIndicator mMiTabs;
    public ViewPager mVpTrend;
    public TextView mTvBarTitle;
    public TextView mTvTopicName;
    public ImageView mIvTopicBg;
    public CustomImageView mIvTopicCover;
    public TextView mTvTopicDesc;
    public ImageView mIvBarBack;
    public View mViewPointNotify;
    public FrameLayout mLayoutBarNotify;
    public FloatingActionButton mFabRelease;
    public StatusBarView mStatusBar;
    public ImageView mIvExit;
    public TextView mTvExit;
    public HomeExitVoiceView mHomeExitView;
    public ConstraintLayout mLayoutExit;

    /**
     * Filled by createFragments in tab order and handed to the ViewPager adapter; index i pairs
     * with mTabTitles[i].
     */
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * Tab labels set from a string array resource by the view binding; their count decides how
     * many fragments createFragments makes.
     */
    public String mTabTitles[];
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp8;
    public int mDp20;

    public FloatEvaluator evaluator = new FloatEvaluator();
    /**
     * Start and end points of the header-collapse animation, captured on the first offset
     * callback; barTitleTargetX equal to 0 marks them as not yet captured.
     */
    public float barTitleTargetY;
    public float barTitleTargetX;
    public float topicNameStartX;
    public float topicNameStartY;
    public float barTitleTextSize;
    public float topicNameTextSize;
    /**
     * Reused by isInExitArea so each hit test fills the same Rect.
     */
    public Rect exitRect = new Rect();
    /**
     * Kept so onDestroy can remove the same listener instance from the app bar.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    public String topicId;
    /**
     * Set by bindTopic and null until the detail request succeeds, which is why the release and
     * follow actions check it.
     */
    public TopicBean topic;

    /**
     * Static bridge to isInExitArea; x and y must be in the coordinate space of mIvExit's parent,
     * since the hit rect is measured there.
     */
    public static boolean checkExitArea(TrendTopicContentActivity activity, float x, float y) {
        return activity.isInExitArea(x, y);
    }

    /**
     * Order matters: topicId is read before setupViews because createFragments copies it into each
     * new fragment's arguments, and the views must exist before subscribeEvents attaches listeners
     * to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_topic_content);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setDarkText(this, false);
        readTopicId();
        setupViews();
        subscribeEvents();
        initData();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The detail result goes to bindTopic; errors are only logged, so the header keeps its
        // layout defaults and topic stays null.
        disposables.add(TrendApi.getInstance().getTopicDetail(topicId)
                .subscribe(this::bindTopic, this::logError));
        // Subscribed with no consumer, so the count's value is not used in this class.
        disposables.add(UserRepository.instance().getNewCount().subscribe());
    }

    /**
     * 绑定话题数据
     */
    public final void bindTopic(TopicBean topic) {
        this.topic = topic;
        // String.valueOf keeps setText from receiving null; a null name or description is shown as
        // the text null.
        mTvTopicName.setText(String.valueOf(topic.getName()));
        mTvTopicDesc.setText(String.valueOf(topic.getDesc()));
        mTvTrendCount.setText(String.format(getString(R.string.trend_count_hint), topic.getDongtaiCount()));
        // Selected state and label both follow isFollow, so the button's look and text switch
        // together.
        mTvFollow.setSelected(topic.isFollow());
        mTvFollow.setText(topic.isFollow() ? R.string.has_attention : R.string.add_attention);
        // One cover URL feeds both images: a rounded copy using mDp8 and a blurred background
        // using mDp20.
        ImageLoader.loadRounded(activityContext, ImageUrlUtils.toFullUrl(topic.getCover()), mIvTopicCover, mDp8);
        ImageLoader.loadBlurred((Context) this, (Object) ImageUrlUtils.toFullUrl(topic.getCover()), mIvTopicBg, mDp20);
    }

    @Override
    public void onDestroy() {
        // The listener is null only if onDestroy runs before subscribeEvents has set it.
        if (offsetListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        super.onDestroy();
    }

    /**
     * Click target for the back, notify, release and follow views; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.layout_bar_notify:
                // The red dot is hidden and a hide event is posted to the bus before the message
                // screen opens.
                mViewPointNotify.setVisibility(View.INVISIBLE);
                EventBus.getInstance().post(new Event("EVENT_TYPE_HIDE_TREND_NOTIFY"));
                ARouter.getInstance().build("/trend/msg").navigation();
                break;
            case R.id.fab_release:
                // Posting waits for the topic detail, because the topic is passed to the release
                // screen as a Parcelable extra; the screen opens only when checkCreditScore
                // returns false for the score from getCreditScore(2).
                if (topic != null) {
                    if (!App.getInstance().checkCreditScore(activityContext,
                            SessionManager.getInstance().getCreditScore(2).getScore(),
                            "发布动态")) {
                        ARouter.getInstance()
                                .build("/trend/release")
                                .withParcelable("EXTRA_TREND_RELEASE_TOPIC", topic)
                                .navigation();
                    }
                }
                break;
            case R.id.tv_follow:
                // toggleFollow returns at once while topic is still null.
                toggleFollow(topic);
                break;
        }
    }

    public final void createFragments() {
        // Sort keys sent to each fragment by tab index: tab 0 gets hot, tab 1 gets time.
        String types[] = new String[]{"hot", "time"};

        for (int i = 0; i < mTabTitles.length; i++) {
            Fragment fragment = null;
            try {
                // After a recreation the FragmentManager may already hold the fragment for page i,
                // and it is reused so no second copy is added. A failed lookup or cast is logged
                // and treated as not found.
                fragment = (TrendTopicContentFragment) ResourceUtils.findFragment(getSupportFragmentManager(), mVpTrend, i);
            } catch (Exception e) {
                Logger.logError(e);
            }
            // Only new fragments get arguments; a reused one keeps the arguments it was created
            // with.
            if (fragment == null) {
                fragment = TrendTopicContentFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("EXTRA_TREND_TOPIC_ID", topicId);
                args.putString("EXTRA_TREND_TOPIC_TYPE", types[i]);
                fragment.setArguments(args);
            }
            mFragments.add(fragment);
        }

    }

    /**
     * 自定义消息事件
     */
    public final void subscribeEvents() {
        //用户的自定义消息通知
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only custom notices with action 1 turn on the red dot; it is turned off only
                    // by tapping the notify button.
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                        EventCustomActionBean eventMessage = (EventCustomActionBean) event.getData();
                        if (eventMessage.getAction() == 1) {
                            mViewPointNotify.setVisibility(View.VISIBLE);
                        }
                    }
                }, Throwable::printStackTrace));

        //订阅语音动画动画
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A start message swaps the notify button for the voice animation, and
                    // complete, destroy and stop all swap back. setupViews sets the same state
                    // once from TrendVoiceService, so the bar is correct before any message
                    // arrives.
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            mLayoutBarNotify.setVisibility(View.INVISIBLE);
                            mHomeExitView.setVisibility(View.VISIBLE);
                            mHomeExitView.startVoiceAnimation();
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_DESTROY":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            mLayoutBarNotify.setVisibility(View.VISIBLE);
                            mHomeExitView.setVisibility(View.INVISIBLE);
                            mHomeExitView.stopVoiceAnimation();
                            break;
                    }
                }, Logger::logError));

        mHomeExitView.setListener(new TrendTopicExitVoiceListener(this));

        //AppBarLayout折叠偏移监听
        offsetListener = (appBarLayout, verticalOffset) -> {
            // Positions and text sizes are read on the first offset callback, when the views have
            // been laid out; the status bar height is added to the bar title's Y before it becomes
            // the target.
            if (barTitleTargetX == 0) {
                int statusBarHeight = ResourceUtils.getStatusBarHeight(activityContext);
                barTitleTargetX = mTvBarTitle.getX();
                barTitleTargetY = mTvBarTitle.getY() + statusBarHeight;
                topicNameStartX = mTvTopicName.getX();
                topicNameStartY = mTvTopicName.getY();
                barTitleTextSize = mTvBarTitle.getTextSize();
                topicNameTextSize = mTvTopicName.getTextSize();
            }

            // verticalOffset runs from 0 when expanded to minus the total scroll range when
            // collapsed, so fraction runs from 0 to 1. Example: offset -150 with range 300 gives
            // 0.5, placing the name halfway between its start and the bar title, and a 20px name
            // with a 16px title is drawn at 18px.
            float fraction = -verticalOffset * 1.0f / appBarLayout.getTotalScrollRange();
            float x = evaluator.evaluate(fraction, topicNameStartX, barTitleTargetX);
            float y = evaluator.evaluate(fraction, topicNameStartY, barTitleTargetY);
            float textSize = evaluator.evaluate(fraction, topicNameTextSize, barTitleTextSize);
            mTvTopicName.setX(x);
            mTvTopicName.setY(y);
            // The size is set in pixels because both sizes were read with getTextSize, which
            // returns pixels.
            mTvTopicName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        };
        mAppBarLayout.addOnOffsetChangedListener(offsetListener);
    }


    /**
     * createFragments must run before setupAdapter, which hands mFragments to the adapter, and
     * setupTabs comes after so the indicator is attached to a pager that already has its adapter.
     */
    public final void setupViews() {
        createFragments();
        setupAdapter();
        setupTabs();

        // The voice animation shows only when the service reports playing and has a current trend;
        // in every other case the notify button shows.
        if (!TrendVoiceService.isPlaying() || TrendVoiceService.getCurrentTrend() == null) {
            mLayoutBarNotify.setVisibility(View.VISIBLE);
            mHomeExitView.setVisibility(View.INVISIBLE);
            mHomeExitView.stopVoiceAnimation();
        } else {
            mLayoutBarNotify.setVisibility(View.INVISIBLE);
            mHomeExitView.setVisibility(View.VISIBLE);
            mHomeExitView.startVoiceAnimation();
        }

        //默认选中第二个
        mVpTrend.setCurrentItem(1);
    }

    /**
     * 申请并初始化Adapter
     */
    public final void setupAdapter() {
        // The adapter gets both the titles and the fragment list, so the two must line up by
        // index.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),
                mTabTitles);
        adapter.setFragments(mFragments);
        mVpTrend.setAdapter(adapter);
    }

    /**
     * 读取话题Id
     */
    public final void readTopicId() {
        // No default is given, so a missing extra leaves topicId null for the fragments and the
        // detail request.
        topicId = getIntent().getStringExtra("EXTRA_TREND_TOPIC_ID");
    }

    public static Context getActivityContext(TrendTopicContentActivity activity) {
        return activity.activityContext;
    }

    /**
     * 装载Tabs
     */
    public final void setupTabs() {
        // The controller ties the indicator to mVpTrend and uses the normal, selected and
        // indicator colours set by the view binding.
        new TabsController.TabsControllerBuilder(activityContext, mMiTabs, mVpTrend, mTabTitles,
                mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .show();
    }

    /**
     * 是否在退出区域
     */
    public final boolean isInExitArea(float x, float y) {
        //退出区域
        exitRect.setEmpty();
        // getHitRect fills exitRect in the parent's coordinates; the float touch point is
        // truncated to int before the containment test.
        mIvExit.getHitRect(exitRect);
        return exitRect.contains(((int) x), (int) y);
    }

    /**
     * A followed topic is unfollowed and an unfollowed one followed; the observer gets the
     * activity and the topic to handle the outcome.
     */
    public final void toggleFollow(TopicBean topic) {
        if (topic == null) {
            return;
        }

        if (topic.isFollow()) {
            TrendApi.getInstance()
                    .unfollowTopic(topic.get_id())
                    .subscribe(new TrendTopicFollowObserver(this, topic));
        } else {
            TrendApi.getInstance()
                    .followTopic(topic.get_id())
                    .subscribe(new TrendTopicFollowObserver(this, topic));
        }
    }

}

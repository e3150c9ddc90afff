/*
 * Runs random matching of type "chat" or "voice". onCreate reads the type from the intent and
 * subscribes to match events. It then builds the auto-playing user carousel and fetches match
 * info, which supplies the remaining count, the buy cost, the filter setting and the users. The
 * match button toggles startMatching and stopMatching. Starting either opens a buy dialog when no
 * matches remain, or sends a delayed start request. The actual result arrives as an EventBus
 * event, which opens the chat and finishes. shouldCancelMatch decides whether stopMatching, which
 * also runs in onDestroy, asks the server to cancel.
 */
package com.renverio.renverio.module.match.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionMatchBean;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.MatchStartBean;
import com.renverio.renverio.module.match.adapter.RvDiscoverMatchUserAdapter;
import com.renverio.renverio.widget.MatchStarView;
import com.renverio.renverio.widget.MatchingFloatView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.ScaleLayoutManager;
import com.renverio.renverio.widget.viewpagerlayoutmanager.ViewPagerLayoutManager;

import app.chat.input.BroadcastManager;
import app.match.api.MatchApi;
import app.util.EventBus;
import app.util.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

@Route(path = "/chat/match")
public class MatchingActivity extends BaseActivity {
    /**
     * These view fields are filled and cleared by MatchingActivity_ViewBinding.
     */
    public MatchStarView mStarView;
    public ImageView mIvBg;
    public TextView mTvTips;
    public Button mBtnMatch;
    public MatchingFloatView mMatchingFloatView;
    public AutoPlayRecyclerView mRvUsers;

    /**
     * Stays 0 until fetchMatchInfo returns; a value of 0 sends startMatching to the buy dialog
     * instead of matching.
     */
    public int remainCount;
    /**
     * Null until match info loads, and while it is null the filter button ignores taps.
     */
    public MatchInfoBean.Setting setting;
    /**
     * Set by the view binding to the pixel size of dp_32, and used as the carousel item spacing.
     */
    public int mUserSpace;
    /**
     * Used as the buy dialog's price; it keeps 5 only until fetchMatchInfo overwrites it.
     */
    public int buyCost = 5;

    /**
     * The pending delayed start request, kept so stopMatching can dispose it directly.
     */
    public Disposable matchDisposable;

    /**
     * Any value other than "chat" takes the voice counts in initData, but registerEventListener
     * acts only on "chat" and "voice".
     */
    public String matchType = "chat";
    public RvDiscoverMatchUserAdapter userAdapter;
    // Cleared once the match has been handed off, so leaving the screen does not cancel it
    public boolean shouldCancelMatch = true;

    /**
     * While matching, the carousel cycles every 300 ms and ignores touch. The button's selected
     * state set here is what onViewClicked reads to choose between start and stop.
     */
    public final void updateMatchingState(boolean isMatching) {
        mRvUsers.setTimeInterval(isMatching ? 300 : 2000);
        mRvUsers.setTouchEnabled(!isMatching);
        mBtnMatch.setSelected(isMatching);
        mBtnMatch.setText(getString(isMatching ? R.string.stop_match : R.string.start_match));
        mTvTips.setText(isMatching
                ? getString(R.string.match_remain_count_tip)
                : String.format(getString(R.string.remain_match_count), remainCount));
    }

    public final void initData() {
        // The button stays disabled until info arrives; otherwise a tap would see the default
        // remainCount of 0 and open the buy dialog.
        mBtnMatch.setEnabled(false);
        disposables.add(MatchApi.getInstance()
                .fetchMatchInfo()
                .subscribe(matchInfoBean -> {
                    this.setting = matchInfoBean.getSetting();
                    // Chat and voice draw on separate quotas and prices from the same response.
                    if (TextUtils.equals(matchType, "chat")) {
                        this.remainCount = matchInfoBean.getRemainCount();
                        this.buyCost = matchInfoBean.getBuyChatNeedCoin();
                    } else {
                        this.remainCount = matchInfoBean.getVoiceRemainCount();
                        this.buyCost = matchInfoBean.getBuyVoiceChatNeedCoin();
                    }
                    mTvTips.setText(String.format(getString(R.string.remain_match_count), remainCount));
                    mBtnMatch.setEnabled(true);
                    // Autoplay begins only once there are users to show, at the idle 2000 ms
                    // interval.
                    userAdapter.setData2(matchInfoBean.getUsers());
                    mRvUsers.start();
                    mRvUsers.setTimeInterval(2000);
                }, (Consumer<Throwable>) this::logError));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_match:
                // The selected flag from updateMatchingState serves as the toggle state.
                if (mBtnMatch.isSelected()) {
                    stopMatching();
                } else {
                    startMatching();
                }
                break;
            case R.id.ib_close:
                finish();
                break;
            case R.id.ib_filter:
                if (setting == null) {
                    return;
                }
                // The new setting is sent to the server, and the local setting is replaced only
                // when the server call succeeds. The dialog therefore reopens with the last
                // accepted setting.
                new MatchFilterDialog(activityContext)
                        .withSetting(setting)
                        .withCallback(setting ->
                                disposables.add(MatchApi.getInstance()
                                        .matchBySetting(setting)
                                        .subscribe(data -> this.setting = setting, (Consumer<Throwable>) this::logError)
                                )
                        )
                        .show();
                break;
        }
    }

    /**
     * Also called unconditionally from onDestroy, so it must tolerate a null or already disposed
     * request. The cancel call is not added to disposables, so it is not disposed along with the
     * others.
     */
    public final void stopMatching() {
        updateMatchingState(false);
        if (matchDisposable != null && !matchDisposable.isDisposed()) {
            matchDisposable.dispose();
        }
        // False once a match event has been handled, so finishing after a successful match does
        // not cancel that match on the server.
        if (shouldCancelMatch) {
            MatchApi.getInstance().cancelMatch().subscribe(data -> {
            }, (Consumer<Throwable>) this::logError);
        }
    }

    /**
     * Events are moved to the main thread because the handler opens screens and finishes the
     * activity.
     */
    public final void registerEventListener() {
        disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The matched user's id is taken from the event, and it is opened either as a
                    // chat or as a voice match depending on matchType.
                    if ("EVENT_TYPE_NOTICE_MATCH".equals(event.getType())) {
                        EventCustomActionMatchBean eventData = event.getData();
                        if ("chat".equals(matchType)) {
                            BroadcastManager.openChatForResult(this, eventData.getUserid());
                        } else if ("voice".equals(matchType)) {
                            App.getInstance().startMatchChat(
                                    eventData.getUserid(), eventData.isMatching());
                        }
                        // The flag is cleared before finish, because finish leads to onDestroy,
                        // which calls stopMatching.
                        shouldCancelMatch = false;
                        finish();
                    } else if ("EVENT_TYPE_NOTICE_MATCH_SUCCESS".equals(event.getType())) {
                        // On this event the screen just closes without cancelling; the chat is not
                        // opened here.
                        shouldCancelMatch = false;
                        finish();
                    }
                })
        );
    }

    /**
     * Called before initData, so the tips text here shows the initial remainCount of 0 until the
     * fetch replaces it.
     */
    public final void initRecyclerView() {
        mIvBg.setImageResource("chat".equals(matchType)
                ? R.mipmap.img_match_chat_bg
                : R.mipmap.img_match_voice_bg);
        mTvTips.setText(String.format(Locale.CHINA, getString(R.string.remain_match_count), remainCount));

        // Five items are laid out at once, spaced by mUserSpace pixels.
        ViewPagerLayoutManager scaleLayoutManager = new ScaleLayoutManager(activityContext, mUserSpace);
        scaleLayoutManager.setVisibleCount(5);
        mRvUsers.setLayoutManager(scaleLayoutManager);

        userAdapter = new RvDiscoverMatchUserAdapter(activityContext);
        // Tapping a carousel user opens that user's profile, passing their id.
        userAdapter.setOnItemClickListener((data, position) -> {
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", data.get_id())
                    .navigation(MatchingActivity.this, 0);
        });
        mRvUsers.setAdapter(userAdapter);
    }

    public final void initMatchType() {
        // A missing or empty extra falls back to "chat".
        matchType = getIntent().getStringExtra("EXTRA_MATCH_TYPE");
        if (TextUtils.isEmpty(matchType)) {
            matchType = "chat";
        }
    }

    /**
     * With 0 matches left it shows the buy dialog. A successful purchase increments remainCount
     * and calls this method again, which then passes the check. For example, 0 becomes 1 and
     * matching starts.
     */
    public final void startMatching() {
        if (remainCount == 0) {
            showToastRes(R.string.match_count_remain_none_tip);
            new MatchBuyDialog(activityContext
                    , matchType
                    , buyCost
                    , () -> disposables.add(MatchApi.getInstance()
                    .matchByType(matchType)
                    .subscribe(success -> {
                        remainCount++;
                        startMatching();
                    }, (Consumer<Throwable>) this::logError))
            ).show();
            return;
        }
        // The UI switches to matching before the delay, so the user can stop during the 3 to 5
        // second wait.
        updateMatchingState(true);
        Random random = new Random();
        // Send the match request after a random delay of 3 to 5 seconds
        matchDisposable = Observable.just("")
                .delay(random.nextInt(3) + 3, TimeUnit.SECONDS)
                .flatMap((Function<String, ObservableSource<MatchStartBean>>) s ->
                        MatchApi.getInstance().startMatch(matchType)
                )
                .subscribe(bean -> {
                }, throwable -> {
                    // Success does nothing here. The screen waits for the EventBus match event.
                    // remainCount is not decremented locally.
                    logError(throwable);
                    // After a failed request the UI returns to idle, but no cancel request is
                    // sent.
                    updateMatchingState(false);
                });
        // It is also tracked with the activity's other subscriptions, so it is disposed with them
        // as well as by stopMatching.
        disposables.add(matchDisposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, false);
        // The order matters here. matchType must be set before initRecyclerView and initData read
        // it. userAdapter must exist before initData's callback fills it.
        initMatchType();
        registerEventListener();
        initRecyclerView();
        initData();
    }

    @Override
    public void onDestroy() {
        // The null checks below tolerate views that were never bound. stopMatching itself touches
        // mRvUsers and mBtnMatch without checking for null.
        stopMatching();
        if (mMatchingFloatView != null) {
            mMatchingFloatView.releaseAnimators();
        }
        if (mStarView != null) {
            mStarView.release();
        }
        if (mRvUsers != null) {
            mRvUsers.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The star animation runs only while the screen is in the foreground.
        mStarView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mStarView.resume();
    }
}

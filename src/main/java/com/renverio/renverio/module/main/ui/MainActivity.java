package com.renverio.renverio.module.main.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;
import com.renverio.renverio.module.home.ui.MainHomeFragment2;
import com.renverio.renverio.module.room.ui.MainRoomFragment;
import com.renverio.renverio.module.trend.ui.MainTrendFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.HomeExitVoiceView;

import app.base.BaseFragment;
import app.main.listener.GuideRemoveAnimListener;
import app.main.listener.HomeExitTrendListener;
import app.main.listener.HomeExitVoiceListener;
import app.selection.Option;
import app.selection.SelectionManager;
import app.session.AppPreferences;
import app.session.SessionManager;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:主页面
 * <p>
 * Five tabs (home, room, trend, chat, mine) share one container and are switched with
 * switchFragment. A second tap on the shown tab posts its EVENT_MAIN_TAB_DOUBLE_CLICK_* event. The
 * exit view floats over every tab while a trend or home voice plays.
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity implements SelectionManager.SelectionListener {

    public static final int TAB_HOME = 0;
    public static final int TAB_ROOM = 1;
    public static final int TAB_TREND = 2;
    public static final int TAB_CHAT = 3;
    public static final int TAB_MINE = 4;

    public FrameLayout mLayoutContent;
    public TextView mTvTabHome;
    public TextView mTvTabRoom;
    public TextView mTvTabTrend;
    public TextView mTvTabChat;
    public TextView mTvTabMine;
    public TextView mTvChatUnread;
    public HomeExitVoiceView mHomeExitView;
    public FrameLayout mLayoutExit;
    public ImageView mIvExit;
    public TextView mTvExit;
    public FrameLayout mLayoutGuide;

    public int mColorTabSelected;
    public int mColorTabNormal;

    public MainHomeFragment2 homeFragment;
    public MainRoomFragment roomFragment;
    public MainTrendFragment trendFragment;
    public ChatRecentFragment chatFragment;
    public MainMineFragment mineFragment;

    public List<BaseFragment> tabFragments = new ArrayList<>();
    public List<TextView> tabViews = new ArrayList<>();

    public int currentTab = -1;
    public long lastTabClickTime;
    public Rect exitRect = new Rect();

    /**
     * Shows the exit area while the exit view is dragged; the close icon is selected only while the
     * finger is over it.
     */
    public static void moveExitDrag(MainActivity activity, float rawX, float rawY) {
        activity.mLayoutExit.setBackgroundResource(R.color.color_trend_topic_exit_voice_listener);
        activity.mIvExit.setVisibility(View.VISIBLE);
        activity.mTvExit.setVisibility(View.VISIBLE);
        activity.mIvExit.setSelected(activity.isInExitArea(rawX, rawY));
    }

    /**
     * Hides the exit area again. A release over the close icon vibrates 10 ms and stops both voice
     * services; stopping one that does not run does nothing.
     */
    public static void releaseExitDrag(MainActivity activity, float rawX, float rawY) {
        activity.mLayoutExit.setBackgroundResource(R.color.color_trend_topic_exit_voice_listener_2);
        activity.mIvExit.setVisibility(View.INVISIBLE);
        activity.mTvExit.setVisibility(View.INVISIBLE);
        if (activity.isInExitArea(rawX, rawY)) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(10L);
            }
            TrendVoiceService.stop(activity.activityContext);
            HomeVoiceService.stopVoice(activity.activityContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        setupTabs();
        setupViews();
        subscribeEvents();
        // the UI config the room screens read (volumes, the room background's recording)
        disposables.add(SessionManager.getInstance().fetchUiConfig().subscribe(config -> { }, error -> { }));
        // the init data the prop prices read (the bean-to-coin rate)
        disposables.add(SessionManager.getInstance().fetchInitData().subscribe(data -> { }, error -> { }));
        // the session: the user fetched after 3 s (its answer signs the IM in), then the IM signed in again every 180 s
        disposables.add(SessionManager.getInstance().initSession());

        // After recreation the saved tab is shown again; the fragment manager has kept its
        // fragments, which createFragments reuses by tag.
        int tab = savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt("EXTRA_MAIN_TAB", TAB_HOME);
        selectTab(tab);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_MAIN_TAB", currentTab);
    }

    @Override
    public void onDestroy() {
        SelectionManager.getInstance().removeListener(this);
        SessionManager.getInstance().resetInitRetries(); // a main screen after a new login starts the session again
        super.onDestroy();
    }

    /**
     * The fragment of the shown tab, or null before the first tab is selected.
     */
    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                onTabClicked(TAB_HOME);
                break;
            case R.id.tv_tab_room:
                onTabClicked(TAB_ROOM);
                break;
            case R.id.tv_tab_trend:
                onTabClicked(TAB_TREND);
                break;
            case R.id.tv_tab_chat:
                onTabClicked(TAB_CHAT);
                break;
            case R.id.tv_tab_mine:
                onTabClicked(TAB_MINE);
                break;
            case R.id.layout_guide:
                hideGuide();
                break;
            default:
                break;
        }
    }

    public final void setupTabs() {
        createFragments();

        // List order is tab order, in step with the TAB_* indexes.
        tabViews.add(mTvTabHome);
        tabViews.add(mTvTabRoom);
        tabViews.add(mTvTabTrend);
        tabViews.add(mTvTabChat);
        tabViews.add(mTvTabMine);
        mTvTabHome.setText(R.string.main_tab_home);
        mTvTabRoom.setText(R.string.main_tab_room);
        mTvTabTrend.setText(R.string.main_tab_trend);
        mTvTabChat.setText(R.string.main_tab_chat);
        mTvTabMine.setText(R.string.main_tab_mine);
    }

    /**
     * switchFragment tags each fragment with its class name, so a recreated activity finds the old
     * instances instead of stacking new ones.
     */
    public final void createFragments() {
        homeFragment = findTabFragment(MainHomeFragment2.class);
        if (homeFragment == null) {
            homeFragment = MainHomeFragment2.newInstance();
        }
        roomFragment = findTabFragment(MainRoomFragment.class);
        if (roomFragment == null) {
            roomFragment = MainRoomFragment.newInstance();
        }
        trendFragment = findTabFragment(MainTrendFragment.class);
        if (trendFragment == null) {
            trendFragment = MainTrendFragment.newInstance();
        }
        chatFragment = findTabFragment(ChatRecentFragment.class);
        if (chatFragment == null) {
            chatFragment = new ChatRecentFragment();
        }
        mineFragment = findTabFragment(MainMineFragment.class);
        if (mineFragment == null) {
            mineFragment = MainMineFragment.newInstance();
        }
        tabFragments.add(homeFragment);
        tabFragments.add(roomFragment);
        tabFragments.add(trendFragment);
        tabFragments.add(chatFragment);
        tabFragments.add(mineFragment);
    }

    public final <T extends Fragment> T findTabFragment(Class<T> fragmentClass) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? fragmentClass.cast(fragment) : null;
    }

    public final void setupViews() {
        ViewUtils.gone(mLayoutGuide);
        mIvExit.setVisibility(View.INVISIBLE);
        mTvExit.setVisibility(View.INVISIBLE);
        refreshExitView();

        // The chat tab shows the unread total that the recent contacts list reports as option 0.
        SelectionManager.getInstance().addListener(this);
        Option unread = SelectionManager.getInstance().options.get(0);
        showUnreadCount(unread == null ? 0 : unread.getValue());
    }

    /**
     * Player events of both voice services only trigger a refresh; the services' static state
     * decides what the exit view shows.
     */
    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_START")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_COMPLETE")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_DESTROY")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_STOP")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_START")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_STOP"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> refreshExitView(), com.socks.library.KLog::e));
    }

    /**
     * A playing trend takes the exit view in trend mode, a playing home voice in voice mode; with
     * nothing playing the view is hidden.
     */
    public final void refreshExitView() {
        if (TrendVoiceService.isPlaying() && TrendVoiceService.getCurrentTrend() != null) {
            mHomeExitView.setListener(new HomeExitTrendListener(this));
            mHomeExitView.setVisibility(View.VISIBLE);
            mHomeExitView.startVoiceAnimation();
            showGuide();
        } else if (HomeVoiceService.isPlaying()) {
            mHomeExitView.setListener(new HomeExitVoiceListener(this));
            mHomeExitView.setVisibility(View.VISIBLE);
            mHomeExitView.startVoiceAnimation();
            showGuide();
        } else {
            mHomeExitView.stopVoiceAnimation();
            mHomeExitView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 是否在退出区域. Raw coordinates are screen coordinates, so the icon's screen bounds are used.
     */
    public final boolean isInExitArea(float x, float y) {
        int[] location = new int[2];
        mIvExit.getLocationOnScreen(location);
        exitRect.set(location[0], location[1],
                location[0] + mIvExit.getWidth(), location[1] + mIvExit.getHeight());
        return exitRect.contains((int) x, (int) y);
    }

    /**
     * The voice exit guide shows once, the first time the exit view appears. It counts as seen
     * only after it is tapped away.
     */
    public final void showGuide() {
        if (AppPreferences.getInstance().isVoiceExitGuideShown() || mLayoutGuide.getChildCount() > 0) {
            return;
        }
        TextView tips = new TextView(activityContext);
        tips.setText(R.string.main_guide_voice_exit);
        tips.setTextColor(Color.WHITE);
        tips.setGravity(Gravity.CENTER);
        tips.setBackgroundResource(R.color.black_50);
        mLayoutGuide.addView(tips, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewUtils.show(mLayoutGuide);
    }

    /**
     * Fades the guide out; GuideRemoveAnimListener empties it once the fade has ended.
     */
    public final void hideGuide() {
        AppPreferences.getInstance().setVoiceExitGuide(true);
        ViewUtils.hide(mLayoutGuide, new GuideRemoveAnimListener(this));
    }

    /**
     * A tap within 500 ms of the last one on the tab already shown is a double tap. A tap on the
     * home tab also asks it to reload its first page.
     */
    public final void onTabClicked(int index) {
        long now = SystemClock.elapsedRealtime();
        boolean doubleTap = index == currentTab && now - lastTabClickTime < 500;
        lastTabClickTime = now;
        if (doubleTap) {
            postDoubleTap(index);
            return;
        }
        selectTab(index);
        if (index == TAB_HOME) {
            EventBus.getInstance().post(new Event("EVENT_MAIN_TAB_CLICK_HOME"));
        }
    }

    /**
     * The room and trend lists compare the event data with themselves, so those events carry the
     * page that is on screen.
     */
    public final void postDoubleTap(int index) {
        switch (index) {
            case TAB_HOME:
                EventBus.getInstance().post(new Event("EVENT_MAIN_TAB_DOUBLE_CLICK_HOME"));
                break;
            case TAB_ROOM:
                EventBus.getInstance().post(new Event<>("EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM", roomFragment.getCurrentFragment()));
                break;
            case TAB_TREND:
                EventBus.getInstance().post(new Event<>("EVENT_MAIN_TAB_DOUBLE_CLICK_TREND", trendFragment.getCurrentFragment()));
                break;
            case TAB_MINE:
                EventBus.getInstance().post(new Event("EVENT_MAIN_TAB_DOUBLE_CLICK_MINE"));
                break;
            default:
                break;
        }
    }

    /**
     * Out-of-range indexes fall back to the home tab.
     */
    public final void selectTab(int index) {
        if (index < 0 || index >= tabFragments.size()) {
            index = TAB_HOME;
        }
        currentTab = index;
        switchFragment(R.id.layout_content, tabFragments.get(index));
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = tabViews.get(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? mColorTabSelected : mColorTabNormal);
        }
    }

    @Override
    public void onOptionChanged(Option option) {
        if (option.id == 0) {
            showUnreadCount(option.getValue());
        }
    }

    /**
     * Counts above 99 show as "99+"; zero hides the badge.
     */
    public final void showUnreadCount(int count) {
        if (count > 0) {
            mTvChatUnread.setText(count > 99 ? "99+" : String.valueOf(count));
            mTvChatUnread.setVisibility(View.VISIBLE);
        } else {
            mTvChatUnread.setVisibility(View.INVISIBLE);
        }
    }
}

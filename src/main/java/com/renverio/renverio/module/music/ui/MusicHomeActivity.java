/*
 * Hosts the music picker screen: three tab pages (menu, local, recommend) in a ViewPager, a shared
 * MusicPlayer with a collapsible player bar, and a popup offering scan or add. Four selection
 * flags are read from the launching intent and copied into every page's arguments, so the pages
 * decide how a tap selects music. Playback runs over the event bus. An EVENT_TYPE_MUSIC_PLAY event
 * starts or toggles a track, and the player callbacks post start, stop and complete events that
 * the local page uses to update its rows. A finished selection goes back to the caller through
 * setResult with the EXTRA_MUSIC_SELECT_DATA list.
 */
package com.renverio.renverio.module.music.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;

import audio.AudioPlayCallback;
import app.base.BaseFragment;
import app.base.TabFragmentAdapter;
import app.music.listener.MusicHomePageListener;
import app.music.listener.MusicHomeSeekBarListener;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.ui.tabs.TabsController;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/music/home")
public class MusicHomeActivity extends BaseActivity implements View.OnClickListener, AudioPlayCallback {
    /**
     * Selection-mode flags, all false unless the launching intent sets them; they are copied
     * unchanged into each page's arguments.
     */
    public boolean selectGroup, selectLocalMult, forceSync, selectSingle;
    public TextView mTvAdd;
    public ImageView mIvBack, mIvPlayerState;
    public ViewPager mVpMusic;
    public LinearLayout mLayoutBar, mLayoutPlayer;
    public TextView mTvPlayerTimeProgress;
    public SeekBar mSeekPlayer;
    public MagicIndicator mMiTabs;
    public PopupWindow popupWindow;
    public String[] mTabTitles;
    /**
     * Page order decides the pager indexes: 0 is the menu page, 1 the local page and 2 the
     * recommend page; onViewClicked switches on these numbers.
     */
    public List<Fragment> mFragments;
    public MusicMenuFragment menuFragment;
    public MusicRecommendFragment recommendFragment;
    public MusicLocalFragment localFragment;


    public int mColorTabSelected, mColorTabNormal, mColorTabIndicator;
    /**
     * Pixel sizes filled in by the view binding; mPlayerHeight is the height the player bar grows
     * to when it is first shown.
     */
    public int mPopWidth, mPopHeight, mDp8, mPlayerHeight;
    /**
     * Applies each animated value as the player bar height, so the bar grows one frame at a time.
     */
    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
    public MusicPlayer player;

    public MusicHomeActivity() {
        mFragments = new ArrayList<>();
    }

    // Accessors used by the seek bar and page listeners
    public static MusicPlayer getPlayer(MusicHomeActivity activity) {
        return activity.player;
    }

    public static MusicLocalFragment getLocalFragment(MusicHomeActivity activity) {
        return activity.localFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_home);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // The flags must be read before initComponents, because initFragments copies them into the
        // page arguments; the player is created before the event subscription, so playBean always
        // finds it.
        readIntentExtras();
        initPlayer();
        initComponents();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come back to the activity, not to the pages, so each one is passed to both pages
        // and each page picks out the request codes it handles.
        menuFragment.onActivityResult(requestCode, resultCode, data);
        localFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy so that playback stops while the activity
        // is still alive.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_music_local_menu_scan:
                // Popup "scan" item: the local page scans and opens the select screen, then the
                // popup closes.
                localFragment.scanAndSelect();
                popupWindow.dismiss();
                break;
            case R.id.tv_music_local_menu_add:
                // Request code 1 comes back through onActivityResult to the local page, which adds
                // the returned music and reloads its list.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/music/explorer")
                        .navigation(MusicHomeActivity.this, 1);
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    public final void initPlayer() {
        player = new MusicPlayer(activityContext);
        player.setListener(this);
    }

    public final void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_music_bar_back:
                finish();
                break;
            case R.id.tv_music_bar_add:
                // The add button acts on the page currently shown: page 0 opens group detail, page
                // 1 returns or offers a way to add music, and page 2 does nothing.
                switch (mVpMusic.getCurrentItem()) {
                    case 0:
                        navigateToGroupDetail();
                        break;
                    case 1:
                        // The list is null while the local page has not built its adapter, so that
                        // case also falls through to the popup.
                        ArrayList<MusicBean> selectedBeans = localFragment.getSelectedMusic();
                        if (selectedBeans != null && !selectedBeans.isEmpty()) {
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", selectedBeans);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showPopup();
                        }
                        break;
                }
                break;
            case R.id.iv_music_player_state:
                player.togglePlayback();
                break;
            default:
                break;
        }
    }

    public final void navigateToGroupDetail() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/music/group/detail")
                .navigation(MusicHomeActivity.this, 3);
    }

    public final void initTabs() {
        // Must run after initViewPager, because the tab controller is bound to the pager and its
        // adapter.
        new TabsController.TabsControllerBuilder(activityContext, mMiTabs, mVpMusic, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build().show();
    }

    public final void initListeners() {
        // Sets layout params again on each frame, because changing the height field alone does not
        // trigger a new layout.
        animatorUpdateListener = animation -> {
            ViewGroup.LayoutParams params = mLayoutPlayer.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            mLayoutPlayer.setLayoutParams(params);
        };
        // An EVENT_TYPE_MUSIC_PLAY event carries the tapped row's music, which playBean plays.
        disposables.add(EventBus.getInstance().toObservable(Event.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_MUSIC_PLAY".equals(event.getType())) {
                        playBean(event.getData());
                    }
                }, Throwable::printStackTrace));
        // The seek listener receives this activity, and it can reach the player through getPlayer.
        mSeekPlayer.setOnSeekBarChangeListener(new MusicHomeSeekBarListener(this));

    }

    public final void initComponents() {
        // Fragments must exist before the pager adapter takes them, and the pager before the tabs;
        // the local page (index 1) is shown first.
        initListeners();
        initFragments();
        initViewPager();
        initTabs();
        mVpMusic.setCurrentItem(1);
    }

    public final void initViewPager() {
        // The adapter gets the titles and the fragment list separately, so mTabTitles must hold
        // one title per entry of mFragments, in the same order.
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabTitles);
        pagerAdapter.setFragments(mFragments);
        mVpMusic.setAdapter(pagerAdapter);
        mVpMusic.addOnPageChangeListener(new MusicHomePageListener(this));
    }


    public final void initFragments() {
        menuFragment = MusicMenuFragment.newInstance();
        setFragmentArguments(menuFragment);
        mFragments.add(menuFragment);

        localFragment = MusicLocalFragment.newInstance();
        // The add button label tracks the local selection: one label when nothing is selected and
        // another once one or more rows are picked.
        localFragment.setCallback(list -> {
            mTvAdd.setText(list == null || list.isEmpty() ? "上传" : "确定");
        });
        setFragmentArguments(localFragment);
        mFragments.add(localFragment);

        recommendFragment = MusicRecommendFragment.newInstance();
        setFragmentArguments(recommendFragment);
        mFragments.add(recommendFragment);
    }

    public final void setFragmentArguments(BaseFragment fragment) {
        Bundle bundle = new Bundle();
        // Uses the same keys as the intent extras, and MusicLocalFragment.readArguments reads them
        // back under those names.
        bundle.putBoolean("EXTRA_MUSIC_SELECT_GROUP", selectGroup);
        bundle.putBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT", selectLocalMult);
        bundle.putBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC", forceSync);
        bundle.putBoolean("EXTRA_MUSIC_SELECT_SINGLE", selectSingle);
        fragment.setArguments(bundle);
    }

    public final void readIntentExtras() {
        // A missing extra defaults to false, which leaves that selection mode off.
        selectGroup = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_GROUP", false);
        selectLocalMult = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_LOCAL_MULT", false);
        forceSync = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_FORCE_SYNC", false);
        selectSingle = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_SINGLE", false);
    }

    public final void playBean(MusicBean bean) {
        // Tracks are identified by local path: tapping the track already loaded toggles pause or
        // resume, and any other track opens the bar and plays from the start. The bean and its
        // local path must be non-null.
        if (bean.getLocalPath().equals(player.getDataSource())) {
            player.togglePlayback();
        } else {
            showPlayer();
            player.play(bean.getLocalPath());
        }
    }

    public void showPlayer() {
        // The visibility check keeps a later play from restarting the 0 to mPlayerHeight grow
        // animation, which lasts 200 ms.
        if (mLayoutPlayer.getVisibility() != View.VISIBLE) {
            mLayoutPlayer.setVisibility(View.VISIBLE);
            ValueAnimator animator = ValueAnimator.ofInt(0, mPlayerHeight).setDuration(200);
            animator.addUpdateListener(animatorUpdateListener);
            animator.start();
        }
    }

    public void showPopup() {
        // The popup is built once on first use and reused afterwards; both of its items are
        // handled in onClick.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(activityContext).inflate(R.layout.activity_music_home_2, null, false);
            popupWindow = new PopupWindow(contentView, mPopWidth, mPopHeight);
            // A background drawable is set so that, together with setOutsideTouchable, a tap
            // outside the popup dismisses it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            contentView.findViewById(R.id.tv_music_local_menu_scan).setOnClickListener(this);
            contentView.findViewById(R.id.tv_music_local_menu_add).setOnClickListener(this);
        }
        // Anchored below the tab indicator, shifted right by mPopWidth and down by mDp8 pixels.
        popupWindow.showAsDropDown(mMiTabs, mPopWidth, mDp8);
    }

    @Override
    public void onPrepared(String dataSource) {
        // The seek range is the player's duration, so onPlaying values must use the same unit.
        mSeekPlayer.setMax(player.getDuration());
        // The selected state of the play button means playing; each stop, interrupt and complete
        // callback clears it.
        mIvPlayerState.setSelected(true);
        // The data source is the local path, so the local page matches it against each row's local
        // path to mark that row as playing.
        EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_PLAY_ON_START", dataSource));
    }

    @Override
    public void onPlaying(String dataSource, long progress) {
        // Progress is cast to int to fit the SeekBar, which is set up with the duration as its max
        // in onPrepared.
        mSeekPlayer.setProgress((int) progress);
    }

    @Override
    public void onStop(String dataSource) {
        mIvPlayerState.setSelected(false);
        // Stop and interrupt post the same event, so the local page resets the row in the same way
        // for both.
        EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_PLAY_ON_STOP", dataSource));
    }

    @Override
    public void onInterrupt(String dataSource) {
        mIvPlayerState.setSelected(false);
        EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_PLAY_ON_STOP", dataSource));
    }

    @Override
    public void onComplete(String dataSource) {
        mIvPlayerState.setSelected(false);
        // Filling the bar to its max shows the track as finished, even if the last progress update
        // came in short of the end.
        mSeekPlayer.setProgress(mSeekPlayer.getMax());
        EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE", dataSource));
    }
}

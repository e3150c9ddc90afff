/*
 * Plays a live room in a vertically swiped pager. Each page hosts the room fragment in a container
 * whose id is derived from the page position. The room id and options come from the intent. The
 * first page shows that room, and further room pages are fetched and appended as the user reaches
 * the last page. Page changes are debounced, and each one builds a fresh room fragment and swaps
 * it into the new page's container. Along the way the activity runs a room sync timer and a room
 * service, copies sound-effect assets to a cache folder, shows a float window when stopped, and
 * asks the home list to refresh when destroyed.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMainItem;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.RoomViewPager;

import app.util.ImageLoader;
import app.base.BaseFragment;
import app.config.AppConstants;
import app.room.adapter.RoomPagerAdapter;
import app.room.socket.RoomRemoteManager;
import app.room.listener.RoomLivePageListener;
import app.session.AppLogger;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import com.bumptech.glide.request.RequestListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import com.renverio.renverio.R;

@Route(path = "/room/live")
public class RoomLiveActivity extends BaseActivity implements RequestListener<Drawable> {
    public RoomLiveFragment liveFragment;

    public String roomId = "";
    public String roomHead;
    public String roomType = "hot";
    public boolean isInputPassword;

    /**
     * Passed to the room fragment's arguments. switchRoom replaces it.
     */
    public boolean gameSwitch;

    /**
     * Love rooms carry two extra ids, and for them no further pages are loaded.
     */
    public boolean isLove;
    /**
     * Set once onStop has shown the float window; it stays up until onDestroy.
     */
    public boolean floating;
    public String loveUser;
    public String lovePrimaryMasterId;

    /**
     * Held apart from the shared disposables so that releaseResources can stop the sync timer
     * early.
     */
    public Disposable roomDisposable;

    public RoomPagerAdapter pagerAdapter;
    /**
     * Next page of the room list to request, starting at 1 and advanced after each response.
     */
    public int page = 1;
    /**
     * Pager position whose fragment is currently installed. It is initially 0, matching the first
     * page set up in initViewPager.
     */
    public int selectedPage;

    public int mDp60;

    public RoomViewPager mVpLive;
    public int mNavigationBarColor;

    /**
     * Carries the delayed fragment switches. onDestroy clears every pending task.
     */
    public Handler handler = new Handler();

    public final void stopRoomService() {
        Intent intent = new Intent(activityContext, RoomService.class);
        stopService(intent);
    }

    /**
     * Turns user swiping between room pages on or off.
     */
    public void setSlideEnabled(boolean enable) {
        mVpLive.setCanSlide(enable);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The room fragment sees each key event first and can consume it.
        if (liveFragment != null && liveFragment.onKeyDown(event)) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    public static void notifyPageSelected(RoomLiveActivity activity, int position) {
        activity.onPageSelected(position);
    }

    /**
     * Debounced by 500 ms. Each call drops every pending task, so a quick swipe through pages 1
     * and 2 installs a fragment only for page 2. Reselecting the installed page does nothing.
     */
    public final void onPageSelected(int position) {
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            if (mVpLive == null || selectedPage == position) {
                return;
            }

            RoomMainItem item = pagerAdapter.getItem(position);
            roomId = item.getRoomId();
            roomHead = item.getOwnerHead();
            // A room reached by swiping is treated as neither a love room nor password-entered, so
            // the new fragment's arguments come only from the pager item.
            isLove = false;
            isInputPassword = false;

            createLiveFragment();
            // fragment containers use the id 10000 + page position
            switchFragment(10000 + position, liveFragment);

            selectedPage = position;
            // Reaching the last page triggers the next fetch: with 5 pages, selecting position 4
            // loads more.
            if (position == pagerAdapter.getCount() - 1) {
                loadMoreRooms();
            }
        }, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        liveFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (liveFragment != null && liveFragment.onBackPressed()) {
            // 不返回
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity closes at once when the app reports a recent match, before any window setup
        // or content.
        if (App.getInstance().isRecentlyMatched()) {
            finish();
            return;
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //适配刘海
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);
        StatusBarUtils.setLightStatusBar(this, false);
        // The status bar is translucent and the screen is kept on for as long as the room is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(Color.BLACK);

        setContentView(R.layout.activity_room_live);

        // The sync timer is disposed along with the activity's other disposables, or earlier
        // through releaseResources.
        roomDisposable = RoomRemoteManager.getInstance().startSyncTimer().subscribe();
        super.disposables.add(roomDisposable);

        // This must follow setContentView. It leads to initViewPager, which needs the pager view,
        // and it finishes the activity when no room id was passed.
        readIntentExtras();

        hookEmpty();

        startRoomService();
        preloadEffects();
    }

    public final void hookEmpty() {
    }

    @Override
    public void onDestroy() {
        // Pending page switches are dropped so that none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);

        stopRoomService();
        if (liveFragment != null) {
            liveFragment.hideFloatWindow();
        }
        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_HOME_ROOM_LIST"));
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String newRoomId = intent.getStringExtra("EXTRA_ROOM_ID");
        // An empty id or the room already shown is ignored. Otherwise this activity finishes, and
        // after 100 ms a new one is opened with the new room id and the love extras. Other extras,
        // such as the room head, are not forwarded.
        if (!TextUtils.isEmpty(newRoomId) && !TextUtils.equals(roomId, newRoomId)) {
            // 切换新房间
            boolean isLove = intent.getBooleanExtra("EXTRA_ROOM_IS_LOVE", false);
            String loveUser = intent.getStringExtra("EXTRA_ROOM_LOVE_USER");
            String lovePrimaryMasterId = intent.getStringExtra("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");

            Handler mainHandler = new Handler(getMainLooper());
            mainHandler.postDelayed(() -> {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/room/live")
                        .withString("EXTRA_ROOM_ID", newRoomId)
                        .withBoolean("EXTRA_ROOM_IS_LOVE", isLove)
                        .withString("EXTRA_ROOM_LOVE_USER", loveUser)
                        .withString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID", lovePrimaryMasterId)
                        .navigation();
            }, 100);

            finish();
        }
    }

    @Override
    public void onStop() {
        // Leaving the screen shows the room's float window. The flag then stays true, because
        // onStop never clears it.
        if (liveFragment != null) {
            liveFragment.showFloatWindow();
            floating = true;
        }
        super.onStop();
    }

    public boolean isFloating() {
        return floating;
    }

    public final void preloadEffects() {
        // Emits 13 asset paths, effect_1 through effect_12 and then effect_100. Each one is copied
        // to the same relative path under the cache folder on the IO scheduler.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            FileUtils.createDir(AppConstants.EFFECT_DIR);
            FileUtils.createDir(AppConstants.EFFECT_CACHE_DIR);

            for (int i = 0; i < 12; i++) {
                emitter.onNext(String.format("effect/effect_%d.mp3", i + 1));
            }

            emitter.onNext(String.format("effect/effect_%d.mp3", 100));
        })
                .map(s -> FileUtils.copyAsset(activityContext.getAssets(), s,
                        AppConstants.EFFECT_CACHE_DIR + s, false))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    public final void initRoom() {
        initViewPager();
    }

    /**
     * Each call replaces the field with a new fragment built from the activity's current room
     * fields. The old fragment is left in place until switchFragment replaces it.
     */
    public final void createLiveFragment() {
        liveFragment = RoomLiveFragment.newInstance();

        putRoomArguments(liveFragment);
    }

    public void initViewPager() {
        AppLogger.getInstance().log("Live", "Activity init" + this);

        mVpLive.setOnPageChangeListener(new RoomLivePageListener(this));
        pagerAdapter = new RoomPagerAdapter(activityContext, mVpLive);
        // The first page is the room from the intent, and later rooms are appended after it.
        pagerAdapter.addItem(new RoomMainItem(roomId, roomHead));
        mVpLive.setAdapter(pagerAdapter);

        createLiveFragment();
        // The first fragment goes into the container of position 0 after a 100 ms delay.
        // switchFragment returns without acting if that container is not in the view hierarchy
        // yet.
        handler.postDelayed(() ->
                switchFragment(10000, liveFragment), 100);

        loadMoreRooms();
    }

    public final void loadMoreRooms() {
        // Love rooms stay as a single page.
        if (isLove) {
            return;
        }

        // Requests 20 rooms of the current page. The page counter advances on each successful
        // response, even when every room in it is skipped.
        disposables.add(RoomRemoteManager.getInstance().getRoomList(roomType, page, 20)
                .subscribe(roomsBean -> {
                    page++;

                    for (RoomListBean.RoomBean roomBean : roomsBean.getList()) {
                        // The room already on the first page and password-protected rooms are not
                        // added as pages.
                        if (TextUtils.equals(roomBean.get_id(), roomId) ||
                                roomBean.isPassword()) {
                            continue;
                        }

                        pagerAdapter.addItem(new RoomMainItem(roomBean.get_id(),
                                roomBean.getRoomOwner().getHead()));
                        pagerAdapter.notifyDataSetChanged();
                    }
                }));
    }

    public final void readIntentExtras() {
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        gameSwitch = getIntent().getBooleanExtra("EXTRA_GAME_SWITCH", false);
        roomHead = getIntent().getStringExtra("EXTRA_ROOM_HEAD");
        isInputPassword = getIntent().getBooleanExtra("EXTRA_ROOM_IS_INPUT_PASSWORD",
                false);

        // Without a room id the activity finishes before any pager or fragment is set up.
        if (TextUtils.isEmpty(roomId)) {
            finish();
            return;
        }

        isLove = getIntent().getBooleanExtra("EXTRA_ROOM_IS_LOVE", false);
        // The love user and master id are read only for love rooms, and putRoomArguments forwards
        // them under the same condition.
        if (isLove) {
            loveUser = getIntent().getStringExtra("EXTRA_ROOM_LOVE_USER");
            lovePrimaryMasterId = getIntent().getStringExtra(
                    "EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");
        }

        initRoom();
    }

    public final void startRoomService() {
        Intent intent = new Intent(activityContext, RoomService.class);
        startService(intent);
    }

    public void releaseResources() {
        if (roomDisposable != null && !roomDisposable.isDisposed()) {
            roomDisposable.dispose();
        }

        // Disposing the timer stops syncing, and the sync time is reset so that the next sync
        // starts fresh.
        RoomRemoteManager.getInstance().resetLastSyncTime();
    }

    /**
     * The replacement fragment gets only the room id and game switch. It goes into the container
     * of the page currently shown, whose id is 10000 plus that position.
     */
    public void switchRoom(String roomId, boolean gameSwitch) {
        removeFragment(liveFragment);
        liveFragment = RoomLiveFragment.newInstance();

        this.roomId = roomId;
        this.gameSwitch = gameSwitch;
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_ROOM_ID", roomId);
        arguments.putBoolean("EXTRA_GAME_SWITCH", gameSwitch);
        liveFragment.setArguments(arguments);
        switchFragment(mVpLive.getCurrentItem() + 10000, liveFragment);
    }

    /**
     * The image is center-cropped to the full screen size, and the result goes to onResourceReady.
     */
    public void loadImage(Object source) {
        int width = ResourceUtils.getScreenSize(activityContext).x;
        int height = ResourceUtils.getScreenSize(activityContext).y;

        ImageLoader.with(activityContext).asDrawable().load(source).listener(this).centerCrop()
                .override(width, height).submit();
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                     com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        runOnUiThread(() -> {
            if (mVpLive == null) {
                return;
            }

            // The background is applied to the page shown when the image arrives, which can differ
            // from the page shown when it was requested.
            int position = mVpLive.getCurrentItem();
            setPageBackground(position, resource);
            pagerAdapter.notifyDataSetChanged();
        });
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false;
    }

    public final void setPageBackground(int position, Drawable resource) {
        // background views use the id 100000 + page position
        BackgroundAnimationView imageView = findViewById(position + 100000);
        if (imageView != null) {
            imageView.setImageDrawable(resource);
        }
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model,
                     com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's normal path.
        return false;
    }

    @Override
    public void switchFragment(int containerViewId, BaseFragment fragment) {
        try {
            AppLogger.getInstance().log("Live", "switchFragment");
            // 不允许此情况下fragment替换
            if (findViewById(containerViewId) == null) {
                return;
            }

            // 要切换的fragment是当前fragment
            if (currentFragment == fragment) {
                return;
            }

            // Every room fragment uses its class name as its tag. Removing the tagged one before
            // replace leaves only one room fragment attached, even when it sits in another page's
            // container.
            Fragment fragmentByTag =
                    getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // 之前已经显示过该fragment
            if (fragmentByTag != null) {
                fragmentTransaction.remove(fragmentByTag);
            }

            fragmentTransaction.replace(containerViewId, fragment, fragment.getClass().getName());
            this.currentFragment = fragment;
            // The loss-tolerant commit does not throw if state has already been saved, for example
            // during a swipe while the activity is stopping. Any other exception is printed and
            // swallowed.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFragment(BaseFragment fragment) {
        try {
            com.socks.library.KLog.e("removeFragment");
            // A null fragment or one that is not attached needs no transaction.
            if (fragment == null || !fragment.isAdded()) {
                return;
            }

            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragment);

            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void putRoomArguments(Fragment liveFragment) {
        // A new bundle is built on each call from the activity's current room fields.
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_ROOM_ID", roomId);
        arguments.putString("EXTRA_ROOM_HEAD", roomHead);
        arguments.putBoolean("EXTRA_GAME_SWITCH", gameSwitch);
        arguments.putBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", isInputPassword);
        arguments.putBoolean("EXTRA_ROOM_IS_LOVE", isLove);
        if (isLove) {
            arguments.putString("EXTRA_ROOM_LOVE_USER", loveUser);
            arguments.putString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID", lovePrimaryMasterId);
        }
        liveFragment.setArguments(arguments);
    }
}

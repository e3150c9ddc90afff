/*
 * A singleton that shows, updates and removes the app's floating windows, each kept in FloatWindow
 * under a fixed string tag. Each show method first looks up the view registered under its tag.
 * Only when none of the expected kind is there does it build a view and a FloatWindow.Builder
 * (starting height, drag and exit behaviour, tap route, excluded activities) and register it. It
 * then pushes the new data into the view, so repeated calls update one window. Dismiss methods
 * remove by tag, and the live cover and the floating live room share the LIVE tag.
 */
package app.flow.floatwindow;

import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GlobalBroadcast;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginReportActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomThemeActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.widget.GlobalBroadcastView;
import com.renverio.renverio.widget.floatwindow.FloatingLiveView;
import com.renverio.renverio.widget.floatwindow.FloatingVideoView;
import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class FloatWindowManager {

    /**
     * Each show method and its dismiss method must use the same tag. LIVE is shared by
     * showLiveCover and showFloatingLiveRoom, so dismissLive, dismissLiveRoom and both show
     * methods all reach whichever view is registered under it.
     */
    private static final String LIVE = "FLOAT_TAG_LIVE";
    private static final String GAME_DRAW = "FLOAT_TAG_GAME_DRAW";
    private static final String GAME_SPY = "FLOAT_TAG_GAME_SPY";
    private static final String GAME_WERE = "FLOAT_TAG_GAME_WERE";
    private static final String MATCH_CALL = "FLOAT_MATCH_CALL";
    private static final String GLOBAL_BROADCAST = "FLOAT_TAG_GLOBAL_BROADCAST";
    private static final String VIDEO_PLAYING = "FLOAT_TAG_VIDEO_PLAYING";

    /**
     * The tag argument is ignored and construction is delegated to the no-arg constructor; Holder
     * calls this with null.
     */
    public FloatWindowManager(ManagerConstructorTag constructorTag) {
        this();
    }

    public FloatWindowManager() {
    }

    /**
     * Returns the instance created by Holder. The JVM initializes Holder on the first call here,
     * and class initialization is thread-safe, so the instance is created lazily and only once.
     */
    public static FloatWindowManager getInstance() {
        return FloatWindowManager.Holder.getInstance();
    }

    public void dismissGameDraw() {
        FloatWindow.getInstance().remove(GAME_DRAW);
    }

    public void dismissGameSpy() {
        FloatWindow.getInstance().remove(GAME_SPY);
    }

    /**
     * Shows a room cover bubble. Any view already under LIVE is reused without checking its type;
     * otherwise the cover layout is inflated, configured and registered.
     */
    public void showLiveCover(String image) {
        View view = FloatWindow.getInstance().getView(LIVE);
        if (view == null) {
            // 缓存没有,创建信息
            view = LayoutInflater.from(App.getInstance()).inflate(R.layout.floatwindow_cover, null);
            Point screenSize = ResourceUtils.getScreenSize(App.getInstance());
            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setView(view);
            builder.setVisible(true);
            builder.setExitAreaEnabled(true);
            builder.setExitTip("拖到这里退出房间");
            // Dragging into the exit area posts the exit-room event and also removes this window.
            // The game windows' exit listeners only post the event and leave the window in place.
            builder.setOnExitListener(() -> {
                EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM"));
                dismissLive();
            });
            // Tapping the bubble navigates by ARouter path back to the live room.
            builder.setOnClickListener(() -> ARouter.getInstance()
                    .build("/room/live")
                    .navigation());
            // The bubble starts at 30% of the screen height: on a 2000 px tall screen, y is 600.
            builder.setInitialY((int) (screenSize.y * 0.3d));
            // The window is excluded from the live room, the three game screens, splash, room
            // theme and call screens.
            builder.addExcludedActivity(RoomLiveActivity.class);
            builder.addExcludedActivity(GameDrawVoiceActivity.class);
            builder.addExcludedActivity(GameSpyVoiceActivity.class);
            builder.addExcludedActivity(GameWerewolfActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            builder.addExcludedActivity(RoomThemeActivity.class);
            builder.addExcludedActivity(ChatAvchatActivity.class);
            // It is registered under LIVE, so later calls find this view through getView and skip
            // the setup above.
            FloatWindow.getInstance().add(LIVE, builder);
        }
        // These lines run for both new and reused views, so each call restarts the indicator and
        // loads the new image URL into the cover.
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        ((IndicatorView) view.findViewById(R.id.iv_indicator)).startAnimation();
        ImageLoader.load(App.getInstance(), ImageUrlUtils.getImageUrl(image), ivCover);
    }

    /**
     * The pending broadcast queue is cleared and the listener detached before the window is
     * removed. This leaves the view with no queued items and no callback into this manager.
     */
    public void dismissGlobalBroadcast() {
        View view = FloatWindow.getInstance().getView(GLOBAL_BROADCAST);
        if (view instanceof GlobalBroadcastView) {
            GlobalBroadcastView broadcastView = (GlobalBroadcastView) view;
            broadcastView.clearQueue();
            broadcastView.setListener(null);
        }
        FloatWindow.getInstance().remove(GLOBAL_BROADCAST);
    }

    /**
     * Does the same as dismissLiveRoom: both remove whatever view is registered under LIVE.
     */
    public void dismissLive() {
        FloatWindow.getInstance().remove(LIVE);
    }

    public void dismissMatchCall() {
        FloatWindow.getInstance().remove(MATCH_CALL);
    }

    public void dismissLiveRoom() {
        FloatWindow.getInstance().remove(LIVE);
    }

    public void dismissVideoPlaying() {
        FloatWindow.getInstance().remove(VIDEO_PLAYING);
    }

    /**
     * Follows the showLiveCover pattern under GAME_DRAW, with the game exit tip and the draw-game
     * route. Its exit listener only posts the exit event and does not remove the window.
     */
    public void showGameDraw(String image) {
        View view = FloatWindow.getInstance().getView(GAME_DRAW);
        if (view == null) {
            // 缓存没有,创建信息
            view = LayoutInflater.from(App.getInstance()).inflate(R.layout.floatwindow_cover, null);
            Point screenSize = ResourceUtils.getScreenSize(App.getInstance());
            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setView(view);
            builder.setVisible(true);
            builder.setExitAreaEnabled(true);
            builder.setExitTip("拖到这里退出游戏");
            builder.setOnExitListener(() -> EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM")));
            builder.setOnClickListener(() -> ARouter.getInstance()
                    .build("/game/draw")
                    .navigation());
            builder.setInitialY((int) (screenSize.y * 0.3d));
            builder.addExcludedActivity(RoomLiveActivity.class);
            builder.addExcludedActivity(GameDrawVoiceActivity.class);
            builder.addExcludedActivity(GameSpyVoiceActivity.class);
            builder.addExcludedActivity(GameWerewolfActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            builder.addExcludedActivity(RoomThemeActivity.class);
            builder.addExcludedActivity(ChatAvchatActivity.class);
            FloatWindow.getInstance().add(GAME_DRAW, builder);
        }
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        ((IndicatorView) view.findViewById(R.id.iv_indicator)).startAnimation();
        ImageLoader.load(App.getInstance(), ImageUrlUtils.getImageUrl(image), ivCover);
    }

    /**
     * Same pattern as showGameDraw, keyed by GAME_SPY and routing to the spy game on tap.
     */
    public void showGameSpy(String image) {
        View view = FloatWindow.getInstance().getView(GAME_SPY);
        if (view == null) {
            view = LayoutInflater.from(App.getInstance()).inflate(R.layout.floatwindow_cover, null);
            Point screenSize = ResourceUtils.getScreenSize(App.getInstance());
            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setView(view);
            builder.setVisible(true);
            builder.setExitAreaEnabled(true);
            builder.setExitTip("拖到这里退出游戏");
            builder.setOnExitListener(() -> EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM")));
            builder.setOnClickListener(() -> ARouter.getInstance()
                    .build("/game/spy")
                    .navigation());
            builder.setInitialY((int) (screenSize.y * 0.3d));
            builder.addExcludedActivity(RoomLiveActivity.class);
            builder.addExcludedActivity(GameDrawVoiceActivity.class);
            builder.addExcludedActivity(GameSpyVoiceActivity.class);
            builder.addExcludedActivity(GameWerewolfActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            builder.addExcludedActivity(RoomThemeActivity.class);
            builder.addExcludedActivity(ChatAvchatActivity.class);
            FloatWindow.getInstance().add(GAME_SPY, builder);
        }
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        ((IndicatorView) view.findViewById(R.id.iv_indicator)).startAnimation();
        ImageLoader.load(App.getInstance(), ImageUrlUtils.getImageUrl(image), ivCover);
    }

    /**
     * Same pattern as showGameDraw, keyed by GAME_WERE and routing to the werewolf game on tap.
     */
    public void showGameWerewolf(String image) {
        View view = FloatWindow.getInstance().getView(GAME_WERE);
        if (view == null) {
            // 缓存没有,创建信息
            view = LayoutInflater.from(App.getInstance()).inflate(R.layout.floatwindow_cover, null);
            Point screenSize = ResourceUtils.getScreenSize(App.getInstance());
            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setView(view);
            builder.setVisible(true);
            builder.setExitAreaEnabled(true);
            builder.setExitTip("拖到这里退出游戏");
            builder.setOnExitListener(() -> EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM")));
            builder.setOnClickListener(() -> ARouter.getInstance()
                    .build("/game/wolf")
                    .navigation());
            builder.setInitialY((int) (screenSize.y * 0.3d));
            builder.addExcludedActivity(RoomLiveActivity.class);
            builder.addExcludedActivity(GameDrawVoiceActivity.class);
            builder.addExcludedActivity(GameSpyVoiceActivity.class);
            builder.addExcludedActivity(GameWerewolfActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            builder.addExcludedActivity(RoomThemeActivity.class);
            builder.addExcludedActivity(ChatAvchatActivity.class);
            FloatWindow.getInstance().add(GAME_WERE, builder);
        }
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        ((IndicatorView) view.findViewById(R.id.iv_indicator)).startAnimation();
        ImageLoader.load(App.getInstance(), ImageUrlUtils.getImageUrl(image), ivCover);
    }

    /**
     * Shortcut for a viewer's floating live room, which routes to the non-publisher video screen.
     */
    public void showFloatingLive(String extra) {
        showFloatingLiveRoom(extra, false);
    }

    /**
     * Shows the match-call banner. A MatchCallingFloatView is created and registered if MATCH_CALL
     * holds none, and the data is then passed to its show method.
     */
    public void showMatchCall(String data) {
        View view = FloatWindow.getInstance().getView(MATCH_CALL);
        if (!(view instanceof MatchCallingFloatView)) {
            // not found
            view = new MatchCallingFloatView(App.getInstance());
            Point screenSize = ResourceUtils.getScreenSize(App.getInstance());

            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setView(view);
            // Integer quarter of the screen height: 2001 px gives 500.
            builder.setInitialY(screenSize.y / 4);
            builder.setVisible(true);
            // The banner is fixed in place, and no exit area, tip or exit listener is configured
            // for it.
            builder.setDraggable(false);
            builder.addExcludedActivity(RoomVideoActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            builder.addExcludedActivity(ChatAvchatActivity.class);
            FloatWindow.getInstance().add(MATCH_CALL, builder);
        }
        // The instanceof check above makes this cast hold in both branches.
        MatchCallingFloatView matchCallingFloatView = (MatchCallingFloatView) view;
        matchCallingFloatView.show(data);
    }

    public void dismissGameWerewolf() {
        FloatWindow.getInstance().remove(GAME_WERE);
    }

    /**
     * Queues one global broadcast. On first use the broadcast view is created and registered full
     * width, centered horizontally, not draggable and without magnet snapping. Every call adds the
     * item to the view's queue.
     */
    public void showGlobalBroadcast(GlobalBroadcast data) {
        View view = FloatWindow.getInstance().getView(GLOBAL_BROADCAST);
        if (!(view instanceof GlobalBroadcastView)) {
            GlobalBroadcastView broadcastView = new GlobalBroadcastView(App.getInstance());
            view = broadcastView;
            // The view calls dismissGlobalBroadcast, which clears and detaches the view and then
            // removes its window.
            broadcastView.setListener(this::dismissGlobalBroadcast);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setLayoutParams(params);
            builder.setView(view);
            builder.setDraggable(false);
            builder.setMagnetEnabled(false);
            builder.setVisible(true);
            // The broadcast is excluded only from the login screens and the splash screen.
            builder.addExcludedActivity(LoginMainActivity.class);
            builder.addExcludedActivity(LoginCodeActivity.class);
            builder.addExcludedActivity(LoginPWActivity.class);
            builder.addExcludedActivity(LoginReportActivity.class);
            builder.addExcludedActivity(LoginPhoneActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            FloatWindow.getInstance().add(GLOBAL_BROADCAST, builder);
        }

        GlobalBroadcastView broadcastView = (GlobalBroadcastView) view;
        broadcastView.addBroadcast(data);
    }

    /**
     * Shows the floating video live room under LIVE. If the view there is not a FloatingLiveView
     * (none, or a cover bubble), a new one is built and registered; the extra string is then set
     * on it.
     */
    public void showFloatingLiveRoom(String extra, boolean isPublisher) {
        View view = FloatWindow.getInstance().getView(LIVE);
        if (!(view instanceof FloatingLiveView)) {
            // not found
            view = new FloatingLiveView(App.getInstance());
            Point screenSize = ResourceUtils.getScreenSize(App.getInstance());
            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setView(view);
            builder.setVisible(true);
            // isPublisher is captured only when the window is built. A later call that reuses the
            // view keeps the first route: showing as a viewer and then as publisher still opens
            // the viewer route.
            builder.setOnClickListener(() -> ARouter.getInstance()
                    .build(isPublisher ?
                            "/room/video/pub" :
                            "/room/video")
                    .navigation());
            // The window starts at 80% of the screen height: 2000 px gives 1600.
            builder.setInitialY((int) (screenSize.y * 0.8d));
            builder.setExitTip("拖到这里退出房间");
            builder.setExitAreaEnabled(true);
            builder.setOnExitListener(() -> EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM")));
            builder.addExcludedActivity(RoomVideoActivity.class);
            builder.addExcludedActivity(RoomLiveActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            builder.addExcludedActivity(ChatAvchatActivity.class);
            FloatWindow.getInstance().add(LIVE, builder);
        }
        FloatingLiveView liveView = (FloatingLiveView) view;
        liveView.setData(extra);
    }

    /**
     * Shortcut for a viewer's video window.
     */
    public void showVideoPlaying(View view) {
        showVideoPlayingFrom(view, false);
    }

    /**
     * Hands the given view and publisher flag to the FloatingVideoView under VIDEO_PLAYING on
     * every call. The window is built on first use, and its tap route keeps the flag from that
     * first build.
     */
    public void showVideoPlayingFrom(View view, boolean isPublisher) {
        View mView = FloatWindow.getInstance().getView(VIDEO_PLAYING);
        if (!(mView instanceof FloatingVideoView)) {
            mView = new FloatingVideoView(App.getInstance());
            Point screenSize = ResourceUtils.getScreenSize(App.getInstance());
            FloatWindow.Builder builder = new FloatWindow.Builder();
            builder.setView(mView);
            builder.setVisible(true);
            builder.setOnClickListener(() -> ARouter.getInstance()
                    .build(isPublisher ?
                            "/room/video/pub" :
                            "/room/video")
                    .navigation());
            builder.setInitialY((int) (screenSize.y * 0.8d));
            // An exit listener is set but, unlike showFloatingLiveRoom, no exit area or exit tip
            // is enabled.
            builder.setOnExitListener(() -> EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM")));
            builder.addExcludedActivity(RoomVideoActivity.class);
            builder.addExcludedActivity(SplashActivity.class);
            builder.addExcludedActivity(ChatAvchatActivity.class);
            FloatWindow.getInstance().add(VIDEO_PLAYING, builder);
        }
        FloatingVideoView videoView = (FloatingVideoView) mView;
        videoView.show(view, isPublisher);
    }

    /**
     * Lazy holder: its static field is created when Holder is first initialized, which happens on
     * the first getInstance call.
     */
    private static class Holder {
        /**
         * Null is passed because the tagged constructor never reads its argument.
         */
        public static final FloatWindowManager INSTANCE =
                new FloatWindowManager(null);

        public static FloatWindowManager getInstance() {
            return INSTANCE;
        }
    }
}

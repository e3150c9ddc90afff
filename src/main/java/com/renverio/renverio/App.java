/*
 * Sets up process-wide state when the app starts and offers static accessors plus helpers for
 * navigation, busy checks, reports and forced logout. onCreate installs the crash handler, applies
 * theme and language, builds the ObjectBox store and configures the NIM client in every process.
 * It then sets up the main handler, router, logger, API client and other singletons in the main
 * process only. Third-party SDKs start through initSdks only once privacy has been accepted, and a
 * flag stops them starting twice. Most static fields stay null until onCreate has run in the main
 * process.
 */
package com.renverio.renverio;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MyObjectBox;
import com.renverio.renverio.bean.NimLoginInfoBean;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.refresh.CustomRefreshHeader;

import app.ui.emoji.EmojiGroups;
import app.ui.emoji.EmojiUtils;
import app.BackgroundWorker;
import app.GsonExclusionStrategy;
import app.util.ImageLoader;
import app.base.CrashHandler;
import app.config.ApiConfig;
import app.chat.input.BroadcastManager;
import app.chat.input.ImNotificationManager;
import app.chat.input.NimOptionsFactory;
import app.family.api.ChatDataRepository;
import draw.game.service.DrawGameManager;
import draw.game.service.DrawShareManager;
import draw.game.service.RoleDictionary;
import app.room.socket.RoomRemoteManager;
import app.session.ActivityTracker;
import app.session.ApiClient;
import app.session.AppPreferences;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.session.SvgaCache;
import app.data.net.ThrowableLogger;
import app.session.AppLogger;
import app.util.CommonUtils;
import app.util.EventBus;
import app.util.SettingsUtils;
import app.location.LocationHelper;
import app.notification.NotificationHelper;
import app.notification.builder.NotificationBuilder;
import app.ui.toast.ToastHelper;

import component.manager.ComponentManager;

import lifecycle.activity.ActivityStack;

import com.common.log.Logger;

import io.objectbox.BoxStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class App extends MultiDexApplication {
    /**
     * Assigned first thing in onCreate; null before that, so getInstance and getWxApi only work
     * afterwards.
     */
    public static App instance;
    /**
     * Built by initObjectBox in every process; getBox reads it without a null check.
     */
    public static BoxStore boxStore;
    /**
     * Created by initManager in the main process only, and replaced with a new client by
     * logoutUser.
     */
    public static ApiClient manager;
    /**
     * Set only in the main process, so other processes get null from getMainHandler.
     */
    public static Handler mainHandler;
    /**
     * Created lazily by getWxApi, or eagerly by initSdks through initWxApi.
     */
    public static IWXAPI wxApi;
    /**
     * Built during static initialization, so it can be used before onCreate; the exclusion
     * strategy decides which fields are skipped during (de)serialization.
     */
    public static Gson gson = new GsonBuilder().setExclusionStrategies(new GsonExclusionStrategy()).create();
    /**
     * Guards initSdks so its SDK setup runs at most once per App instance; it is set only after
     * every step has succeeded.
     */
    public boolean sdkInitialized = false;

    static {
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CustomRefreshHeader(context));
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context)
                .setTextSizeTitle(14.0F).setDrawableSize(14.0F).setAccentColorId(R.color.color_app));
    }

    public static Gson getGson() {
        return gson;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static App getInstance() {
        return instance;
    }

    public static ApiClient getManager() {
        return manager;
    }

    /**
     * Falls back to initWxApi on the stored instance, so it needs onCreate to have run first.
     */
    public static IWXAPI getWxApi() {
        if (wxApi == null) {
            getInstance().initWxApi();
        }
        return wxApi;
    }

    /**
     * Opens the report page with no target id or name, through openReportSimple.
     */
    public void showDefaultReport() {
        openReportSimple("", null, null);
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the OPPO workaround takes effect before any
        // other setup code.
        super.attachBaseContext(base);
        fixOppoFinalizerDaemon();
    }

    /**
     * On OPPO-brand devices below API 24, reflection fetches the FinalizerWatchdogDaemon singleton
     * and invokes the stop method declared on its superclass. Any reflection failure is printed
     * and otherwise ignored, and startup continues.
     */
    public final void fixOppoFinalizerDaemon() {
        if (Build.BRAND.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                Class<?> daemonsClazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method stopMethod = daemonsClazz.getSuperclass().getDeclaredMethod("stop");
                stopMethod.setAccessible(true);
                Field field = daemonsClazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                Object finalizerObj = field.get(null);
                stopMethod.invoke(finalizerObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initTracker() {
        // Cancels the notification under NotificationHelper.idPrimary, the same id that
        // startMatchedChat posts its ongoing call notification with.
        NotificationHelper.cancel(NotificationHelper.idPrimary);
    }

    public final void initRouter() {
        ARouter.init(this);
    }

    public final void initCrashReport() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Crash uploads are enabled only from the main process; the channel field carries the
        // device brand.
        strategy.setUploadProcess(NIMUtil.isMainProcess(this));
        strategy.setAppChannel(CommonUtils.getDeviceBrand());
        CrashReport.initCrashReport(getApplicationContext(), "", false, strategy);
        CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);
    }

    public final void startBackgroundWorker() {
        BackgroundWorker checker = new BackgroundWorker(this);
        checker.start();
    }

    public final void subscribeEvents() {
        // The mapping step can block while polling, so it runs on the computation scheduler. Only
        // the dialog step is moved to the main thread.
        EventBus.getInstance().toObservable(Event.class).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).map(App::waitForChatActivityClosed)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            // Only the hand-up event type shows a dialog, with the event data as content, over the
            // current top activity. All other event types pass through and are dropped here.
            if (TextUtils.equals(event.getType(), "EVENT_TYPE_MATCH_MULTIPLE_HAND_UP")) {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity != null) {
                    new CommonMsgDialog(activity)
                            .setContent(event.getData())
                            .setOkText("")
                            .show();
                }
            }
        });
    }

    public final void initLogger() {
        Logger.init(false, "");
    }

    public void initNimUiKit() {
        NimUIKit.init(this, NimOptionsFactory.createUIKitOptions(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved language mode after each configuration change so the chosen language
        // stays in effect.
        SettingsUtils.applyLanguage(this, AppPreferences.getInstance().getLanguageMode());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that code reached from the later steps can call
        // getInstance.
        instance = this;

        // Installed before the rest of setup so that failures in the later steps reach the crash
        // handler.
        CrashHandler.getInstance().install();

        AppCompatDelegate.setDefaultNightMode(AppPreferences.getInstance().getDarkMode());
        SettingsUtils.applyLanguage(this, AppPreferences.getInstance().getLanguageMode());

        initObjectBox();

        // Login info comes from the saved session and is null when none is stored; NIM is
        // configured in every process with it.
        LoginInfo loginInfo = buildLoginInfo();
        NIMClient.config(this, loginInfo,  NimOptionsFactory.createSdkOptions(this));

        // Everything below runs only in the main process; other processes stop after the NIM and
        // ObjectBox setup.
        if (NIMUtil.isMainProcess(this)) {
            mainHandler = new Handler(Looper.getMainLooper());

            // Routes RxJava errors that have no subscriber to ThrowableLogger instead of RxJava's
            // default handling.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new ThrowableLogger());

            initRouter();
            initLogger();
            initManager();
            EmojiUtils.getInstance().setGroups(new EmojiGroups(this));
            startBackgroundWorker();
            ActivityStack.getInstance().init(this);
            ActivityTracker.getInstance().register(this);
            ComponentManager.getInstance().init(this);
            LocationHelper.init(this);
            subscribeEvents();

            // Without privacy acceptance the SDKs stay uninitialised, and initSdks has to be
            // called later, once acceptance is recorded.
            if (AppPreferences.getInstance().isPrivacyAccepted()) {
                initSdks();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoader.get(this).onLowMemory();

        // Besides passing the signal to the image loader, only a log entry is written; no caches
        // are cleared here.
        AppLogger.getInstance().log("", "");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ImageLoader.get(this).onTrimMemory(level);

        AppLogger.getInstance().log("", "onTrimMemory:" + level);

        // Only the most severe trim level also drops the SVGA cache and logs a snapshot of memory
        // use; lower levels just reach the image loader.
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            SvgaCache.getInstance().clear();
            logMemoryUsage();
        }
    }

    public final void initObjectBox() {
        io.objectbox.BoxStoreBuilder builder = MyObjectBox.builder();
        builder.androidContext(getApplicationContext());
        // Must run before getBox, which uses boxStore directly.
        boxStore = builder.build();
        Logger.info(String.format("ObjectBox %s (%s)", BoxStore.getVersion(), BoxStore.getVersionNative()));
    }

    public void initManager() {
        manager = new ApiClient();
    }

    public void initSdks() {
        if (sdkInitialized) {
            return;
        }
        // NIM initSDK runs before the observers are registered and the UIKit is set up, which all
        // rely on the initialised client. If a step throws, sdkInitialized stays false and the
        // next call repeats every step.
        NIMClient.initSDK();
        BroadcastManager.getInstance().registerNimObservers();
        initCrashReport();
        HeytapPushManager.init(this, true);
        ActivityMgr.INST.init(this);
        initNimUiKit();
        initWxApi();
        // initializeApp returns null when no Firebase options can be found in the app resources;
        // the outcome is only logged either way.
        FirebaseApp app = FirebaseApp.initializeApp(this);
        if (app == null) {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization unsuccessful");
        } else {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization successful");
        }
        sdkInitialized = true;
    }

    public final void initWxApi() {
        // Each call replaces wxApi with a newly created and registered API object.
        wxApi = WXAPIFactory.createWXAPI(this, "", true);
        wxApi.registerApp("");
    }

    public boolean isRecentlyMatched() {
        // Elapsed time since the chat repository's last update; the check is true within 3000 ms.
        // Example: now 10,000 and last 7,500 gives 2,500, so true; last 6,000 gives 4,000, so
        // false. A timestamp of 0 gives a very large gap, so false.
        long time = System.currentTimeMillis() - ChatDataRepository.getInstance().getLastUpdateTime();
        return time <= 3 * 1000;
    }

    public boolean isRecentlyInvited() {
        // Same 3-second window as isRecentlyMatched, measured from the share manager's last tick.
        long time = System.currentTimeMillis() - DrawShareManager.getInstance().getLastTickTime();
        return time <= 3 * 1000;
    }

    public boolean isRecentlyInRoom() {
        // Same 3-second window, measured from the room manager's last sync; checkNotBusyInternal
        // uses it to spot an active room.
        long time = System.currentTimeMillis() - RoomRemoteManager.getInstance().getLastSyncTime();
        return time <= 3 * 1000;
    }

    public boolean isRecentlyActive() {
        // Same 3-second window, measured from the draw game manager's last tick.
        long time = System.currentTimeMillis() - DrawGameManager.getInstance().getLastTickTime();
        return time <= 3 * 1000;
    }

    public boolean isRecentlyChatted() {
        // Same 3-second window, measured from the role dictionary's last tick.
        long time = System.currentTimeMillis() - RoleDictionary.getInstance().getLastTickTime();
        return time <= 3 * 1000;
    }

    public final void logMemoryUsage() {
        // getMemoryClass already reports megabytes; the Runtime values below are bytes divided by
        // 1024*1024. For example, 268,435,456 bytes becomes 256.0.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int memClass = manager.getMemoryClass();
        // 获取当前 app 内存分配的最大值
        float maxMemory = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
        // 获取当前分配的总内存
        float totalMemory = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
        // 获取可用的剩余内存数
        float freeMemory = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));

        AppLogger.getInstance().log("", "最大分配内存:" + memClass);
        AppLogger.getInstance().log("", "最大分配内存2:" + maxMemory);
        AppLogger.getInstance().log("", "当前分配的总内存:" + totalMemory);
        AppLogger.getInstance().log("", "" + freeMemory);

        long maxNativeMemory = Debug.getNativeHeapSize();
        long freeNativeMemory = Debug.getNativeHeapFreeSize();
        // Percentage of the native heap in use. For example, a 40 MB heap with 10 MB free gives 30
        // * 100 / 40 = 75.0. A zero heap size gives NaN rather than an exception, because the
        // arithmetic is in double.
        double usage = (maxNativeMemory - freeNativeMemory) * 100.0 / maxNativeMemory;
        AppLogger.getInstance().log("", "" + usage);
    }

    public final LoginInfo buildLoginInfo() {
        // Returns null when the session holds no NIM login info; otherwise account and token are
        // copied into the SDK's LoginInfo.
        NimLoginInfoBean loginInfoBean = SessionManager.getInstance().getNimLoginInfo();
        if (loginInfoBean != null)
            return new LoginInfo(loginInfoBean.getAccount(), loginInfoBean.getToken());
        return null;
    }

    /**
     * For hand-up events, polls the top activity every 100 ms and blocks the calling thread until
     * it is no longer ChatAvchatActivity. It therefore must run off the main thread. An interrupt
     * during sleep throws into the stream. Other event types return at once.
     */
    public static Event waitForChatActivityClosed(Event event) throws Exception {
        if (TextUtils.equals(event.getType(), "EVENT_TYPE_MATCH_MULTIPLE_HAND_UP")) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            while (activity instanceof ChatAvchatActivity) {
                Thread.sleep(100);
                activity = ActivityStack.getInstance().getTopActivity();
            }
        }
        return event;
    }

    public void openWebPage(String url) {
        startWebPage(url, false);
    }

    public static void logoutUser(String message) {
        // The message goes to ApiConfig before a new ApiClient replaces the shared one; callers
        // still holding the old client keep using it.
        ApiConfig.update(message);
        manager = new ApiClient();
    }

    public static <T> io.objectbox.Box<T> getBox(Class<T> entityClass) {
        // Depends on initObjectBox having built boxStore in this process.
        return boxStore.boxFor(entityClass);
    }

    /**
     * Time of the last handled forced logout; it starts at 0, so the first call always goes
     * through. It is read and written only inside runnables posted to the main looper.
     */
    public long lastKickTime;

    public void forceLogout(String tip) {
        Handler handler = new Handler(getMainLooper());
        // Posting to the main looper lets callers on any thread use this, and it keeps the
        // lastKickTime check and update on one thread.
        handler.post(() -> {
            // Calls within 10 s of the last handled one are dropped. Example: a kick handled at 0
            // ms, a second at 4,000 ms is ignored, and a third at 12,000 ms runs again.
            if (System.currentTimeMillis() - lastKickTime > 10 * 1000l) {
                // The order is: leave any room, clear the session and preferences, then broadcast
                // the login action with the tip so a receiver can show the login screen.
                EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM"));
                SessionManager.getInstance().logout2();
                AppPrefs.getInstance().reset();
                Intent intent = new Intent("RenveRio_LOGIN_ACTION");
                intent.putExtra("tips", tip);
                sendBroadcast(intent);

                lastKickTime = System.currentTimeMillis();
            }
        });
    }

    public boolean checkFeatureAvailable() {
        // Shows a toast when blocked; the return value is true when the feature may be used.
        return checkNotInCall(true);
    }

    public void startWebPage(String url, boolean withFullScreen) {
        Logger.debug("startWebPage:" + url);
        ARouter.getInstance().build("/other/web")
                .withString("EXTRA_WEB_URL", url)
                .withBoolean("EXTRA_WEB_FULL", withFullScreen).navigation();
    }

    /**
     * Only a recent match counts as busy here; the result is inverted, so true means not busy.
     */
    public boolean checkNotInCall(boolean catchAll) {
        boolean busy = isRecentlyMatched();
        if (busy && catchAll) {
            String msgTip = "";
            ToastHelper.show(String.format("当前正在%s中,无法使用该功能", msgTip));
        }
        return !busy;
    }

    public boolean checkNotBusy() {
        return checkNotBusyInternal(true);
    }

    /**
     * Busy when either a match or a room sync happened in the last 3 seconds; the toast wording
     * depends on whether the match was the cause.
     */
    public boolean checkNotBusyInternal(boolean catchAll) {
        boolean recentlyMatched = isRecentlyMatched();
        boolean recentlyInRoom = isRecentlyInRoom();
        boolean busy = recentlyMatched || recentlyInRoom;
        if (busy && catchAll) {
            String msgTip = recentlyMatched ? "" : "";
            ToastHelper.show(String.format("当前正在%s中,无法使用该功能", msgTip));
        }
        return !busy;
    }

    /**
     * Outgoing call: prefetches the repository response for type 1 (audio) or 2 (video) and
     * discards the result, sends the call notification, then opens the chat screen as caller
     * (isReceive false).
     */
    public void startChat(String account, boolean audio) {
        ChatDataRepository.getInstance().fetchResponseByType(audio ? 1 : 2).subscribe();
        ImNotificationManager.getInstance().sendCallNotification(account, audio, false, false, null);
        ARouter.getInstance().build("/chat/avchat")
                .withBoolean("IS_AUDIO", audio)
                .withBoolean("isReceive", false)
                .withString("targetAccount", account)
                .navigation();
    }

    public void startMatchedChat(String account, boolean audio, boolean matched, boolean acceptImmediately) {
        // Statistics are requested only for a match that is also accepted immediately.
        boolean needStat = matched && acceptImmediately;
        ChatDataRepository.getInstance().fetchResponseByType(audio ? 1 : 2).subscribe();
        EventBus.getInstance().post(new Event("EVENT_TYPE_NOTICE_MATCH_SUCCESS"));
        Intent intent = new Intent(this, ChatAvchatActivity.class);
        intent.putExtra("IS_AUDIO", audio);
        intent.putExtra("isReceive", true);
        intent.putExtra("isMatch", matched);
        intent.putExtra("acceptImmediately", acceptImmediately);
        intent.putExtra("NEED_STAT", needStat);
        intent.putExtra("targetAccount", account);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call replaces the extras of any
        // existing pending intent, so tapping the notification reopens the latest call.
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String matchTypeName = ((audio ? "" : "") + "");
        // The notification is ongoing and auto-cancelling with alerts off; initTracker cancels it
        // by the same idPrimary.
        NotificationBuilder builder = NotificationHelper.createBuilder(NotificationHelper.idPrimary,
                R.layout.fragment_header, "", matchTypeName, pi);
        builder.setAutoCancel(true);
        builder.setPriority(1);
        builder.setAlerts(false, false, false);
        builder.setDefaultTitle(matchTypeName);
        builder.setOngoing(true);
        builder.build();
        // The route carries the same extras as the notification intent, so opening the chat
        // directly or through the notification gives the same screen state.
        ARouter.getInstance().build("/chat/avchat")
                .withBoolean("IS_AUDIO", audio)
                .withBoolean("isReceive", true)
                .withBoolean("isMatch", matched)
                .withBoolean("acceptImmediately", acceptImmediately)
                .withBoolean("NEED_STAT", needStat)
                .withString("targetAccount", account)
                .navigation();
    }

    /**
     * Outgoing match call: always audio, always flagged as a match with statistics, with the
     * immediate-accept choice passed through to the notification and the screen.
     */
    public void startMatchChat(String account, boolean acceptImmediately) {
        ChatDataRepository.getInstance().fetchResponseByType(1).subscribe();
        ImNotificationManager.getInstance().sendCallNotification(account, true, true, acceptImmediately, null);
        ARouter.getInstance().build("/chat/avchat")
                .withBoolean("IS_AUDIO", true)
                .withBoolean("isReceive", false)
                .withBoolean("isMatch", true)
                .withBoolean("NEED_STAT", true)
                .withBoolean("acceptImmediately", acceptImmediately)
                .withString("targetAccount", account)
                .navigation();
    }

    /**
     * The imgReporting argument is sent as the IS_MATCH extra, and the report type is a fixed
     * value.
     */
    public void openReport(boolean imgReporting, String targetId, String targetName) {
        ARouter.getInstance().build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", "")
                .withBoolean("EXTRA_USER_REPORT_IS_MATCH", imgReporting)
                .withString("EXTRA_USER_REPORT_TARGET_ID", targetId)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .navigation();
    }

    public void openReportFull(String type, String uid, String targetName,
                               String trendId, String trendCommentId) {
        ARouter.getInstance().build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", type)
                .withString("EXTRA_USER_REPORT_TARGET_ID", uid)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .withString("EXTRA_USER_REPORT_TREND_ID", trendId)
                .withString("EXTRA_USER_REPORT_TREND_COMMENT_ID", trendCommentId)
                .navigation();
    }

    /**
     * The type parameter is sent as the FAMILY_ID extra, while the TYPE extra gets a fixed value.
     */
    public void openFamilyReport(String type, String uid, String targetName,
                                 String autoContent) {
        ARouter.getInstance().build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", "")
                .withString("EXTRA_USER_REPORT_TARGET_ID", uid)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .withString("EXTRA_USER_REPORT_AUTO_CONTENT", autoContent)
                .withString("EXTRA_USER_REPORT_FAMILY_ID", type)
                .navigation();
    }

    public void openReportSimple(String type, String uid, String targetName) {
        // Leaves the trend and comment ids null.
        openReportFull(type, uid, targetName, null, null);
    }

    /**
     * Navigating with the activity and request code 0 starts the report page for a result
     * delivered back to that activity.
     */
    public void openReportWithImage(Activity activity, String type, String uid, String targetName,
                                    String autoContent, String imageUrl) {
        ARouter.getInstance().build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", type)
                .withString("EXTRA_USER_REPORT_TARGET_ID", uid)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .withString("EXTRA_USER_REPORT_AUTO_CONTENT", autoContent)
                .withString("EXTRA_USER_REPORT_TARGET_IMAGE_COS", imageUrl).navigation(activity, 0);
    }

    /**
     * Unlike startWebPage, no full-screen extra is sent, and a result goes back to the given
     * activity.
     */
    public void openWebPageFromActivity(Activity activity, String webUrl) {
        ARouter.getInstance().build("/other/web")
                .withString("EXTRA_WEB_URL", webUrl)
                .navigation(activity, 0);
    }

    /**
     * Returns true when the user is blocked and a dialog was shown, and false when allowed. A
     * score of 0 always blocks. Example: required 80 with score 90 returns false; score 70 shows a
     * dialog with 70 and 80 and returns true; score 0 blocks, and the requirement is not shown.
     */
    public boolean checkCreditScore(Context context, int requireScore, String gameName) {
        int creditScore = SessionManager.getInstance().getUserInfo().getCreditScore();
        if (creditScore != 0 && creditScore >= requireScore)
            return false;
        new CommonMsgDialog(context)
                .setTitle("")
                .setContent(String.format(context.getResources().getString(R.string.tip_credit_score_weak_format),
                        creditScore, creditScore == 0 ? "" : requireScore + "", gameName)).show();
        return true;
    }
}

package app.session;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AgoraTokenBean;
import com.renverio.renverio.bean.CreditScoreExplainBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GlobalConfigBean;
import com.renverio.renverio.bean.InitDataBean;
import com.renverio.renverio.bean.InitFuncSwitchBean;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicBean_;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.NimLoginInfoBean;
import com.renverio.renverio.bean.NoDisturbTimeRange;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TimestampBean;
import com.renverio.renverio.bean.TrendBlockBean;
import com.renverio.renverio.bean.TrendBlockBean_;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.receiver.NetBroadcastReceiver;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.service.TrendVoiceService;

import app.api.GiftListApi;
import app.api.UserApiService;
import app.config.ApiConfig;
import app.callback.ResultCallback;
import app.chat.input.NimOptionsFactory;
import app.data.cache.BedConfigRepository;
import app.data.cache.CardConfigRepository;
import app.data.cache.CustomEmojRepository;
import app.data.cache.FamilyTagRepository;
import app.data.cache.GiftCache;
import app.data.cache.ShopConfigCache;
import app.data.cache.TitleCache;
import app.data.net.ResponseValidator;
import app.flow.floatwindow.FloatWindowManager;
import app.location.LocationHelper;
import app.location.PermissionHelper;
import app.login.api.LoginRepository;
import app.room.socket.RoomRemoteManager;
import app.ui.toast.ToastUtils;
import app.session.AppLogger;
import app.util.CommonUtils;
import app.util.EventBus;
import app.util.ImageUrlUtils;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 用户会话管理器
 * 负责管理当前登录用户信息、配置缓存、音乐列表等全局状态
 */
public class SessionManager {

    public String accountKey;
    public UserInfoBean currentUser;
    public String recordToken;
    public boolean sessionFlag;
    public long initRetries;
    public long serverTimestamp;
    public long localTimestamp;
    public UIConfigBean uiConfig;
    public InitDataBean initData;
    public MatchInfoBean.Setting matchSetting;
    public GlobalConfigBean globalConfig;
    public List<CreditScoreExplainBean> creditScoreExplains;

    /**
     * Both clocks start at the same local time, so getServerTime has a zero offset until
     * fetchTimestamp succeeds. -1 marks polling as not started.
     */
    public SessionManager() {
        uiConfig = new UIConfigBean();
        initData = new InitDataBean();
        serverTimestamp = System.currentTimeMillis();
        localTimestamp = System.currentTimeMillis();
        initRetries = -1;
    }

    /**
     * Holder idiom: the JVM builds the single instance on first use of the holder class.
     */
    private static class SessionHolder {
        public static final SessionManager instance = new SessionManager();

        public static SessionManager getInstance() {
            return instance;
        }
    }

    public static SessionManager getInstance() {
        return SessionHolder.getInstance();
    }

    /**
     * 初始化会话（轮询重试登录）
     */
    public Disposable initSession() {
        // A value other than -1 means polling already started, so an already completed Disposable
        // is returned and callers can dispose either result the same way. The first tick comes
        // after 3 s and later ticks every 180 s.
        return initRetries != -1 ? Observable.just("").subscribe() : Observable
                .interval(3L, 180L, TimeUnit.SECONDS)
                .map(aLong -> {
                    // Records the tick index, so a later call sees polling as running until
                    // resetInitRetries sets -1 again.
                    initRetries = aLong;
                    // Tick 0 only fetches the user info. Every later tick triggers an IM login
                    // with no callback.
                    if (aLong == 0) {
                        SessionManager.getInstance().fetchUserInfo().subscribe(new UserInfoCallback(this));
                        return false;
                    }
                    return true;
                })
                .subscribe(aLong -> {
                    if (aLong) {
                        LoginRepository.getInstance().loginIm((ResultCallback) null);
                    }
                });
    }

    /**
     * 获取预计服务器时间（毫秒）
     */
    public long getServerTime() {
        // Adds the offset taken at the last sync. Example: server 1,000,000 ms read when local was
        // 999,000 ms gives +1,000 ms on the current local time.
        return System.currentTimeMillis() + (serverTimestamp - localTimestamp);
    }

    // ==================== 信誉分数 ====================

    /**
     * 根据等级获取对应的信誉分说明
     */
    public CreditScoreExplainBean getCreditScore(int index) {
        // A null list or a missing level yields a fresh bean for that level, so this never returns
        // null.
        if (creditScoreExplains != null) {
            for (CreditScoreExplainBean bean : creditScoreExplains) {
                if (bean.getLevel() == index) {
                    return bean;
                }
            }
        }
        return new CreditScoreExplainBean(index);
    }

    // ==================== 用户隐藏动态 ====================

    public void blockTrend(String trendId) {
        // Inserts only once per trend id, but the event is posted either way so listeners hide the
        // trend even when it was already stored.
        if (!hasTrendBlock(trendId)) {
            TrendBlockBean blockBean = new TrendBlockBean(trendId);
            App.getBox(TrendBlockBean.class).put(blockBean);
        }
        EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_BLOCK", trendId));
    }

    public String getAccountKey() {
        return accountKey;
    }

    public SessionManager setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }

    public List<MusicBean> getMusicList() {
        QueryBuilder<MusicBean> builder = App.getBox(MusicBean.class).query();
        // Sorts by id, highest first.
        builder.sort((Comparator<MusicBean>) (o1, o2) -> (int) (o2.getId() - o1.getId()));
        return builder.build().find();
    }

    /**
     * 获取IM登录信息
     */
    public NimLoginInfoBean getNimLoginInfo() {
        return App.getBox(NimLoginInfoBean.class).query().build().findFirst();
    }

    public MatchInfoBean.Setting getMatchSetting() {
        // Lazy default so callers never see null. logout2 resets it.
        if (matchSetting == null) {
            matchSetting = new MatchInfoBean.Setting();
        }
        return matchSetting;
    }

    public Observable<String> fetchRecordToken() {
        UserInfoBean user = getUserInfo();
        // With no user, an empty token is emitted and recordToken stays unchanged.
        if (user == null) {
            return Observable.just("");
        }
        // The token key is the user id plus the "_record" suffix.
        String key = user.get_id() + "_record";
        return RoomRemoteManager.getInstance().getAgoraToken(key).map(AgoraTokenBean::getToken).map(s -> recordToken = s);
    }

    public Observable<GlobalConfigBean> fetchGlobalConfig() {
        return App.getManager()
                .createService(UserApiService.class)
                .getSettings()
                .map(new ResponseValidator<>())
                .map(globalConfigBean -> {
                    // Cached in memory before the store write, so readers get the new config even
                    // if that write throws.
                    GlobalConfigBean old = getGlobalConfig();
                    globalConfig = globalConfigBean;
                    if (old != null) {
                        globalConfigBean.set_id(old.get_id());
                    }
                    App.getBox(GlobalConfigBean.class).put(globalConfigBean);
                    return globalConfigBean;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 刷新用户信息并保存
     */
    public Observable<UserInfoBean> fetchUserInfo() {
        return App.getManager()
                .createService(UserApiService.class)
                .getMyInfo()
                .map(new ResponseValidator<>())
                .map(userInfoBean -> {
                    // Nested settings and the no-disturb range are handed to their ToOne relations
                    // before saving. The range is handled only when settings exist.
                    UserSettingBean setting = userInfoBean.getSetting();

                    if (setting != null) {
                        userInfoBean.getSettingToOne().setTarget(setting);
                        NoDisturbTimeRange timeRange = setting.getNoDisturbTimeRange();
                        if (timeRange != null) {
                            setting.getNoDisturbTimeRangeToOne().setTarget(timeRange);
                        }
                    }
                    saveUserInfo(userInfoBean);
                    return userInfoBean;
                })
                .map(userInfoBean -> {
                    // Runs after saveUserInfo because updateNimUserInfo reads the user through
                    // getUserInfo, which now returns the just-saved one.
                    NIMClient.updateStatusBarNotificationConfig(NimOptionsFactory.getStatusBarNotificationConfig());
                    CrashReport.setUserId(userInfoBean.get_id());
                    NimUIKit.setAccount(userInfoBean.get_id());
                    updateNimUserInfo();
                    return userInfoBean;
                }).map(SessionManager::notifyUserInfoUpdated)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Static so it can be used as a method reference. Posts the update event and returns its input
     * unchanged.
     */
    public static UserInfoBean notifyUserInfoUpdated(UserInfoBean userInfoBean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
        return userInfoBean;
    }

    public Observable<TimestampBean> fetchTimestamp() {
        return App.getManager()
                .createService(GiftListApi.class)
                .getTimestamp()
                .map(new ResponseValidator<>())
                .map(timestampBean -> {
                    // The server sends seconds. Example: 1,000 s becomes 1,000,000 ms. The local
                    // time is read right after, so the pair defines the offset.
                    serverTimestamp = timestampBean.getTimestamp() * 1000L;
                    localTimestamp = System.currentTimeMillis();
                    return timestampBean;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UIConfigBean> fetchUiConfig() {
        // The timestamp query makes each call use a distinct URL.
        String uri = "/config/UIConfig.json?ts=" + System.currentTimeMillis();
        return Observable.create((ObservableOnSubscribe<UIConfigBean>) emitter -> {
            // A separate client without the app's API interceptors.
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            Request.Builder builder = new Request.Builder();
            Request request = builder.url(ApiConfig.CONFIG_URL + uri).build();
            Response response = client.newCall(request).execute();
            // On a failed check or a missing body, the failure is logged and an exception ends
            // this attempt with an error. uiConfig is replaced only on success.
            if (response.isSuccessful() && response.body() != null) {
                String body = response.body().string();
                uiConfig = App.getGson().fromJson(body, UIConfigBean.class);
                emitter.onNext(uiConfig);
                emitter.onComplete();
            } else {
                AppLogger.getInstance().log("Main", "getUIConfig failed");
                response.close();
                throw new Exception("配置获取失败");
            }
        }).retry(3L)
                .map(SessionManager::notifyMatchUiRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static UIConfigBean notifyMatchUiRefresh(UIConfigBean uiConfigBean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_MATCH_UI"));
        return uiConfigBean;
    }

    /**
     * Never returns null. The fallback instance is not cached.
     */
    public UIConfigBean getUiConfig() {
        UIConfigBean config = uiConfig;
        return config == null ? new UIConfigBean() : config;
    }

    public UserInfoBean getUserInfo() {
        if (currentUser == null) {
            // First access loads from the store and copies settings and their no-disturb range
            // back from the relations onto the plain fields.
            currentUser = App.getBox(UserInfoBean.class).query().build().findFirst();
            if (null != currentUser) {
                currentUser.setSetting(currentUser.getSettingToOne().getTarget());
                if (currentUser.getSetting() != null) {
                    currentUser.getSetting().setNoDisturbTimeRange(currentUser.getSetting().getNoDisturbTimeRangeToOne().getTarget());
                }
            }
        }
        // A token with no stored user means a stale session. A placeholder with an empty id is
        // cached and returned so callers don't get null, and a forced logout starts.
        if (currentUser == null &&
                !TextUtils.isEmpty(AppPrefs.getInstance().getToken())) {
            AppLogger.getInstance().log("getUserInfoByOwn", "获取用户信息为空");
            currentUser = new UserInfoBean();
            currentUser.set_id("");
            App.getInstance().forceLogout("用户信息已过期，请重新登录");
        }
        return currentUser;
    }

    /**
     * Tries the plain field, then the relation, then a fresh default, so this never returns null.
     */
    public UserSettingBean getUserSetting() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            UserSettingBean setting = userInfo.getSetting();
            if (setting != null) {
                return setting;
            }
            setting = userInfo.getSettingToOne().getTarget();
            if (setting != null) {
                return setting;
            }
        }
        return new UserSettingBean();
    }

    public SessionManager setSessionFlag(boolean flag) {
        sessionFlag = flag;
        return this;
    }

    public void resetInitRetries() {
        initRetries = -1;
    }

    public boolean isChatBanned() {
        try {
            UserBanDataBean data = SessionManager.getInstance().getUserInfo().getBanData();
            if (data == null) {
                return false;
            }
            // Ban end times are in seconds, so server time is divided by 1000. Example: 1,000,500
            // ms gives 1,000 s, so a ban ending at 1,001 is still active. Any exception, such as a
            // null user, counts as not banned.
            if (data.getRoomChatendTs() >
                    SessionManager.getInstance().getServerTime() / 1000) {
                ToastUtils.showSuccess(data.getRoomChatreason());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("isBanChat", "", e);
        }
        return false;
    }

    public boolean isSeatBanned() {
        try {
            UserBanDataBean data = SessionManager.getInstance().getUserInfo().getBanData();
            if (data == null) {
                return false;
            }
            if (data.getRoomSeatendTs() >
                    SessionManager.getInstance().getServerTime() / 1000) {
                ToastUtils.showSuccess(data.getRoomSeatreason());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("isBanSeat", "", e);
        }
        return false;
    }

    public boolean isTrendBanned() {
        try {
            UserBanDataBean data = SessionManager.getInstance().getUserInfo().getBanData();
            if (data == null) {
                return false;
            }
            // Same check as the others, but without a toast.
            if (data.getDongtaiendTs() > SessionManager.getInstance().getServerTime() / 1000) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("isBanTrend", "", e);
        }
        return false;
    }

    public boolean isSessionFlagSet() {
        return sessionFlag;
    }

    public void logout2() {
        FloatWindowManager.getInstance().dismissGlobalBroadcast();
        NetBroadcastReceiver.unregister();
        TrendVoiceService.stop(App.getInstance());
        HomeVoiceService.stopVoice(App.getInstance());
        // An IM logout failure is only logged, so the rest of the cleanup still runs.
        try {
            NIMSDK.getAuthService().logout();
        } catch (Exception e) {
            AppLogger.getInstance().logError("logout", "NIMSDK logout", e);
        }
        NimUIKit.logout();

        // In-memory state is cleared before the stored tables.
        currentUser = null;
        matchSetting = null;
        BedConfigRepository.getInstance().clear();
        CustomEmojRepository.getInstance().clear();
        CardConfigRepository.getInstance().clear();
        FamilyTagRepository.getInstance().clear();
        GiftCache.getInstance().clear();
        ShopConfigCache.getInstance().clear();

        App.getInstance().initManager();
        App.getBox(GlobalConfigBean.class).removeAll();
        App.getBox(GiftBean.class).removeAll();
        App.getBox(TrendBlockBean.class).removeAll();
        App.getBox(UserInfoBean.class).removeAll();
        App.getBox(UserSettingBean.class).removeAll();
        App.getBox(MusicGroupBean.class).removeAll();
        App.getBox(MusicAndGroupRelationBean.class).removeAll();
        App.getBox(NimLoginInfoBean.class).removeAll();
        TitleCache.getInstance().clear();
    }

    public void updateNimUserInfo() {
        UserInfoBean userInfo = getInstance().getUserInfo();
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        fields.put(UserInfoFieldEnum.Name, userInfo.getNickname());
        fields.put(UserInfoFieldEnum.AVATAR, ImageUrlUtils.getFullImageUrl(userInfo.getHead()));
        // The IM extension is the whole user serialized to a map with personal and bulky fields
        // blanked (registTs set to 0). Settings are cut down to three flags.
        Map<String, Object> extend = CommonUtils.objectToMap(App.getGson(), userInfo);
        extend.put("tags", null);
        extend.put("rcp", null);
        extend.put("textSign", null);
        extend.put("tagName", null);
        extend.put("registTs", 0);
        extend.put("birthday", null);
        extend.put("mobile", null);
        extend.put("nationCode", null);
        extend.put("city", null);
        extend.put("banData", null);
        UserSettingBean setting = userInfo.getSetting();
        if (setting != null) {
            ArrayMap<String, Boolean> map = new ArrayMap<>();
            map.put("rejectStrangerMsg", setting.isRejectStrangerMsg());
            map.put("strangerMsgRemind", setting.isStrangerMsgRemind());
            map.put("closeReadHint", setting.isCloseReadHint());
            extend.put("setting", map);
        }
        String str = App.getGson().toJson(extend);
        fields.put(UserInfoFieldEnum.EXTEND, str);
        NIMSDK.getUserService().updateUserInfo(fields).setCallback(new UpdateUserInfoCallback(this));
    }

    /**
     * 保存用户信息到ObjectBox
     */
    public void saveUserInfo(UserInfoBean userInfo) {
        // Set even for null, which clears the in-memory user without touching the store.
        currentUser = userInfo;
        if (userInfo != null) {
            Box<UserInfoBean> userBox = App.getBox(UserInfoBean.class);
            UserInfoBean stored = userBox.query().build().findFirst();
            if (stored != null) {
                // Takes the id of the record already stored, so both refer to the same row.
                userInfo.setId(stored.getId());
            }
            App.getBox(UserSettingBean.class).removeAll();
            App.getBox(NoDisturbTimeRange.class).removeAll();
            userBox.put(userInfo);
        }
    }

    public InitDataBean getInitData() {
        if (initData == null) {
            initData = new InitDataBean();
        }
        return initData;
    }

    /**
     * 获取全局配置，无则返回空实例
     */
    public GlobalConfigBean getGlobalConfig() {
        // Checks memory, then the store, then an empty default. Any result is kept in memory, so
        // the store is not read again while this field is set.
        if (globalConfig == null) {
            globalConfig = App.getBox(GlobalConfigBean.class).query().build().findFirst();
        }
        if (globalConfig == null) {
            globalConfig = new GlobalConfigBean();
        }
        return globalConfig;
    }

    public void insertMissingMusic(List<MusicBean> musicBeans) {
        Box<MusicBean> box = App.getBox(MusicBean.class);
        // Loaded once, so duplicates within musicBeans are not checked against each other.
        // Membership relies on MusicBean equality.
        List<MusicBean> existing = box.query().build().find();
        for (MusicBean music : musicBeans) {
            if (!existing.contains(music)) {
                box.put(music);
            }
        }
    }

    public boolean hasTrendBlock(String trendId) {
        // Any error counts as not blocked.
        try {
            QueryBuilder<TrendBlockBean> query = App.getBox(TrendBlockBean.class).query();
            query.equal(TrendBlockBean_.trendId, trendId, QueryBuilder.StringOrder.CASE_SENSITIVE);
            return query.build().count() != 0L;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public Observable<InitDataBean> fetchInitData() {
        return App.getManager().createService(GiftListApi.class).getInitData("shengjian")
                .map(new ResponseValidator<>())
                .map(SessionManager::keepOpenFuncSwitches)
                .map(initDataBean -> {
                    initData = initDataBean;
                    return initDataBean;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 只保留已开启的功能开关
     */
    public static InitDataBean keepOpenFuncSwitches(InitDataBean initDataBean) throws Exception {
        // Keeps only open switches, so later lookups see no closed ones. A null switch list fails
        // the stream.
        List<InitFuncSwitchBean> openSwitches = new ArrayList<>();
        for (InitFuncSwitchBean funcSwitch : initDataBean.getFuncSwitchs()) {
            if (funcSwitch.isOpen()) {
                openSwitches.add(funcSwitch);
            }
        }
        initDataBean.setFuncSwitchs(openSwitches);
        return initDataBean;
    }

    public void upsertMusic(MusicBean music) {
        // On an md5 match the existing id is reused so that record is replaced. An empty md5 never
        // matches.
        MusicBean existing = findMusicByMd5(music.getMd5value());
        if (existing != null) {
            music.setId(existing.getId());
        }
        App.getBox(MusicBean.class).put(music);
    }

    public void upsertMusics(List<MusicBean> musics) {
        for (MusicBean music : musics) {
            upsertMusic(music);
        }
    }

    public SessionManager setMatchSetting(MatchInfoBean.Setting setting) {
        matchSetting = setting;
        return this;
    }

    public void saveNimLogin(String account, String token) {
        // Keeps a single login record, updated in place.
        NimLoginInfoBean loginInfo = getNimLoginInfo();
        if (loginInfo == null) {
            loginInfo = new NimLoginInfoBean();
        }
        loginInfo.setAccount(account);
        loginInfo.setToken(token);
        App.getBox(NimLoginInfoBean.class).put(loginInfo);
    }

    public void storeMusic(MusicBean music) {
        App.getBox(MusicBean.class).remove(music);
    }

    public void storeMusicList(List<MusicBean> musicList) {
        App.getBox(MusicBean.class).remove(musicList);
    }

    public MusicBean findMusicByMd5(String md5) {
        // A null or empty md5 returns null without a query.
        if (TextUtils.isEmpty(md5)) {
            return null;
        }
        QueryBuilder<MusicBean> builder = App.getBox(MusicBean.class).query();
        builder.contains(MusicBean_.md5value, md5, QueryBuilder.StringOrder.CASE_SENSITIVE);
        return builder.build().findFirst();
    }

    public boolean checkLocationPermission(Context context) {
        long ts = AppPrefs.getInstance().getStoredLong();
        // Location is checked at most once per window of 2 × 60 × 60 × 1000 = 7,200,000 ms. The
        // stored time is not updated here.
        if (System.currentTimeMillis() - ts > 2 * 60 * 60 * 1000L) {
            int status = LocationHelper.getInstance().startLocation(new LocationUpdateListener(this));
            // Only these two statuses send the user to settings and return false. Any other
            // status, or a call inside the window, returns true.
            if (status == 2) {
                ToastUtils.show("请打开定位设置");
                PermissionHelper.openLocationSettings(context);
                return false;
            } else if (status == 3) {
                ToastUtils.show("请打开定位权限");
                PermissionHelper.openPermissionSettings(context);
                return false;
            }
        }
        return true;
    }

    public boolean isStrangerMsgBanned(boolean showToast) {
        try {
            UserBanDataBean data = SessionManager.getInstance().getUserInfo().getBanData();
            if (data == null) {
                return false;
            }
            if (data.getStrangerMsgendTs() >
                    SessionManager.getInstance().getServerTime() / 1000) {
                // Pass false for a silent check.
                if (showToast) {
                    ToastUtils.showSuccess(data.getStrangerMsgreason());
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("isBanStrangerMsg", "", e);
        }
        return false;
    }

    public Observable<ResponseBean> fetchRelationStatus(String userId) {
        return App.getManager()
                .createService(GiftListApi.class)
                .relationStatus(userId, 1).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public UserInfoRefresher userInfoRefresher;

    public UserInfoRefresher getUserInfoManager() {
        if (userInfoRefresher == null) {
            userInfoRefresher = new UserInfoRefresher(this);
        }
        return userInfoRefresher;
    }

    public UserInfoRefresher getRelationManager() {
        return getUserInfoManager();
    }

    /**
     * Drops the in-memory user, so the next getUserInfo reads the newly logged-in user from the store.
     */
    public void clearUserCache() {
        currentUser = null;
        matchSetting = null;
    }
}

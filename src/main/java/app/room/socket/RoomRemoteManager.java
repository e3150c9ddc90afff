/*
 * Connects room screens to three back ends: the HTTP endpoints of BackpackApi reached through
 * App.getManager(), the room socket held in listener, and file downloads through CosUploader and
 * OkHttp. Most HTTP methods build a cold Observable that subscribes on the IO scheduler, passes
 * the body through ResponseValidator and delivers on the Android main thread. A few HTTP methods
 * return a Single composed with RxTransformers instead. Socket methods forward to listener and
 * return silently while it is null, so setListener must run before they have any effect, and
 * release stops them again. The shared state is userCache (built lazily), seatCache (both keyed by
 * user id) and lastSyncTime, and reset puts all three back to their empty values for the single
 * instance that getInstance returns.
 */
package app.room.socket;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.collection.LruCache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AgoraTokenBean;
import com.renverio.renverio.bean.BannerListBean;
import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.RoomInWhitchBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomPlayListBean;
import com.renverio.renverio.bean.RoomRankListBean;
import app.rank.repository.RankRepository;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeListBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.RoomUserListBean;
import com.renverio.renverio.bean.TxSigBean;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.bean.gift.LiaoTaListBean;
import com.renverio.renverio.bean.room.RoomContributorBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.bean.room.CheckCompanionResponse;
import com.renverio.renverio.bean.room.RoomAuctionQueueList;
import com.renverio.renverio.bean.room.RoomCmdBlackUsersBean;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomCmdShutUpUsersBean;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomInviteUsersBean;
import com.renverio.renverio.bean.room.RoomMovieConfigList;
import com.renverio.renverio.bean.room.RoomSingScoreListBean;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetListBean;
import com.renverio.renverio.nim.custom.CustomShareAttachment;

import app.callback.ValueCallback;
import app.chat.input.ImNotificationManager;
import app.config.AppConstants;
import app.session.AppPrefs;
import app.api.BackpackApi;
import app.data.net.ResponseValidator;
import app.data.net.RxTransformers;
import app.ui.toast.ToastUtils;
import app.util.FileUtils;
import app.util.upload.CosUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RoomRemoteManager {

    /**
     * Null until ensureUserCache first runs and again after clearUserCache. Code should reach it
     * through getCachedUser, putUserInfo or cacheUserInfo, which build it on demand, rather than
     * reading the field directly.
     */
    public LruCache<String, RoomUserInfoBean> userCache;
    /**
     * Wall-clock millis of the last sync stamp, written by sync and by each startSyncTimer tick.
     * It is 0 before the first stamp and after resetLastSyncTime.
     */
    public long lastSyncTime;
    /**
     * The socket of the current room. Every forwarding method below checks it for null first, so
     * while it is unset their calls are dropped without error.
     */
    public RoomWebSocket listener;
    /**
     * Seats keyed by the occupying user's id. It is filled only by cacheSeat and emptied by
     * clearSeatCache or reset.
     */
    public ArrayMap<String, RoomSeatBean> seatCache = new ArrayMap<>();

    /**
     * The instance is built when SingletonHolder is first loaded, which the JVM does once and
     * thread-safely, so the first call here creates it and every later call returns the same
     * object.
     */
    public static RoomRemoteManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private RoomRemoteManager() {

    }

    /**
     * Replaces any socket set before, without touching the caches. The manager is returned so the
     * call can be chained after getInstance().
     */
    public RoomRemoteManager setListener(RoomWebSocket listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A value of 0 means no stamp since start-up or since the last reset.
     */
    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void resetLastSyncTime() {
        lastSyncTime = 0L;
    }

    /**
     * Forgets the room's users, seats and sync time, as when no room has been entered.
     */
    public void reset() {
        // clearUserCache nulls the cache rather than only emptying it, so the next lookup after
        // reset starts a new one through ensureUserCache.
        clearUserCache();
        clearSeatCache();
        resetLastSyncTime();
    }

    /**
     * Drops the socket reference, so the socket-forwarding methods become no-ops.
     */
    public void release() {
        // The caches and lastSyncTime are left as they are; pair this with reset to forget the
        // room's data as well.
        listener = null;
    }

    /**
     * Stamps lastSyncTime with the wall clock, as each tick of startSyncTimer does.
     */
    public void sync() {
        // This is a single stamp, for callers that are not subscribed to startSyncTimer.
        lastSyncTime = System.currentTimeMillis();
    }

    /**
     * The owner goes into the user cache, replacing an older entry.
     */
    public void setRoomOwner(RoomUserInfoBean owner) {
        // This goes through putUserInfo, so a newer owner object overwrites a cached entry with
        // the same id, and a null owner is ignored.
        putUserInfo(owner);
    }

    /**
     * The room socket registered last; null after it left the room.
     */
    public RoomWebSocket getAudioRoom() {
        return listener;
    }

    /**
     * Unlike most requests here, this one has no ResponseValidator step, so the caller gets the
     * bean exactly as the service returns it.
     */
    public Observable<RoomListBean> getRoomList(String type, int page, int size) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomList(type, page, size)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the common pipeline: ResponseValidator runs on each body before the caller sees it,
     * subscribeOn puts the request on the IO scheduler, and observeOn delivers onNext and onError
     * on the main thread. Nothing is sent until the returned Observable is subscribed.
     */
    public Observable<ResponseBean> fetchConfig() {
        return App.getManager()
                .createService(BackpackApi.class)
                .fetchConfig()
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BannerListBean> getBanners(String type) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getBanners(type)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GameRoomListBean> getGameRooms() {
        return App.getManager()
                .createService(BackpackApi.class)
                .getGameRooms()
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GameRoomListBean> getGameRoomList(String type, int page, int size) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getGameRoomList(type, page, size, "")
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomUserListBean> getRoomUsers(String roomId) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomUsers(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomDataBean> getRoomData(String roomId) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomData(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomThemeListBean> getThemeList(int page, int size) {
        return App.getManager().createService(BackpackApi.class)
                .getThemeList(page, size)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomTopicLisBean> getTopics(String label) {
        // Topics are always fetched as page 1 with 100 entries; only the label varies.
        return App.getManager().createService(BackpackApi.class)
                .getTopics(1, 100, label)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the rest of the method, the work before the return runs at call time on the caller's
     * thread, not when the Observable is subscribed.
     */
    public Observable<OpenRoomBean> createRoom(final String type, final String title, RoomInfo info) {
        // The caller's RoomInfo is modified in place, so after this call the object keeps the new
        // type and title.
        info.setType(type);
        info.setTitle(title);
        Gson gson = new Gson();
        // A Gson round trip turns the bean into request fields. Gson omits null fields by default,
        // so unset properties are not sent, and numbers and booleans are read back as strings. A
        // field that serialises to a JSON object or array cannot be read as a String, so fromJson
        // would throw here, before any Observable is returned.
        Map fields = gson.fromJson(gson.toJson(info), new TypeToken<Map<String, String>>() {
        }.getType());
        return App.getManager().createService(BackpackApi.class)
                .createRoom(fields)
                .map(new ResponseValidator())
                .map(openRoomBean -> {
                    // This runs after ResponseValidator and upstream of observeOn, so the prefs
                    // are written on the IO thread and only when the request succeeds. The bean
                    // passes through unchanged.
                    AppPrefs.getInstance().setRoomType(type);
                    AppPrefs.getInstance().setRoomTitle(title);
                    return openRoomBean;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single endpoints skip ResponseValidator and get their threading from
     * RxTransformers.applySingleSchedulers instead of the explicit pair used elsewhere.
     */
    public Single<RoomVideoWebSetListBean> getVideoWebSetList(int page, int pageSize) {
        return App.getManager().createService(BackpackApi.class)
                .getVideoWebSetList(page, pageSize)
                .compose(RxTransformers.applySingleSchedulers());
    }

    public Observable<List<RoomVideoWebConfigBean>> getVideoWebConfig() {
        // Observable.create catches exceptions thrown from this block, such as an IOException from
        // execute(), and turns them into onError.
        return Observable.create((ObservableOnSubscribe<List<RoomVideoWebConfigBean>>) emitter -> {
            // The file is read from the base URL directly with a new OkHttp client, not through
            // the API service or ResponseValidator.
            String url = AppConstants.baseUrl + "config/video_web_config.json";
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

            // execute() blocks. This Observable has no subscribeOn, so the request runs on
            // whatever thread subscribes, and the caller has to subscribe it off the main thread.
            Response response = builder.build().newCall(new Request.Builder().url(url).build())
                    .execute();

            // A body that is not 2xx is closed before the error is emitted, so the connection is
            // freed; a missing body goes straight to the error.
            if (!response.isSuccessful() || response.body() == null) {
                if (response.body() != null) {
                    response.body().close();
                }
                emitter.onError(new Exception("配置获取失败"));
            } else {
                // string() reads the whole body into memory and closes it.
                String json = response.body().string();
                Type type = new TypeToken<List<RoomVideoWebConfigBean>>() {
                }.getType();
                // The list is parsed with the app's shared Gson and emitted once, followed by
                // completion.
                emitter.onNext((List<RoomVideoWebConfigBean>) App.getGson().fromJson(json, type));
                emitter.onComplete();
            }
        });

    }

    public Observable<ResponseBean> shareMovie(String id, CustomShareAttachment attachment, String sessionId, SessionTypeEnum sessionType) {
        return App.getManager().createService(BackpackApi.class)
                .shareMovie(id, sessionId)
                .map(new ResponseValidator())
                .map(responseBean -> {
                    // The TV state notification is sent to the same session that the movie was
                    // shared with.
                    ImNotificationManager.getInstance().sendTvStateNotification(sessionId, "1");
                    // The chat message is sent after the notification; it goes out through
                    // sendShareMessage as a custom message carrying the attachment.
                    sendShareMessage(sessionId, sessionType, attachment);
                    return responseBean;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void sendShareMessage(String sessionId, SessionTypeEnum sessionType, CustomShareAttachment attachment) {
        // The attachment becomes the body of a custom message addressed to sessionId, with a
        // session type of either P2P or team.
        IMMessage msg = MessageBuilder.createCustomMessage(sessionId, sessionType, attachment);
        // The push content is what a notification shows in place of the custom attachment, which
        // has no text of its own.
        msg.setPushContent("[一起看电影]");
        // false is passed as sendMessage's second argument. The result is handled by
        // InsertMessageCallback, which receives both this manager and the message.
        NIMSDK.getMsgService().sendMessage(msg, false).setCallback(new InsertMessageCallback(this, msg));
    }

    public Observable<RoomMovieConfigList> getMovieConfigList(int page, int size) {
        return App.getManager().createService(BackpackApi.class)
                .getMovieConfigList(page, size)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomSingScoreListBean> getSingScores(String id) {
        return App.getManager().createService(BackpackApi.class)
                .getSingScores(id)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomPlayListBean> getPlayList(String id, String type, int page, int size) {
        return App.getManager().createService(BackpackApi.class)
                .getPlayList(id, type, page, size)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> saveRoomBackground(String roomId, String bg, String sort) {
        // Like the other Single endpoints, the response is not checked by ResponseValidator here.
        return App.getManager().createService(BackpackApi.class)
                .saveRoomBackground(roomId, bg, sort)
                .compose(RxTransformers.applySingleSchedulers());
    }

    public Single<LiaoTaListBean> getLiaoTaList() {
        return App.getManager().createService(BackpackApi.class)
                .getLiaoTaList()
                .compose(RxTransformers.applySingleSchedulers());
    }

    public Observable<TxSigBean> getTxSig() {
        return App.getManager().createService(BackpackApi.class)
                .getTxSig()
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Long> startSyncTimer() {
        // The first tick fires at once and the rest every 3000 ms on RxJava's default interval
        // scheduler. Ticks continue only while the subscription lives, so disposing it stops the
        // stamps.
        return Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .map(aLong -> {
                    // Each tick updates lastSyncTime as a side effect; the emitted tick count
                    // passes through unchanged.
                    lastSyncTime = System.currentTimeMillis();
                    return aLong;
                });
    }

    public void clearUserCache() {
        if (userCache != null) {
            // evictAll empties the cache before the reference is dropped.
            userCache.evictAll();
        }
        // Because the field is set to null, ensureUserCache builds a new cache on the next access
        // instead of reusing this one.
        userCache = null;
    }

    /**
     * The step createRoom runs on its result (OpenRoomMapper's form of it): the new room's type and
     * title are saved.
     */
    public static void handleOpenRoom(String type, String title, OpenRoomBean openRoomBean) {
        AppPrefs.getInstance().setRoomType(type);
        AppPrefs.getInstance().setRoomTitle(title);
    }

    /**
     * This opens an existing room by id; unlike createRoom, it saves nothing to AppPrefs.
     */
    public Observable<OpenRoomBean> openRoom(String roomId) {
        return App.getManager()
                .createService(BackpackApi.class)
                .openRoom(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OpenRoomBean> openRoomWithPassword(String roomId, String psotId) {
        // psotId is forwarded as the second argument without change.
        return App.getManager()
                .createService(BackpackApi.class)
                .openRoomWithPassword(roomId, psotId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void cacheSeat(RoomSeatBean seat) {
        // Seats that fail RoomSeatBean.hasOccupancy are ignored. Otherwise the seat is stored
        // under its user id, and a later seat for the same user replaces the earlier one.
        if (RoomSeatBean.hasOccupancy(seat)) {
            seatCache.put(seat.getUserId(), seat);
        }
    }

    public RoomSeatBean getCachedSeat(String userId) {
        // This returns null for a user with no cached seat; the lookup never reaches the server.
        return seatCache.get(userId);
    }

    public void clearSeatCache() {
        seatCache.clear();
    }

    public RoomUserInfoBean getCachedUser(String userId) {
        // A null or empty id returns early, so no cache is created just for a lookup that can only
        // miss.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        // After reset or at start-up this creates an empty cache, so the first lookup returns
        // null; for example, getCachedUser("u1") right after reset gives null.
        ensureUserCache();
        return userCache.get(userId);
    }

    /**
     * Adds the user to the cache unless an entry with the same id exists.
     *
     * @return the given user, or null when it is null
     */
    public RoomUserInfoBean cacheUserInfo(RoomUserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            ensureUserCache();
            // The existing entry is looked up under the id that will be used to store the new one.
            RoomUserInfoBean in = userCache.get(userInfoBean.get_id());

            // The first cached object for an id wins. If "u1" is already held and a newer bean for
            // "u1" arrives, the old one stays cached while the new one is still returned; use
            // putUserInfo to replace it.
            if (in == null) {
                userCache.put(userInfoBean.get_id(), userInfoBean);
            }
            return userInfoBean;
        }
        return null;
    }

    public Observable<RoomUserInfoBean> getUserInfo(final String roomId, final String userId) {
        // The API takes userId first and roomId second, the reverse of this method's parameters.
        // The result is not cached, so callers who want it in the cache pass it to putUserInfo or
        // cacheUserInfo.
        return App.getManager()
                .createService(BackpackApi.class)
                .getUserInfo(userId, roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomListBean.RoomBean> getRoomDetail(String roomId) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getRoomDetail(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomInWhitchBean> getUserRoom(String userId) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getUserRoom(userId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomInviteUsersBean> getInviteUsers(String roomId) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getInviteUsers(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> fetchRoomState(String roomId) {
        // Each of the room state requests below, fetchRoomState, requestRoomAction,
        // updateRoomState and submitRoomRequest, forwards its arguments unchanged through the
        // common pipeline.
        return App.getManager()
                .createService(BackpackApi.class)
                .fetchRoomState(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> requestRoomAction(String roomId) {
        return App.getManager()
                .createService(BackpackApi.class)
                .requestRoomAction(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> updateRoomState(String roomId, String state) {
        return App.getManager()
                .createService(BackpackApi.class)
                .updateRoomState(roomId, state)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> submitRoomRequest(String id, int type, String value, String extra, String remark) {
        return App.getManager()
                .createService(BackpackApi.class)
                .submitRoomRequest(id, type, value, extra, remark)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void putUserInfo(RoomUserInfoBean info) {
        // A null bean is dropped without an error, so callers can pass a result straight through.
        if (info == null) {
            return;
        }
        ensureUserCache();
        // This overwrites any entry with the same id, unlike cacheUserInfo, which keeps the older
        // one.
        userCache.put(info.get_id(), info);
    }

    public final void ensureUserCache() {
        // This check keeps every cache access safe to call after clearUserCache nulled the field.
        if (userCache == null) {
            createUserCache();
        }
    }

    public Observable<String> downloadDynamicAudio(String name) {
        // The whole block runs on the IO scheduler because of subscribeOn below; results are
        // delivered on the main thread.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The name may hold a folder prefix, for example "a/b.mp3", which gives a remote path
            // of "/dongtai/a/b.mp3".
            String remotePath = "/dongtai/" + name;
            String localPath = AppConstants.DYNAMIC_DIR + "" + name;
            // For "a/b.mp3" the unzip target is DYNAMIC_DIR + "a/b". Every occurrence of ".mp3" in
            // the path is removed, not only a trailing one.
            String unzipPath = localPath.replace(".mp3", "");
            // If the unzipped path already exists, it is emitted at once and nothing is
            // downloaded.
            if (FileUtils.exists(unzipPath)) {
                emitter.onNext(localPath.replace(".mp3", ""));
                emitter.onComplete();

            } else {
                // The download target is DYNAMIC_DIR plus the part of the name before the first
                // "/", which is "a" in the example.
                String unZipTempPath = AppConstants.DYNAMIC_DIR + name.split("/")[0];
                CosUploader.getInstance().download(unZipTempPath, remotePath, (currentSize, totalSize) -> {
                    // This is progress as a percentage. For example, 512 of 1024 bytes gives 50.0
                    // and 1024 of 1024 gives 100.0, and only the second reaches the branch below.
                    float percent = (float) (currentSize) * 1.0f / (float) (totalSize) * 100;
                    // download finished
                    if (percent >= 100) {
                        // The archive at localPath is unpacked into unzipPath before the path is
                        // emitted, so subscribers receive a folder that already holds the files.
                        FileUtils.unzip(localPath, unzipPath);
                        // The emitted value is the same string as unzipPath, which matches what
                        // the cached branch emits.
                        emitter.onNext(localPath.replace(".mp3", ""));
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> downloadMusic(String name) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String remotePath = "/music/" + name;
            String localPath = AppConstants.MUSIC_DIR + "" + name;
            // A file that is already on disk is emitted directly, with no toast and no download.
            if (FileUtils.exists(localPath)) {
                emitter.onNext(localPath);
                emitter.onComplete();

            } else {
                // The toast appears only when a download is needed.
                ToastUtils.show("背景音乐加载中");
                // Unlike downloadDynamicAudio, the target passed here is MUSIC_DIR itself, and the
                // file is used as downloaded, without unzipping.
                CosUploader.getInstance().download(AppConstants.MUSIC_DIR, remotePath, (currentSize, totalSize) -> {
                    float percent = (float) (currentSize) * 1.0f / (float) (totalSize) * 100;
                    // download finished
                    if (percent >= 100) {
                        emitter.onNext(localPath);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AgoraTokenBean> getAgoraToken(String v) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getAgoraToken(v)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> updateRoomSetting(String imageUrl, String name) {
        return App.getManager()
                .createService(BackpackApi.class)
                .updateRoomSetting(imageUrl, name)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRedPacketDetailBean> getRedPacketDetail(String id) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getRedPacketDetail(id)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RedPacketBean> getRedPacket(String roomId, String type) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getRedPacket(roomId, type)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RedPacketBean> getRainRedPacket(String roomId, int num, int time) {
        return App.getManager()
                .createService(BackpackApi.class)
                .sendRedPacket(roomId, "rain", num, "", 0, Integer.valueOf(time))
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RedPacketBean> getCodeRedPacket(String roomId, int num, String remark, int total) {
        return App.getManager()
                .createService(BackpackApi.class)
                .sendRedPacket(roomId, "code", num, remark, total, null)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> joinRoom(String roomID, String password) {
        // The password is passed as given; an empty or null value goes to the server unchanged.
        return App.getManager().createService(BackpackApi.class)
                .joinRoom(roomID, password)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> quitRoom(String roomId) {
        return App.getManager().createService(BackpackApi.class)
                .quitRoom(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRankListBean> getRoomRankList(String roomId, int page) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomRankList(roomId, page)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRankListBean> getRoomUserRankList(String roomId, int page) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomUserRankList(roomId, page)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRankListBean> getRankList(int page) {
        return App.getManager().createService(BackpackApi.class)
                .getRankList(page)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRankListBean> getRoomsRankList(int page) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomsRankList(page)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The home rankings take the same lists as RankRepository: heart is the charm list, consume
     * the wealth list; the room lists are the room's contribution and heart lists.
     */
    public Observable<RoomRankListBean> getHeartRankList(int dayType) {
        return RankRepository.getInstance().fetchRoomRankListByType(dayType);
    }

    public Observable<RoomRankListBean> getConsumeRankList(int dayType) {
        return RankRepository.getInstance().fetchRoomRankListPageByType(dayType);
    }

    public Observable<RoomRankListBean> getRoomConsumeRankList(String roomId, int dayType) {
        return RankRepository.getInstance().fetchRoomRankList(roomId, dayType);
    }

    public Observable<RoomRankListBean> getRoomHeartRankList(String roomId, int dayType) {
        return RankRepository.getInstance().fetchRoomRankListPage(roomId, dayType);
    }

    public void blackUser(String userId, int minutes) {
        // Every socket-forwarding method from here on starts with the same guard. Without a
        // listener the call is dropped, nothing is queued for later, and no error is raised.
        if (listener == null) {
            return;
        }

        listener.blackUser(userId, minutes);
    }

    public void callPoint(int count, int seat, boolean online, Boolean overtime, String message) {
        if (listener == null) {
            return;
        }

        // overtime is a boxed Boolean and is forwarded as given, so null reaches the socket
        // unchanged.
        listener.callPoint(count, seat, online, overtime, message);
    }

    public void sendUserMessage(String targetUid, Object message) {
        if (listener == null) {
            return;
        }
        listener.sendUserMessage(targetUid, message);
    }

    public void updateManager(String userId, boolean isManager) {
        if (listener == null) {
            return;
        }

        listener.setManager(userId, isManager);
    }

    public void shutUpUser(String targetUid, int minutes) {
        if (listener == null) {
            return;
        }
        listener.shutUpUser(targetUid, minutes);
    }

    public Observable<ResponseBean> updateRoomNotice(String id, String notice) {
        return App.getManager()
                .createService(BackpackApi.class)
                .updateRoomNotice(id, notice)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> setRoomFlag(String type, boolean needUpdate) {
        return App.getManager()
                .createService(BackpackApi.class)
                .setRoomFlag(needUpdate ? "1" : "-1", type)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomBlessBean> getBlessing(String toUserId, String giftNumber) {
        return App.getManager()
                .createService(BackpackApi.class)
                .getBlessing(toUserId, giftNumber)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> transferCoins(String uid, double amount) {
        // The amount is forwarded as a double with no rounding or range check here.
        return App.getManager()
                .createService(BackpackApi.class)
                .transferCoins(uid, amount)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void reshakeDice(){
        if (listener == null){
            return;
        }
        listener.reshakeDice();
    }

    public void updateDiceSetting(RoomDiceSetting setting){
        if (listener == null) {
            return;
        }
        listener.updateDiceSetting(setting);
    }

    public void setDicePunish(RoomDicePunishSetting setting) {
        if (listener == null) {
            return;
        }
        listener.setDicePunish(setting);
    }

    public void updateDicePunish() {
        if (listener == null) {
            return;
        }
        listener.updateDicePunish();
    }

    public void getDiceStatistics(ValueCallback<RoomDiceHistoryStatisticsBean> callback) {
        // With no listener the callback is never invoked, so callers waiting on it get no result
        // and no error. The same holds for every callback-taking method below.
        if (listener == null) {
            return;
        }

        listener.requestDiceStatistics(callback);
    }

    public void getDicePkLogs(ValueCallback<RoomDiceHistoryScoreBean> callback) {
        if (listener == null){
            return;
        }

        listener.requestDicePkLogs(callback);
    }

    public void getDiceCallRecords(ValueCallback<RoomDiceCallRecordBean> callback) {
        if (listener == null){
            return;
        }

        listener.requestDiceCallHistory(callback);
    }

    public void getShutUpUsers(ValueCallback<RoomCmdShutUpUsersBean> callback) {
        if (listener == null) {
            return;
        }

        listener.requestShutUpUsers(callback);
    }

    public void getBlackUsers(ValueCallback<RoomCmdBlackUsersBean> callback) {
        if (listener == null) {
            return;
        }

        listener.requestBlackUsers(callback);
    }

    public void getAllRoomUsers(ValueCallback<List<RoomUserInfoBean>> callback) {
        if (listener == null) {
            return;
        }

        listener.requestAllRoomUsers(callback);
    }

    public void leaveAuctionQueue(String queueName) {
        if (listener == null) {
            return;
        }

        listener.leaveAuctionQueue(queueName);
    }

    public void getAuctionQueue(String queueName, ValueCallback<RoomAuctionQueueList> callback) {
        if (listener == null) {
            return;
        }

        // The socket method takes the callback first and the queue name second.
        listener.requestAuctionQueue(callback, queueName);
    }

    public void getOnlineUsers(ValueCallback<RoomCmdOnlineUsersBean> callback) {
        if (listener == null) {
            return;
        }

        // This asks the socket for requestWaitSeatUsers and takes no paging; getOnlineUsersByPage
        // below uses requestOnlineUsers with page and pageSize.
        listener.requestWaitSeatUsers(callback);
    }

    public void getOnlineUsersByPage(int page, int pageSize, ValueCallback<RoomCmdOnlineUsersBean> callback) {
        if (listener == null) {
            return;
        }

        listener.requestOnlineUsers(page, pageSize, callback);
    }

    public void requestOpenDice(String toUid, String diceId) {
        if (listener == null) {
            return;
        }

        listener.requestOpenDice(toUid, diceId);
    }

    public void getUserState(String toUid, List<String> ids, ValueCallback<RoomCmdGetUserStateBean> callback) {
        if (listener == null) {
            return;
        }

        listener.requestUserState(toUid, ids, callback);
    }

    /**
     * This forwards the request id to handleOpenDiceRequest; requestOpenDice above starts such a
     * request for a target user.
     */
    public void handleOpenDice(String _id) {
        if (listener == null) {
            return;
        }

        listener.handleOpenDiceRequest(_id);
    }

    public void createCompanionGift(String toUid, int giftId, int giftCount, String blessing, ValueCallback<ResponseBean> callback) {
        if (listener == null) {
            return;
        }

        // The callback is handed to the socket together with the gift fields; when no listener is
        // set it is dropped like the rest of the call.
        listener.createCompanionGift(toUid, giftId, giftCount, blessing, callback);
    }

    public void getCompanionGifts(int page, int pageSize, ValueCallback<AccompanyGiftList> callback) {
        if (listener == null) {
            return;
        }

        listener.requestCompanionGifts(page, pageSize, callback);
    }

    public void getCompanionGiftLogs(int page, int pageSize, String _id, ValueCallback<AccompanyGiftLog> callback) {
        if (listener == null) {
            return;
        }

        listener.requestCompanionGiftLogs(page, pageSize, _id, callback);
    }

    public void checkCompanionGift(String to, ValueCallback<CheckCompanionResponse> callback) {
        if (listener == null) {
            return;
        }

        listener.checkCompanionGift(to, callback);
    }

    public void leaveCompanionGiftQueue() {
        if (listener == null) {
            return;
        }

        listener.leaveCompanionGiftQueue();
    }

    public void shakeDice() {
        if (listener == null) {
            return;
        }

        // The socket method called here is startDice; reshakeDice above uses a separate command.
        listener.startDice();
    }

    public void cancelBlindDateQueue() {
        if (listener == null) {
            return;
        }

        listener.leaveBlindDateQueue();
    }

    public void cancelSingerQueue() {
        if (listener == null) {
            return;
        }

        listener.leaveSingerQueue();
    }

    public Observable<ResponseBean> addPlayMusic(String roomId, String jsonStr) {
        // jsonStr is forwarded as a raw string and is not parsed or checked here.
        return App.getManager().createService(BackpackApi.class)
                .addPlayMusic(roomId, jsonStr)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> agreePlayMusic(String id, boolean agree) {
        return App.getManager().createService(BackpackApi.class)
                .agreePlayMusic(id, agree)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deletePlayMusic(String ids) {
        return App.getManager().createService(BackpackApi.class)
                .deletePlayMusic(ids)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> updatePlayOrder(String id, double order) {
        // The new position is sent as a double, so a client can place an item between two existing
        // ones without renumbering.
        return App.getManager().createService(BackpackApi.class)
                .updatePlayOrder(id, order)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deleteTheme(String id) {
        return App.getManager().createService(BackpackApi.class)
                .deleteTheme(id)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> uploadTheme(String image, String payType) {
        return App.getManager().createService(BackpackApi.class)
                .uploadTheme(image, payType)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> grabRedPacket(String id) {
        return App.getManager().createService(BackpackApi.class)
                .grabRedPacket(id)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> sendBroadcast(String topic, String content) {
        return App.getManager().createService(BackpackApi.class)
                .sendBroadcast(topic, content)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> reportVideoDiscover(String url, String name, String cover) {
        return App.getManager().createService(BackpackApi.class)
                .reportVideoDiscover(url, name, cover)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> sendGift(String giftId, int count, String userIds, String roomId, String type) {
        // userIds is a single string that is forwarded as is; the caller decides how several
        // recipients are joined into it.
        return App.getManager().createService(BackpackApi.class)
                .sendGift(giftId, count, userIds, roomId, type)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Opens a love room for the inviter; the result carries the new room's id.
     */
    public Observable<OpenRoomBean> openLoveRoom(String userId, String nickname) {
        return App.getManager().createService(BackpackApi.class)
                .openLoveRoom(userId, nickname)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Answers a code red packet with the typed content; the result is the share picked.
     */
    public Observable<RedPacketBean> sendRedPacketReply(String id, String content) {
        return App.getManager().createService(BackpackApi.class)
                .replyRedPacket(id, content)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user with the highest contribution in the room.
     */
    public Observable<RoomContributorBean> getTopContributor(String roomId) {
        return App.getManager().createService(BackpackApi.class)
                .getTopContributor(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomUserListBean> requestAdmins(String roomId) {
        // This goes to the getAdmins endpoint, and the result uses the same RoomUserListBean type
        // as getRoomUsers.
        return App.getManager().createService(BackpackApi.class)
                .getAdmins(roomId)
                .map(new ResponseValidator())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Initialization-on-demand holder: the instance is created when this class is first used, so
     * no explicit locking is needed.
     */
    private static class SingletonHolder {
        public static final RoomRemoteManager instance = new RoomRemoteManager();

        public static RoomRemoteManager getInstance() {
            return instance;
        }
    }

    public void createUserCache() {
        // The cache is a RoomUserCache and holds a reference back to this manager; 200 is passed
        // to its constructor. This is called from ensureUserCache, and calling it directly
        // replaces any cache already in place.
        userCache = new RoomUserCache(this, 200);
    }
}

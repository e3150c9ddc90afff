/*
 * Keeps one OkHttp WebSocket to a chat-room endpoint, addressed by roomId and the stored token,
 * and turns room actions into JSON commands sent over it. Most public methods build a small map or
 * bean with a "cmd" key and hand it to send, which serializes it with the app's Gson on RxJava's
 * single shared background thread, so frames are written off the caller's thread and in submission
 * order. Request methods that expect a reply store a ValueCallback in a public field; this class
 * never invokes those fields itself. The socket is reopened either when an EventBus network
 * broadcast reports connectivity or by scheduleReconnect's two-second delayed retry. setRoom must
 * run before connect, because buildUrl reads roomId, and destroy ends the instance by disposing
 * every tracked subscription.
 */
package app.room.socket;

import com.renverio.renverio.bean.RoomSeatBean;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.bean.room.CheckCompanionResponse;
import com.renverio.renverio.bean.room.RoomAuctionQueueList;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdBlackUsersBean;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomCmdShutUpUsersBean;
import com.renverio.renverio.bean.room.RoomCmdUserMsgBean;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.config.ApiConfig;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.session.AppLogger;
import app.util.EventBus;
import com.common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RoomWebSocket {
    public String roomId;
    public boolean isOwner;
    // true while the socket is open
    public boolean connected;
    /**
     * Incremented once for each delayed retry that actually runs with a non-empty roomId; nothing
     * in this class resets it.
     */
    public int reconnectCount = 0;

    public WebSocket webSocket;
    /**
     * Built once in the constructor and reused for every connect and reconnect.
     */
    public final OkHttpClient httpClient;
    /**
     * The pending delayed retry. While it is non-null and not disposed, scheduleReconnect returns
     * early, so at most one retry is queued at a time.
     */
    public Disposable reconnectDisposable;

    /**
     * Owns every in-flight Rx subscription, so destroy can cancel them all. RxJava disposes
     * anything added to an already-disposed CompositeDisposable at once, so work started after
     * destroy never runs.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keyed by user id. A second requestUserState for the same user replaces the earlier callback.
     */
    public Map<String, ValueCallback<RoomCmdGetUserStateBean>> userStateCallbacks = new HashMap<>();
    /**
     * Each of these fields holds one callback. A new request of the same kind overwrites it, so
     * only the most recent caller's callback is kept.
     */
    public ValueCallback<RoomCmdOnlineUsersBean> onlineUsersCallback;
    public ValueCallback<RoomCmdShutUpUsersBean> shutUpUsersCallback;
    public ValueCallback<RoomCmdBlackUsersBean> blackUsersCallback;
    public ValueCallback<RoomCmdOnlineUsersBean> waitSeatUsersCallback;
    public ValueCallback<RoomAuctionQueueList> auctionQueueCallback;
    public ValueCallback<RoomDiceHistoryScoreBean> dicePkLogsCallback;
    public ValueCallback<RoomDiceHistoryStatisticsBean> diceStatisticsCallback;
    public ValueCallback<RoomDiceCallRecordBean> diceCallRecordsCallback;
    public ValueCallback<ResponseBean> companionGiftCallback;
    public ValueCallback<AccompanyGiftList> accompanyGiftsCallback;
    public ValueCallback<AccompanyGiftLog> accompanyGiftLogsCallback;
    public ValueCallback<CheckCompanionResponse> checkCompanionCallback;
    public ValueCallback<Boolean> booleanCallback;


    /**
     * Supplied by the caller through setListener and cleared by destroy.
     */
    public RoomStateListener listener;
    /**
     * Both helpers are constructed with this instance. socketListener is passed to every
     * newWebSocket call that connect makes.
     */
    public RoomStateListener defaultListener = new RoomCommandDispatcher(this);
    public WebSocketListener socketListener = new RoomSocketListener(this);


    /**
     * Registers with RoomRemoteManager and builds the client. retryOnConnectionFailure lets OkHttp
     * retry a failed connection attempt. The 30-second pingInterval makes OkHttp send ping frames
     * and fail the socket when no pong comes back. The constructor does not open a socket; the
     * first connect or network event does that.
     */
    public RoomWebSocket() {
        RoomRemoteManager.getInstance().setListener(this);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.pingInterval(30L, TimeUnit.SECONDS);
        httpClient = builder.build();

        observeNetworkEvents();
    }

    /**
     * The event data must be a Boolean, because it is cast and then unboxed. While the socket is
     * connected, events are ignored. A true value drops any queued retry and connects at once; a
     * false value does nothing.
     */
    public final void observeNetworkEvents() {
        disposables.add(EventBus
                .getInstance()
                .observe(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_NETWORK_BROADCAST")).subscribe(event -> {
                    boolean network = (Boolean) event.getData();
                    if (connected) return;

                    if (network) {
                        cancelReconnect();
                        connect();
                    }
                }));
    }

    /**
     * Only stores the values; the current socket is not touched. A new room id takes effect on the
     * next connect, because buildUrl reads roomId at that point.
     */
    public RoomWebSocket setRoom(String id, boolean isOwner) {
        this.roomId = id;
        this.isOwner = isOwner;

        return this;
    }

    public RoomWebSocket setListener(RoomStateListener listener) {
        this.listener = listener;

        return this;
    }

    /**
     * Same as connect, so it does nothing while connected.
     */
    public void retryConnect() {
        connect();
    }

    /**
     * Closes with code 1000, the WebSocket normal-closure code. After disposables.dispose(), any
     * later tracked subscription is disposed immediately, so this instance cannot send again and a
     * new RoomWebSocket is needed.
     */
    public void destroy() {
        if (webSocket != null) {
            webSocket.close(1000, "");
        }

        setListener(null);
        connected = false;
        cancelReconnect();
        disposables.dispose();

        Logger.log("RoomSocket", new Object[]{"RoomWebSocket:destroy"});
    }

    /**
     * Fire-and-forget form of sendAsync with no completion callback.
     */
    public void send(Object object) {
        sendAsync(object, null);
    }

    /**
     * The callback runs whether or not the frame went out. It runs immediately on the caller's
     * thread when there is no connection. Otherwise it runs after the background attempt, on the
     * single-scheduler thread, because the chain has no observeOn.
     */
    public void sendAsync(Object object, VoidCallback voidCallback) {
        if (webSocket == null || !connected) {
            Logger.log("RoomSocket", new Object[]{"失去连接，发送失败"});

            if (voidCallback != null) {
                voidCallback.execute();
            }

            return;
        }

        // A one-element array lets the doFinally action refer to the Disposable that subscribe
        // returns only later, since a lambda cannot capture a variable assigned afterwards.
        Disposable[] holder = new Disposable[1];
        track(holder, Observable.just(object)
                .subscribeOn(Schedulers.single())
                .map(value -> {
                    // The connection is checked again here because the state can change between
                    // the call and the moment the scheduled work runs.
                    if (webSocket != null && connected) {
                        String message = App.getGson().toJson(value);

                        AppLogger.getInstance().log(String.format("%s(%s:发送)", "RoomSocket", roomId), message);

                        // The value returned from map reflects this connection check, not the
                        // boolean that webSocket.send itself returns.
                        webSocket.send(message);

                        return true;
                    }

                    return false;
                })
                .doFinally(untrack(holder))
                .subscribe(success -> {
            if (!success) {
                Logger.log("RoomSocket", new Object[]{"失去连接，发送失败"});
            }

            if (voidCallback != null) {
                voidCallback.execute();
            }
        }));
    }

    /**
     * Any previous socket is closed first, so a reconnect never leaves two sockets open. The
     * WebSocket that newWebSocket returns is not stored in this method.
     */
    public final void connect() {
        if (connected) {
            return;
        }

        if (webSocket != null) {
            webSocket.close(1000, "");
        }

        Request request = buildUrl();

        httpClient.newWebSocket(request, socketListener);
    }

    /**
     * Repeated failures collapse into one retry. For example, three failures within the two-second
     * window cause a single connect. delay runs on RxJava's computation scheduler. The retry gives
     * up silently when roomId is empty, and errors go to Logger.logError.
     */
    public final void scheduleReconnect() {
        if (reconnectDisposable != null && !reconnectDisposable.isDisposed()) {
            return;
        }

        AppLogger.getInstance().log(String.format("%s(%s)", "RoomSocket", roomId), "onFailure..重连..");

        Disposable[] holder = new Disposable[1];
        reconnectDisposable = Observable
                .just("")
                .delay(2, TimeUnit.SECONDS)
                .doFinally(untrack(holder))
                .subscribe(o -> {
                    Logger.log("RoomSocket", new Object[]{"重试：" + roomId});
                    if (TextUtils.isEmpty(roomId)) return;

                    reconnectCount++;

                    connect();
                }, Logger::logError);

        // The subscription is tracked after the assignment, so destroy's disposables.dispose()
        // also cancels a retry that is still waiting.
        track(holder, reconnectDisposable);
    }

    /**
     * Disposing triggers doFinally, which removes the retry from disposables. The null and
     * isDisposed guard makes repeated calls harmless.
     */
    public final void cancelReconnect() {
        if (reconnectDisposable != null && !reconnectDisposable.isDisposed()) {
            reconnectDisposable.dispose();
        }
    }

    /**
     * The token is read again on every connect, so a token stored since the last connection is
     * used on reconnect. roomId and token are inserted into the query string as they are.
     */
    public final Request buildUrl() {
        String token = AppPrefs.getInstance().getToken();
        String url = String.format("%s/v1/chatroom?roomid=%s&token=%s", ApiConfig.baseUrl, roomId, token);

        Request.Builder builder = new Request.Builder();
        builder.url(url);

        return builder.build();
    }

    /**
     * Queues the runnable onto the Android main thread. Because it is tracked, destroy drops
     * runnables that have not run yet.
     */
    public final void runAsync(Runnable runnable) {
        Disposable[] holder = new Disposable[1];
        track(holder, Observable.just(runnable).observeOn(AndroidSchedulers.mainThread()).doFinally(untrack(holder)).subscribe(Runnable::run));
    }

    /**
     * Uses delete, which removes without disposing, so finished subscriptions do not pile up in
     * the composite. When holder is still empty, nothing is removed.
     */
    public final Action untrack(Disposable[] holder) {
        return () -> {
            if (holder[0] != null) disposables.delete(holder[0]);
        };
    }

    /**
     * A subscription can finish synchronously before track runs. Its doFinally then fires while
     * holder[0] is still null, and the isDisposed check removes it here instead. The same check
     * covers a composite already disposed by destroy.
     */
    public final void track(Disposable[] holder, Disposable disposable) {
        holder[0] = disposable;
        disposables.add(disposable);
        if (disposable.isDisposed()) disposables.delete(disposable);
    }

    /**
     * Completion is reported through sendAsync, so the callback runs even when the message was not
     * sent.
     */
    public void sendRoomMessage(RoomMsgBean msgBean, VoidCallback callback) {
        RoomCmdMsgBean bean = new RoomCmdMsgBean();
        bean.setRoomid(roomId);
        bean.setMsgBody(msgBean);


        sendAsync(bean, callback);
    }

    /**
     * Uses the same upObjSetting command as updateObjectSetting, but sends the whole RoomInfo as
     * settings instead of a single key.
     */
    public void updateRoomObject(RoomInfo bean) {
        Map map = new ArrayMap();
        map.put("cmd", "upObjSetting");
        map.put("settings", bean);

        send(map);
    }

    /**
     * The expiry argument is sent under the key "black".
     */
    public void blackUser(String userid, int blackExpireAt) {
        Map map = new HashMap();
        map.put("cmd", "blackUser");
        map.put("black", blackExpireAt);
        map.put("userid", userid);

        send(map);
    }

    public void createRoom(String userid) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createRoom");
        map.put("userid", userid);

        send(map);
    }

    /**
     * The photos list is sent under "userids", photoDisguiseList under "users", and userId under
     * "_id".
     */
    public void sendLiaota(String userId, String userName, List<String> photos, List<Map<String, String>> photoDisguiseList, Map<String, Object> sender) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "liaota");
        map.put("_id", userId);
        map.put("name", userName);
        map.put("userids", photos);
        map.put("users", photoDisguiseList);
        map.put("sender", sender);

        send(map);
    }

    /**
     * destroy is passed as the completion callback, so it runs after the close frame is handed to
     * the socket. When already disconnected, it runs immediately.
     */
    public void closeRoom() {
        sendAsync(new RoomCmdBaseBean("closeRoom"), this::destroy);
    }

    /**
     * The socket stays open here. Because send only queues the write, the RoomRemoteManager
     * listener is cleared before the frame is actually written.
     */
    public void leaveRoom() {
        RoomCmdBaseBean bean = new RoomCmdBaseBean("leaveRoom");
        bean.setRoomid(roomId);

        send(bean);
        RoomRemoteManager.getInstance().setListener(null);
    }

    /**
     * The draw, spy and wolf games share the createGameRoom command and differ only by gameType
     * and their extra keys.
     */
    public void createDrawGame(String drawMode, int drawDuration, int hardLevel) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createGameRoom");
        map.put("gameType", "drawGame");
        map.put("drawMode", drawMode);
        map.put("drawDuration", drawDuration);
        map.put("hardLevel", hardLevel);

        send(map);
    }

    public void createSpyGame(String descMethod, String descOrder) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createGameRoom");
        map.put("gameType", "spyGame");
        map.put("descMethod", descMethod);
        map.put("descOrder", descOrder);

        send(map);
    }

    public void createWolfGame() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createGameRoom");
        map.put("gameType", "wolfGame");

        send(map);
    }

    public void authImage(long imgAuthExpireAt, String userid) {
        Map map = new HashMap();
        map.put("cmd", "imageAuth");
        map.put("userid", userid);
        map.put("imgAuthExpireAt", imgAuthExpireAt);

        send(map);
    }

    public void takeSeat(String pos) {
        Map map = new HashMap();
        map.put("cmd", "takeASeat");
        map.put("pos", pos);

        send(map);
    }

    public void joinWaitSeatQueue() {
        Map map = new HashMap();
        map.put("cmd", "joinWaitSeatQueue");

        send(map);
    }

    public void changeBackground(String roomType, String bgImg) {
        Map map = new HashMap();
        map.put("cmd", "changeBgImg");
        map.put("roomType", roomType);
        map.put("imgName", bgImg);

        send(map);
    }

    /**
     * When tell is false, the frame carries no reason key at all.
     */
    public void forceLeaveSeat(String pos, String userid, boolean tell) {
        Map map = new HashMap();
        map.put("cmd", "forceLeaveSeat");
        map.put("pos", pos);
        map.put("userid", userid);

        if (tell) {
            map.put("reason", "您已被请下麦位");
        }

        send(map);
    }

    public void controlMic(String pos, String userid, String state) {
        Map map = new HashMap();
        map.put("cmd", "micControl");
        map.put("pos", pos);
        map.put("userid", userid);
        map.put("state", state);

        send(map);
    }

    public void lockSeat(String pos, String lock) {
        Map map = new HashMap();
        map.put("cmd", "lockSeat");
        map.put("pos", pos);
        map.put("lock", lock);

        send(map);
    }

    public void pushToSeat(String pos, String userid) {
        Map map = new HashMap();
        map.put("cmd", "push2Seat");
        map.put("pos", pos);
        map.put("userid", userid);

        send(map);
    }

    public void pushFromWaitSeat(String userid) {
        Map map = new HashMap();
        map.put("cmd", "push2SeatFromWait");
        map.put("userid", userid);

        send(map);
    }

    public void removeFromWaitSeatQueue(String userid) {
        Map map = new HashMap();
        map.put("cmd", "removeFromWaitSeatQueue");
        map.put("userid", userid);

        send(map);
    }

    public void clearWaitSeatQueue() {
        Map map = new HashMap();
        map.put("cmd", "clearWaitSeatQueue");

        send(map);
    }

    public void muteUser(String pos, String state, String userid) {
        Map map = new HashMap();
        map.put("cmd", "muteUser");
        map.put("pos", pos);
        map.put("state", state);
        map.put("userid", userid);

        send(map);
    }

    public void leaveSeat() {
        Map map = new HashMap();
        map.put("cmd", "leaveSeat");

        send(map);
    }

    public void shutUpUser(String userid, int shutupExpireAt) {
        Map map = new HashMap();
        map.put("cmd", "shutupUser");
        map.put("shutUpExpireAt", shutupExpireAt);
        map.put("userid", userid);

        send(map);
    }

    public void forceLeaveRoom(String userid) {
        Map map = new HashMap();
        map.put("cmd", "forceLeaveRoom");
        map.put("userid", userid);

        send(map);
    }

    /**
     * The boolean goes out as 1 or 0.
     */
    public void setManager(String userid, boolean isManager) {
        Map map = new HashMap();
        map.put("cmd", "setManager");
        map.put("manager", isManager ? 1 : 0);
        map.put("userid", userid);

        send(map);
    }

    public void requestRandomValue(String gameType) {
        Map map = new ArrayMap();
        map.put("cmd", "randomValue");
        map.put("gameType", gameType);

        send(map);
    }

    /**
     * Local type and title are stored before sending, so they change even if the send is dropped
     * for lack of a connection. Null fields skip only the local write; the whole bean is still
     * sent.
     */
    public void updateRoomInfo(RoomInfo bean) {
        if (bean.getType() != null) {
            AppPrefs.getInstance().setRoomType(bean.getType());
        }
        if (bean.getTitle() != null) {
            AppPrefs.getInstance().setRoomTitle(bean.getTitle());
        }

        Map map = new HashMap();
        map.put("cmd", "updateRoomSetting");
        map.put("settings", bean);

        send(map);
    }

    /**
     * Both values are nested under "settings" in the same updateRoomSetting command that
     * updateRoomInfo uses.
     */
    public void updateRoomPassword(String password, String hidden) {
        Map map = new HashMap();
        map.put("cmd", "updateRoomSetting");

        Map map1 = new HashMap();
        map1.put("password", password);
        map1.put("hidden", hidden);

        map.put("settings", map1);

        send(map);
    }

    /**
     * These wrappers pass a raw value, while sendRankUsers and sendMusicInfo first encode their
     * object to a JSON string, so the server receives a string inside settings for those two.
     */
    public void setAutoTakeSeat(boolean autoTakeSeat) {
        updateObjectSetting("autoTakeSeat", autoTakeSeat);
    }

    public void sendSentence(String sentence) {
        updateObjectSetting("makeSentence", sentence);
    }

    public void sendLuckyNumber(String number) {
        updateObjectSetting("luckyNumber", number);
    }

    public void sendRankUsers(List<BasicUserInfoBean> list) {
        updateObjectSetting("rankUsers", new Gson().toJson(list));
    }

    public void sendUserMessage(String userid, Object data) {
        RoomCmdUserMsgBean bean = new RoomCmdUserMsgBean();
        bean.setMsgBody(data);
        bean.setUserid(userid);

        send(bean);
    }

    public void sendMusicInfo(RoomPlayMusicInfo info) {
        updateObjectSetting("musicInfo", new Gson().toJson(info));
    }

    /**
     * For example, ("luckyNumber", "7") becomes
     * {"cmd":"upObjSetting","settings":{"luckyNumber":"7"}}.
     */
    public void updateObjectSetting(String key, Object value) {
        Map map = new ArrayMap();
        map.put("cmd", "upObjSetting");

        Map map1 = new ArrayMap();
        map1.put(key, value);

        map.put("settings", map1);

        send(map);
    }

    /**
     * A request aimed at the current user is dropped. The check reads the session user, which must
     * already be loaded.
     */
    public void requestOpenDice(String targetUserid, String fightType) {
        if (TextUtils.equals(targetUserid, SessionManager.getInstance().getUserInfo().get_id()))
            return;

        ArrayMap map = new ArrayMap();
        map.put("cmd", "requestOpenDice");
        map.put("targetUid", targetUserid);
        map.put("fightType", fightType);

        send(map);
    }

    public void handleOpenDiceRequest(String decide) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "handleOpenDiceRequest");
        map.put("decide", decide);

        send(map);
    }

    public void commitScore(int score) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "commitScore");
        map.put("score", score);

        send(map);
    }

    /**
     * Starts at page 1 with 100 users per page. The callback receives one list with no duplicate
     * ids.
     */
    public void requestAllRoomUsers(ValueCallback<List<RoomUserInfoBean>> callback) {
        List<RoomUserInfoBean> list = new ArrayList<>();

        collectRoomUsers(1, 100, list, new HashSet<>(), () -> {
            if (callback != null) {
                callback.onValue(list);
            }
        });
    }

    // Pages through the online users until all of them have been collected
    public final void collectRoomUsers(int page, int pageSize, List<RoomUserInfoBean> list, Set<String> set, VoidCallback callback) {
        // Each page merges only ids not yet seen. Paging continues until a page comes back empty
        // or the list reaches the reported total. For example, with 230 users and a page size of
        // 100, the list grows to 100, then 200, then 230, and paging stops after page 3. Skipped
        // duplicates keep the list below the total, so paging then runs until an empty page. Each
        // page takes the single onlineUsersCallback slot, so another requestOnlineUsers call made
        // meanwhile replaces this chain's callback.
        requestOnlineUsers(page, pageSize, bean -> {
            for (RoomUserInfoBean infoBean : bean.getList()) {
                if (!set.contains(infoBean.get_id())) {
                    set.add(infoBean.get_id());
                    list.add(infoBean);
                }
            }

            if (!bean.getList().isEmpty() && list.size() < bean.getTotalCount()) {
                collectRoomUsers(page + 1, pageSize, list, set, callback);
            } else {
                callback.execute();
            }
        });
    }

    public void requestSponsors() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "getSponsors");

        send(map);
    }

    /**
     * The callback is stored even when send drops the request, so in that case it waits for a
     * reply that the dropped request will not produce.
     */
    public void requestOnlineUsers(int page, int pageSize, ValueCallback<RoomCmdOnlineUsersBean> callback) {
        RoomCmdOnlineUsersBean bean = new RoomCmdOnlineUsersBean();
        bean.setRoomid(roomId);
        bean.setPage(page);
        bean.setPageSize(pageSize);

        send(bean);

        onlineUsersCallback = callback;
    }

    public void requestShutUpUsers(ValueCallback<RoomCmdShutUpUsersBean> callback) {
        RoomCmdBaseBean bean = new RoomCmdShutUpUsersBean();
        bean.setRoomid(roomId);

        send(bean);

        shutUpUsersCallback = callback;
    }

    public void requestBlackUsers(ValueCallback<RoomCmdBlackUsersBean> callback) {
        RoomCmdBaseBean bean = new RoomCmdBlackUsersBean();
        bean.setRoomid(roomId);

        send(bean);

        blackUsersCallback = callback;
    }

    public void requestWaitSeatUsers(ValueCallback<RoomCmdOnlineUsersBean> callback) {
        Map map = new HashMap();
        map.put("cmd", "usersInWaitSeatQueue");

        send(map);

        waitSeatUsersCallback = callback;
    }

    /**
     * The callback is filed under userid, so replies for different users can be pending together.
     */
    public void requestUserState(String userid, List<String> list, ValueCallback<RoomCmdGetUserStateBean> callback) {
        RoomCmdGetUserStateBean bean = new RoomCmdGetUserStateBean();
        bean.setRoomid(roomId);
        bean.setUserid(userid);
        bean.setKeys(list);

        send(bean);

        userStateCallbacks.put(userid, callback);
    }

    /**
     * allUser picks between the "allUsers" and "seatUsers" ranges.
     */
    public void runLottery(boolean allUser, int count) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "runLottery");
        map.put("userRange", allUser ? "allUsers" : "seatUsers");
        map.put("count", count);

        send(map);
    }

    public void joinSingerQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "joinSingerQueue");

        send(map);
    }

    public void leaveSingerQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "leaveSingerQueue");

        send(map);
    }

    public void advanceSingingStage() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "goNextStage4Singing");

        send(map);
    }

    /**
     * Unlike setManager's numbers, the ready flag goes out as the string "1" or "0".
     */
    public void setReady(boolean ready) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "isReady");
        map.put("ready", ready ? "1" : "0");

        send(map);
    }

    public void startDice() {
        ArrayMap object = new ArrayMap();
        object.put("cmd", "startDice");

        send(object);
    }

    /**
     * A null or empty list sends nothing.
     */
    public void multiOpenDice(List<String> userids, String type) {
        if (userids == null || userids.isEmpty()) return;

        ArrayMap map = new ArrayMap();
        map.put("cmd", "multiOpenDice");
        map.put("targetUids", userids);
        map.put("fightType", type);

        send(map);
    }

    /**
     * Sends type ("pi" or "open") against the users seated in seats; empty seats are skipped.
     */
    public void sendDiceCommand(List<RoomSeatBean> seats, String type) {
        // A null seat list yields an empty id list, which multiOpenDice drops without sending.
        List<String> userids = new ArrayList<>();
        if (seats != null) {
            for (RoomSeatBean seat : seats) {
                if (RoomSeatBean.hasOccupancy(seat)) {
                    userids.add(seat.getUserId());
                }
            }
        }
        multiOpenDice(userids, type);
    }

    public void reshakeDice() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "reShakeDice");

        send(map);
    }

    public void setBed(String bedId) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "setBed");
        map.put("bedId", bedId);

        send(map);
    }

    /**
     * reverse is a boxed Boolean and jump2Uid a String, so either can be null and is put into the
     * map as it is.
     */
    public void callPoint(int point, int count, boolean isPure, Boolean reverse, String jump2Uid) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "callPoint");
        map.put("point", point);
        map.put("count", count);
        map.put("isPure", isPure);
        map.put("reverse", reverse);
        map.put("jump2Uid", jump2Uid);

        send(map);
    }


    public void choiceMyLove(String chooseUserId) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "choiceMyLove");
        map.put("heUid", chooseUserId);

        send(map);
    }

    public void advanceMarryStage() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "goNextStage4Marry");

        send(map);
    }

    /**
     * value goes out as "light" and status as "stage"; the room id is added explicitly.
     */
    public void blindDateLightDecision(String userid, int value, String pos, int status) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "blindDateLightDecision");
        map.put("userid", userid);
        map.put("roomid", roomId);
        map.put("pos", pos);
        map.put("light", value);
        map.put("stage", status);

        send(map);
    }

    public void joinBlindDateQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "joinBlindDateQueue");

        send(map);
    }

    public void leaveBlindDateQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "leaveBlindDateQueue");

        send(map);
    }

    public void blindDateNextStep(String userid) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "blindDateNextStep");
        map.put("roomid", roomId);
        map.put("userid", userid);

        send(map);
    }

    public void extendMarryCountdown() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "extendMarryCountdown");

        send(map);
    }

    public void stopBlindDate() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "stopBlindDate");
        map.put("roomid", roomId);

        send(map);
    }

    public void sendNotify(String type) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "notify");
        map.put("type", type);

        send(map);
    }

    public void setRoomFlag(String id, String remove) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "setRoomFlag");
        map.put("flagId", id);
        map.put("remove", remove);

        send(map);
    }


    /**
     * The value argument is sent as "userid", and the cmd key is added last.
     */
    public void startAuction(String value, String desc, String giftId, String magicItemId) {
        ArrayMap map = new ArrayMap();
        map.put("userid", value);
        map.put("roomid", roomId);
        map.put("content", desc);
        map.put("giftId", giftId);
        map.put("magicItemId", magicItemId);
        map.put("cmd", "startAuction");

        send(map);
    }

    public void auctionBidding(String auctionId, int value) {
        ArrayMap map = new ArrayMap();
        map.put("auctionId", auctionId);
        map.put("addCount", value);
        map.put("cmd", "auctionBidding");

        send(map);
    }

    public void endAuction(String auctionId) {
        ArrayMap map = new ArrayMap();
        map.put("auctionId", auctionId);
        map.put("cmd", "endAuction");

        send(map);
    }

    /**
     * The command name comes from the caller, so this one callback slot serves whichever queue
     * query was sent last.
     */
    public void requestAuctionQueue(ValueCallback<RoomAuctionQueueList> callback, String cmd) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", cmd);

        send(map);

        auctionQueueCallback = callback;
    }

    /**
     * The argument is sent under the key "userid".
     */
    public void leaveAuctionQueue(String auctionId) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "leaveAuctionQueue");
        map.put("userid", auctionId);

        send(map);
    }

    public void extendAuctionCountdown() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "extendAuctionCountdown");

        send(map);
    }

    /**
     * Arguments map by position: value is sent as content, desc as giftId, and giftId as
     * magicItemId.
     */
    public void joinAuctionQueue(String value, String desc, String giftId) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "joinAuctionQueue");
        map.put("content", value);
        map.put("giftId", desc);
        map.put("magicItemId", giftId);

        send(map);
    }

    /**
     * The dice setting is nested as settings.diceSetting inside an updateRoomSetting command.
     */
    public void updateDiceSetting(RoomDiceSetting bean) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "updateRoomSetting");
        ArrayMap settings = new ArrayMap();
        settings.put("diceSetting", bean);
        map.put("settings", settings);

        send(map);
    }

    /**
     * Wraps the punishment in a fresh RoomDiceSetting, so the frame carries only what that new
     * object serializes besides dicePunish.
     */
    public void setDicePunish(RoomDicePunishSetting bean) {
        RoomDiceSetting diceSetting = new RoomDiceSetting();
        diceSetting.setDicePunish(bean);

        updateDiceSetting(diceSetting);
    }

    public void requestDicePkLogs(ValueCallback<RoomDiceHistoryScoreBean> callback) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "dicePkLogs");

        send(map);

        dicePkLogsCallback = callback;
    }

    public void requestDiceStatistics(ValueCallback<RoomDiceHistoryStatisticsBean> callback) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "diceUserTotalScore");

        send(map);

        diceStatisticsCallback = callback;
    }

    public void requestDiceCallHistory(ValueCallback<RoomDiceCallRecordBean> callback) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "getDiceCallHistory");

        send(map);

        diceCallRecordsCallback = callback;
    }


    /**
     * Unlike the request methods above, the companion-gift methods store their callback before
     * sending.
     */
    public void createCompanionGift(String giftId, int time, int num, String desc, ValueCallback<ResponseBean> callback) {
        companionGiftCallback = callback;

        ArrayMap map = new ArrayMap();
        map.put("cmd", "createCompanionGift");
        map.put("giftId", giftId);
        map.put("seconds", time);
        map.put("total", num);
        map.put("message", desc);

        send(map);
    }

    public void requestCompanionGifts(int page, int pageSize, ValueCallback<AccompanyGiftList> callback) {
        accompanyGiftsCallback = callback;

        ArrayMap map = new ArrayMap();
        map.put("cmd", "getCompanionGifts");
        map.put("page", page);
        map.put("pageSize", pageSize);

        send(map);
    }

    public void requestCompanionGiftLogs(int page, int pageSize, String id, ValueCallback<AccompanyGiftLog> callback) {
        accompanyGiftLogsCallback = callback;

        ArrayMap map = new ArrayMap();
        map.put("cmd", "getCompanionGiftLogs");
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("_id", id);

        send(map);
    }


    public void checkCompanionGift(String giftId, ValueCallback<CheckCompanionResponse> callback) {
        checkCompanionCallback = callback;

        ArrayMap map = new ArrayMap();
        map.put("cmd", "checkCompanionGift");
        map.put("_id", giftId);

        send(map);
    }

    // ==========Callback

    public interface RoomStateListener {
        /**
         * Receives an event name and its arguments as plain strings.
         */
        void onStateChange(String event, String args);
    }

    /**
     * Sends only the command, with no payload.
     */
    public void updateDicePunish() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "updateDicePunish");

        send(map);
    }

    /**
     * Sends only the command, with no payload.
     */
    public void leaveCompanionGiftQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "leaveCompanionGiftQueue");

        send(map);
    }
}

/*
 * Sends game commands over the SocketClient connection and routes two kinds of reply back to
 * waiting callbacks. Each command is built as a map whose cmd entry names it, then handed to send.
 * requestRoomUsers and requestVoteHistory store a callback, and onMessage passes the parsed reply
 * to it once. A keep-alive tick starts when the connection comes up and stops when it drops.
 */
package draw.game.service;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdOnlineUsersBean;
import com.renverio.renverio.bean.game.GameWolfVoteHistoryList;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;

import app.base.SocketClient;
import app.callback.ValueCallback;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WolfGameSocket extends SocketClient {
    /**
     * There is at most one pending callback per command: a second request before the reply
     * replaces the first callback, which then never runs.
     */
    public ValueCallback<GameCmdOnlineUsersBean> onlineUsersCallback;
    public ValueCallback<GameWolfVoteHistoryList> voteHistoryCallback;

    @Override
    public void onMessage(String cmd, String payload) {
        super.onMessage(cmd, payload);

        // Each pending callback receives one reply and is then cleared
        switch (cmd) {
            case "roomUsers":
                // The payload is parsed even when no callback is waiting; the parsed value is then
                // dropped.
                GameCmdOnlineUsersBean data = new Gson().fromJson(payload, GameCmdOnlineUsersBean.class);
                if (onlineUsersCallback != null) {
                    onlineUsersCallback.onValue(data);
                    onlineUsersCallback = null;
                }
                break;
            case "getVoteHistory":
                GameWolfVoteHistoryList bean = new Gson().fromJson(payload, GameWolfVoteHistoryList.class);
                if (voteHistoryCallback != null) {
                    voteHistoryCallback.onValue(bean);
                    voteHistoryCallback = null;
                }
                break;
        }
    }

    /**
     * Sends the settings object as given under settings with the updateRoomSetting command;
     * updateDrawSetting uses this path.
     */
    public void sendRoomSettings(Object settings) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "updateRoomSetting");
        params.put("settings", settings);
        send(params);
    }

    /**
     * muted goes out as state, index as pos and targetId as userid, all as strings.
     */
    public void muteUser(String muted, String index, String targetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "muteUser");
        params.put("state", muted);
        params.put("pos", index);
        params.put("userid", targetId);
        send(params);
    }

    public void createWolfRoom(String targetId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "createGameRoom");
        params.put("gameType", "wolfGame");
        // userid is left out for a null or empty targetId, so the map then holds only cmd and
        // gameType.
        if (!TextUtils.isEmpty(targetId))
            params.put("userid", targetId);
        send(params);
    }

    public void leaveSeat(String targetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "leaveSeat");
        params.put("userid", targetId);
        send(params);
    }

    public void takeSeat(String targetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "takeASeat");
        params.put("pos", targetId);
        send(params);
    }

    public Disposable tickTimer;

    // Keep-alive: sends a "tick" command every 10 seconds after a 2 second delay
    public final void startTick() {
        // A new timer is made only when none exists or the last one was disposed, so repeated
        // connects do not stack timers; each new timer is also added to disposables.
        if (this.tickTimer == null || this.tickTimer.isDisposed()) {
            this.tickTimer = Observable.interval(2, 10, TimeUnit.SECONDS)
                    .subscribe(aLong -> sendInternal(new GameCmdBaseBean("tick"), false, null));
            disposables.add(tickTimer);
        }
    }

    public final void stopTick() {
        // Disposing ends the ticks; the next startTick sees the disposed timer and makes a new
        // one.
        if (this.tickTimer != null && !this.tickTimer.isDisposed())
            tickTimer.dispose();
    }

    public void lockSeat(String lock, String index) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "lockSeat");
        params.put("lock", lock);
        params.put("pos", index);
        send(params);
    }

    public void forceLeaveSeat(String seatIndex, String Targetid, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "forceLeaveSeat");
        params.put("pos", seatIndex);
        params.put("reason", Targetid);
        params.put("userid", userId);
        send(params);
    }

    @Override
    public void onConnectionChanged(boolean status) {
        // Ties the keep-alive to the connection: true starts ticking and false stops it.
        if (status) {
            this.startTick();
            return;
        }
        this.stopTick();
    }

    /**
     * Sends page and pageSize, then stores the callback for the roomUsers reply handled in
     * onMessage.
     */
    public void requestRoomUsers(int page, int pageSize, ValueCallback<GameCmdOnlineUsersBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "roomUsers");
        params.put("page", page);
        params.put("pageSize", pageSize);
        send(params);
        onlineUsersCallback = callback;
    }

    public void requestVoteHistory(ValueCallback<GameWolfVoteHistoryList> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "getVoteHistory");
        send(params);
        voteHistoryCallback = callback;
    }

    public void sendObjectSetting(String setting, Object objectSetting) {
        // Wraps one key and value as settings, {setting: objectSetting}, and sends them with the
        // upObjSetting command.
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "upObjSetting");
        Map<String, Object> settings = new ArrayMap<>();
        settings.put(setting, objectSetting);
        params.put("settings", settings);
        send(params);
    }

    public void sendMusicInfo(RoomPlayMusicInfo musicInfo) {
        // The music info is first turned into a JSON string, so the settings map carries a string
        // under musicInfo rather than a nested object.
        sendObjectSetting("musicInfo", new Gson().toJson(musicInfo));
    }

    public void sendLiaota(String name, String roleId, List<String> userIds, List<Map> content, Map<String, Object> user) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "liaota");
        params.put("", name);
        params.put("name", roleId);
        params.put("userids", userIds);
        params.put("users", content);
        params.put("sender", user);
        send(params);
    }

    /**
     * phase goes out as drawMode, player as drawDuration and mute as hardLevel, with gameType
     * drawGame; userid is added only for a non-empty user.
     */
    public void createDrawRoom(String phase, int player, int mute, String user) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "createGameRoom");
        params.put("gameType", "drawGame");
        params.put("drawMode", phase);
        params.put("drawDuration", player);
        params.put("hardLevel", mute);
        if (!TextUtils.isEmpty(user))
            params.put("userid", user);
        send(params);
    }

    /**
     * phase goes out as descMethod and targetId as descOrder; userid is added only for a non-empty
     * user.
     */
    public void createDescRoom(String phase, String targetId, String user) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("cmd", "createGameRoom");
        params.put("gameType", "");
        params.put("descMethod", phase);
        params.put("descOrder", targetId);
        if (!TextUtils.isEmpty(user))
            params.put("userid", user);
        send(params);
    }

    // The draw room's settings with a new title; the game settings are sent as they stand
    public void updateDrawSetting(String drawMode, int drawDuration, int hardLevel, String title) {
        // drawMode, drawDuration, hardLevel and title travel together in one settings map through
        // sendRoomSettings.
        Map<String, Object> settings = new ArrayMap<>();
        settings.put("title", title);
        settings.put("drawMode", drawMode);
        settings.put("drawDuration", drawDuration);
        settings.put("hardLevel", hardLevel);
        sendRoomSettings(settings);
    }
}

/*
 * Fronts the wolf game through one shared instance. Room data and game actions go through
 * ApiService calls that run on the io scheduler, pass ResponseValidator and deliver on the main
 * thread. Live requests for online users and vote history go through the current WolfGameSocket,
 * which callers attach with setSocket and detach with releaseSocket.
 */
package draw.game.service;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.game.GameCmdOnlineUsersBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameWolfVoteHistoryList;

import app.callback.ValueCallback;
import app.data.api.ApiService;
import app.data.net.ResponseValidator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WolfGameManager {
    public WolfGameManager() {
    }

    private static class InstanceHolder {
        public static final WolfGameManager INSTANCE = new WolfGameManager();

        public static WolfGameManager getInstance() {
            return INSTANCE;
        }
    }

    public static WolfGameManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public final ApiService getApiService() {
        return App.getManager().createService(ApiService.class);
    }

    public Observable<GameRoomBean> fetchRoomInfo(String targetId) {
        return getApiService()
                .b(targetId)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shared by the socket request methods below; while it is null those requests are skipped and
     * their callbacks never run.
     */
    public WolfGameSocket socket;

    public WolfGameManager setSocket(WolfGameSocket socket) {
        this.socket = socket;
        return this;
    }

    // Drops the socket only if it still belongs to the given channel
    public void releaseSocket(String channel) {
        // A socket attached later for another channel is left in place, so releasing an old
        // channel cannot drop the new one.
        if (socket != null && TextUtils.equals(socket.getChannel(), channel)) {
            socket = null;
        }
    }

    /**
     * The callback is handed to the socket, which answers it from onMessage when a roomUsers reply
     * arrives.
     */
    public void requestOnlineUsers(int page, int pageSize, ValueCallback<GameCmdOnlineUsersBean> callback) {
        if (socket != null) {
            socket.requestRoomUsers(page, pageSize, callback);
        }
    }

    /**
     * Unlike requestOnlineUsers, a null callback also skips the request, so nothing is sent.
     */
    public void requestVoteHistory(ValueCallback<GameWolfVoteHistoryList> callback) {
        if (callback != null && socket != null)
            socket.requestVoteHistory(callback);
    }

    public Observable<GameRoomBean> fetchRoomById(String roomId) {
        return getApiService()
                .a(roomId)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> sendGameAction(String roomId, int switcher, String targetId, String keepGuard, String buWudu) {
        return getApiService()
                .a(roomId, switcher, targetId, keepGuard, buWudu)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}

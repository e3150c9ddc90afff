/*
 * Provides one shared instance that builds draw-game room requests and a repeating timer.
 * fetchDrawRoom returns an Observable that runs on the io scheduler and delivers on the main
 * thread after ResponseValidator checks the reply. getTickTimer stamps lastTickTime on every
 * emission, getLastTickTime reads it and reset clears it.
 */
package draw.game.service;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.game.GameRoomBean;

import app.data.api.ApiService;
import app.data.net.ResponseValidator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DrawGameManager {

    /**
     * INSTANCE is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        public static final DrawGameManager INSTANCE = new DrawGameManager();

        public static DrawGameManager getInstance() {
            return INSTANCE;
        }
    }

    public static DrawGameManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public DrawGameManager() {
    }

    public final ApiService getApiService() {
        return App.getManager().createService(ApiService.class);
    }

    public long lastTickTime;

    public long getLastTickTime() {
        return lastTickTime;
    }

    /**
     * Emits 0 at once and then 1, 2, ... every 3000 ms; lastTickTime moves only while something is
     * subscribed.
     */
    public Observable<Long> getTickTimer() {
        return Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
                .map(aLong -> {
                    lastTickTime = System.currentTimeMillis();
                    return aLong;
                });
    }

    public void reset() {
        lastTickTime = 0;
    }

    public Observable<GameRoomBean> fetchDrawRoom(String roomId, String mode) {
        return getApiService()
                .a(roomId, mode, "")
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}

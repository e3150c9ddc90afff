package app.core.lib.module.game.data;

import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.bean.room.RoomInfo;

import app.room.socket.RoomRemoteManager;

import io.reactivex.Observable;

/**
 * 谁是卧底房间
 */
public class SpyGameRepository {
    private static final SpyGameRepository INSTANCE = new SpyGameRepository();

    public static SpyGameRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Opens a new spy game room with the title and background picked in the setting dialog.
     */
    public Observable<OpenRoomBean> createRoom(String title, String background) {
        RoomInfo info = new RoomInfo(true);
        info.setTheme(background);
        return RoomRemoteManager.getInstance().createRoom("spyGame", title, info);
    }
}

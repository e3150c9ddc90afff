package app.core.lib.module.game.data;

import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.bean.room.RoomInfo;

import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;

import io.reactivex.Observable;

/**
 * 狼人杀房间
 */
public class WolfGameRepository {
    private static final WolfGameRepository INSTANCE = new WolfGameRepository();

    public static WolfGameRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Opens a new room of the given game type, titled with the user's nickname.
     */
    public Observable<OpenRoomBean> createRoom(String type) {
        String title = SessionManager.getInstance().getUserInfo().getNickname();
        return RoomRemoteManager.getInstance().createRoom(type, title, new RoomInfo(true));
    }
}

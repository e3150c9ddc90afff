package app.core.lib.manager;

import android.content.Context;

import app.session.RoomRouter;

/**
 * The room the user is in, as RoomRouter keeps it, under the names the chat screens use.
 */
public class RoomManager {
    private static final RoomManager INSTANCE = new RoomManager();

    public static RoomManager getInstance() {
        return INSTANCE;
    }

    public boolean isInRoom() {
        return RoomRouter.getInstance().isActive();
    }

    public boolean isRoomOwner() {
        return RoomRouter.getInstance().isOwner();
    }

    public void enterRoom(Context context, String type, String roomId) {
        RoomRouter.getInstance().joinRoom(context, type, roomId);
    }
}

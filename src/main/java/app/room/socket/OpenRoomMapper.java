/*
 * RxJava mapping step that passes each OpenRoomBean, with the room and user ids given at
 * construction, to RoomRemoteManager.handleOpenRoom and returns the same bean unchanged.
 */
package app.room.socket;

import com.renverio.renverio.bean.OpenRoomBean;

import io.reactivex.functions.Function;

public final class OpenRoomMapper implements Function {
    private final String roomId;

    private final String userId;

    public OpenRoomMapper(String roomId, String userId) {
        this.roomId = roomId;

        this.userId = userId;
    }

    @Override
    public final Object apply(Object source) throws Exception {


        OpenRoomBean openRoomBean = (OpenRoomBean) source;

        RoomRemoteManager.handleOpenRoom(roomId, userId, openRoomBean);

        return openRoomBean;
    }
}

/*
 * An RxJava mapping step: it casts each emitted value to a List, applies the room's play state to
 * it through RoomBgmDialog.applyPlayState, and emits that same list object.
 */
package app.room.dialog.listener;

import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import io.reactivex.functions.Function;

import java.util.List;

public final class RoomBgmListMapper implements Function {
    private final RoomPlayBean roomPlay;

    public RoomBgmListMapper(RoomPlayBean roomPlay) {
        this.roomPlay = roomPlay;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // A value that is not a List fails here, and the ClassCastException becomes an error in
        // the stream.
        List list = (List) value;
        RoomBgmDialog.applyPlayState(roomPlay, list);
        return list;
    }

}

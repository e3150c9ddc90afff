/*
 * Adapts seat actions from the waiting-list adapter to the seat listener that the wait dialog
 * holds. Moving up to the mic becomes onSeatSelected and moving down becomes onSeatRemoved, each
 * carrying the same seat bean.
 */
package app.room.dialog.listener;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserWaitAdapter;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;

public class RoomUserWaitSeatListener implements RvRoomUserWaitAdapter.OnSeatActionListener {
    public final RoomWaitDialog dialog;

    public RoomUserWaitSeatListener(RoomWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUpMic(RoomSeatBean roomSeatBean) {
        // The seat listener is looked up again on every event and the event is dropped while it is
        // null; the getter is called twice, once to check and once to call.
        if (RoomWaitDialog.getSeatListener(this.dialog) != null) {
            RoomWaitDialog.getSeatListener(this.dialog).onSeatSelected(roomSeatBean);
        }
    }

    @Override
    public void onDownMic(RoomSeatBean roomSeatBean) {
        // Uses the same null check as onUpMic, so a down-mic action with no seat listener set does
        // nothing.
        if (RoomWaitDialog.getSeatListener(this.dialog) != null) {
            RoomWaitDialog.getSeatListener(this.dialog).onSeatRemoved(roomSeatBean);
        }
    }
}

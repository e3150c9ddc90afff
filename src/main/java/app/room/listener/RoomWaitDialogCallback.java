/*
 * Handles seat actions from the wait dialog. Each action is refused with the same toast while the
 * user is already on mic; otherwise it applies for a seat, queues, cancels, removes a queued user
 * or picks a seat, depending on free seats and the user's role.
 */
package app.room.listener;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.R;

public class RoomWaitDialogCallback implements RoomWaitDialog.OnSeatActionListener {
    public final RoomLiveFragment fragment;

    public RoomWaitDialogCallback(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onRequestToggled(boolean isMic) {
        // While on mic, the toast is shown and the method returns early, so the wait dialog stays
        // open.
        if (RoomLiveFragment.isOnMic(this.fragment)) {
            this.fragment.showToastRes(R.string.str_room_wait_dialog_callback);
            return;
        }
        // false cancels the mic application. true applies directly when a seat is free and joins
        // the queue when none is.
        if (!isMic) {
            RoomLiveFragment.cancelMicApply(this.fragment);
        } else if (RoomLiveFragment.hasFreeSeat(this.fragment)) {
            RoomLiveFragment.applyMic(this.fragment);
        } else {
            RoomLiveFragment.joinMicQueue(this.fragment);
        }
        // The dialog is dismissed only after one of the three branches has run.
        RoomLiveFragment.getWaitDialog(this.fragment).dismiss();
    }

    @Override
    public void onSeatRemoved(RoomSeatBean roomSeatBean) {
        if (RoomLiveFragment.isOnMic(this.fragment)) {
            this.fragment.showToastRes(R.string.str_room_wait_dialog_callback);
        } else {
            // The user is removed from the wait-seat queue by their userId.
            RoomLiveFragment.getThemeHelper(this.fragment).removeFromWaitSeatQueue(roomSeatBean.getUserId());
        }
    }

    @Override
    public void onSeatSelected(RoomSeatBean roomSeatBean) {
        if (RoomLiveFragment.isOnMic(this.fragment)) {
            this.fragment.showToastRes(R.string.str_room_wait_dialog_callback);
        } else if (RoomLiveFragment.isLiveStarted(this.fragment) || RoomLiveFragment.isManager(this.fragment)) {
            RoomLiveFragment.selectSeat(this.fragment, roomSeatBean, true);
        } else {
            RoomLiveFragment.applyMic(this.fragment);
        }
    }
}

/*
 * Handles the wait-queue settings dialog: changes to auto-mic and connect-mic are sent as
 * single-field room updates, and clearing the queue goes through a confirmation dialog.
 */
package app.room.listener;

import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.base.BaseFragment;
import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class RoomWaitActionCallback implements RoomWaitDialog.OnWaitActionListener {
    public final RoomLiveFragment fragment;

    public RoomWaitActionCallback(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onAutoMicChanged(boolean open) {
        // A fresh RoomInfo carries only the changed field to updateRoomInfo.
        RoomInfo roomInfo = new RoomInfo();
        // The encoding is inverted: open true is sent as "0" and false as "1". onCloseLinkChanged
        // uses the same mapping.
        roomInfo.setCanSelfTakeASeat(open ? "0" : "1");
        RoomLiveFragment.getThemeHelper(this.fragment).updateRoomInfo(roomInfo);
    }

    @Override
    public void onCloseLinkChanged(boolean open) {
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setAllowConnectMic(open ? "0" : "1");
        RoomLiveFragment.getThemeHelper(this.fragment).updateRoomInfo(roomInfo);
    }

    @Override
    public void onClear() {
        // The queue is cleared from the lambda passed to setDismissCallback, typed as
        // OnConfirmListener, not at the moment the button is pressed.
        new CustomAlertDialog(this.fragment.activity).setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21)).setContent(this.fragment.getString(R.string.str_room_wait_action_callback)).setDismissCallback((CustomAlertDialog.OnConfirmListener) () -> RoomLiveFragment.clearWaitQueue(this.fragment)).show();
    }
}

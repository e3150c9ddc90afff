/*
 * Closes the room lock dialog and, when a password is set, passes it and the flag to the
 * fragment's room-notice update.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

public class RoomLockDialogCallback implements RoomSetLockDialog.SetLockCallback {
    public final RoomSetLockDialog dialog;
    public final RoomLiveFragment fragment;

    public RoomLockDialogCallback(RoomLiveFragment roomLiveFragment, RoomSetLockDialog roomSetLockDialog) {
        this.fragment = roomLiveFragment;
        this.dialog = roomSetLockDialog;
    }

    @Override
    public void onPasswordSet(String str, boolean z) {
        // The dialog is dismissed before the update, so it closes even if the update then fails.
        this.dialog.dismiss();
        RoomLiveFragment.updateRoomNotice(this.fragment, str, z);
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}

/*
 * Callback for the room lock dialog: both outcomes close the dialog, and a set password is then
 * passed with its show flag to the presenter's `setRoomFlag`.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

public class VideoPubSetLockListener implements RoomSetLockDialog.SetLockCallback {
    public final RoomVideoMenuPresenter presenter;
    public final RoomSetLockDialog dialog;

    public VideoPubSetLockListener(RoomVideoMenuPresenter presenter, RoomSetLockDialog roomSetLockDialog) {
        this.presenter = presenter;
        this.dialog = roomSetLockDialog;
    }

    @Override
    public void onPasswordSet(String password, boolean show) {
        // The dialog is closed before the flag is applied, so it is gone even if `setRoomFlag`
        // throws.
        this.dialog.dismiss();
        this.presenter.setRoomFlag(password, show);
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}

/*
 * Handles the RoomSetLockDialog callbacks for one room: cancelling only dismisses the dialog,
 * while a submitted password goes to RoomRemoteManager.openRoomWithPassword and, on success, the
 * dialog is dismissed and the view opens the room.
 */
package app.user.room.listener;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;

import app.room.socket.RoomRemoteManager;
import app.ui.toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class RoomSetLockListener implements RoomSetLockDialog.SetLockCallback {

    public final UserInfoBasicView view;
    public final RoomDataBean room;
    public final RoomSetLockDialog dialog;

    public RoomSetLockListener(UserInfoBasicView view, RoomDataBean room, RoomSetLockDialog dialog) {
        this.view = view;
        this.room = room;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onPasswordSet(String password, boolean hasLock) {
        // The subscription joins the view's mDisposables so it is disposed along with them; on
        // error only a toast is shown and the dialog stays open.
        this.view.mDisposables
                         .add(RoomRemoteManager.getInstance().openRoomWithPassword(room.get_id(), password)
                                             .subscribe((Consumer<ResponseBean>) response -> {
                                                        dialog.dismiss();
                                                        view.openRoom(room);
                                                    },
                                                    (Consumer<Throwable>) ToastUtils::showError));
    }
}

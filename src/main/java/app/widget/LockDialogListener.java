package app.widget;

import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.widget.LiveView;

import app.room.socket.RoomRemoteManager;
import app.ui.toast.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Checks the password typed for a locked room and enters the room only if it is right; a wrong
 * one shows the error and leaves the dialog open for another try.
 */
public class LockDialogListener implements RoomSetLockDialog.SetLockCallback {
    public final LiveView view;
    public final RoomDataBean room;
    public final RoomSetLockDialog dialog;

    public LockDialogListener(LiveView view, RoomDataBean room, RoomSetLockDialog dialog) {
        this.view = view;
        this.room = room;
        this.dialog = dialog;
    }

    @Override
    public void onPasswordSet(String password, boolean hide) {
        view.disposables.add(RoomRemoteManager.getInstance().joinRoom(room.get_id(), password)
                .subscribe((Consumer<ResponseBean>) response -> {
                    dialog.dismiss();
                    view.enterRoom(room, true);
                }, (Consumer<Throwable>) ToastUtils::showError));
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

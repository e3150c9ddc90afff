/*
 * Handles the room lock dialog. A submitted code is sent with the room id to join the room, and
 * only on success is the dialog dismissed and the room entered again from the stored room bean. A
 * failed join is only logged, leaving the dialog open. Cancelling closes the dialog and finishes
 * the activity.
 */
package app.room.video.presenter;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

import app.room.socket.RoomRemoteManager;

/**
 * 房间上锁弹窗回调
 */
public class RoomLockDialogCallback implements RoomSetLockDialog.SetLockCallback {

    public final RoomVideoPubActivity activity;
    public final RoomSetLockDialog dialog;
    public final RoomListBean.RoomBean room;

    public RoomLockDialogCallback(RoomVideoPubActivity activity, RoomSetLockDialog dialog, RoomListBean.RoomBean room) {
        this.activity = activity;
        this.dialog = dialog;
        this.room = room;
    }

    @Override
    public void onPasswordSet(String code, boolean locked) {
        activity.disposables.add(RoomRemoteManager.getInstance().joinRoom(activity.roomId, code).subscribe(res -> {
            dialog.dismiss();
            RoomVideoPubActivity.enterRoomFrom(activity, room);
        }, e -> {
            activity.logError(e);
        }));
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        activity.finish();
    }
}

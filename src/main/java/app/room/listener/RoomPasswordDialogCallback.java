/*
 * Joins a password-locked room with the password typed into the lock dialog. On success the dialog
 * closes and the locked room is entered. On failure the error is shown and the dialog stays open.
 * Cancelling closes the dialog and finishes the hosting activity.
 */
package app.room.listener;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

import app.base.BaseFragment;
import app.room.socket.RoomRemoteManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class RoomPasswordDialogCallback implements RoomSetLockDialog.SetLockCallback {

    public final String roomId;
    public final RoomSetLockDialog dialog;
    public final RoomLiveFragment fragment;

    public RoomPasswordDialogCallback(RoomLiveFragment roomLiveFragment, String roomId, RoomSetLockDialog roomSetLockDialog) {
        this.fragment = roomLiveFragment;
        this.roomId = roomId;
        this.dialog = roomSetLockDialog;
    }

    @Override
    public void onPasswordSet(String str, boolean z) {
        // The join request's subscription goes into this fragment-owned composite, so it is
        // disposed with the fragment.
        CompositeDisposable diceHolder = RoomLiveFragment.getDiceHolder(this.fragment);
        // The roomId given to the constructor is sent with the entered password; the boolean from
        // the dialog is not passed on.
        Observable request = RoomRemoteManager.getInstance().joinRoom(this.roomId, str);
        RoomSetLockDialog roomSetLockDialog = this.dialog;
        RoomLiveFragment roomLiveFragment = this.fragment;
        diceHolder.add(request.subscribe((Consumer<ResponseBean>) bean -> {
            roomSetLockDialog.dismiss();
            RoomLiveFragment.enterLockedRoom(roomLiveFragment);
        }, (Consumer<Throwable>) error -> roomLiveFragment.showError(error)));
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
        // Cancelling leaves the room entirely, because the activity is finished, not just the
        // dialog.
        this.fragment.activity.finish();
    }
}

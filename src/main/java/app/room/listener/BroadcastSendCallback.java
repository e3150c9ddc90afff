/*
 * Sends a room broadcast once the broadcast dialog reports the entered text. The send request is
 * tied to the fragment. On success a toast appears and the dialog closes; on failure the error is
 * shown and the dialog stays open, so the user can try again.
 */
package app.room.listener;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;

import app.callback.ResultCallback;
import app.room.socket.RoomRemoteManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import com.renverio.renverio.R;

public class BroadcastSendCallback implements ResultCallback<String> {
    public final RoomBroadcastDialog dialog;
    public final RoomLiveFragment fragment;

    public BroadcastSendCallback(RoomLiveFragment roomLiveFragment, RoomBroadcastDialog roomBroadcastDialog) {
        this.fragment = roomLiveFragment;
        this.dialog = roomBroadcastDialog;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSuccess(String str) {
        // The subscription goes into this fragment container so it is disposed with the fragment.
        CompositeDisposable presenter = RoomLiveFragment.getPresenter(this.fragment);
        // The broadcast is sent to the current room's topic with the text the dialog passed to
        // onSuccess.
        Observable request = RoomRemoteManager.getInstance().sendBroadcast(RoomLiveFragment.getTopic(this.fragment), str);
        // The dialog is copied into a local before the lambda captures it; the success handler
        // dismisses that copy.
        RoomBroadcastDialog roomBroadcastDialog = this.dialog;
        presenter.add(request.subscribe((Consumer<ResponseBean>) bean -> {
            this.fragment.showToastRes(R.string.str_broadcast_send_callback);
            roomBroadcastDialog.dismiss();
        }, (Consumer<Throwable>) error -> {
            this.fragment.showError(error);
        }));
    }
}

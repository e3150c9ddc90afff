package app.room.listener;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;

import app.callback.ResultCallback;
import app.room.socket.RoomRemoteManager;

import i.b.b.a_2;
import i.b.d.e_2;
import i.b.j_2;

/**
 * Sends the broadcast text once the dialog reports success with it.
 */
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
        a_2 presenter = RoomLiveFragment.getPresenter(this.fragment);
        j_2 request = RoomRemoteManager.getInstance().sendBroadcast(RoomLiveFragment.getTopic(this.fragment), str);
        RoomBroadcastDialog roomBroadcastDialog = this.dialog;
        // The dialog closes only after the server accepts the broadcast; on failure it stays open
        // and the error is shown.
        presenter.b(request.a((e_2<ResponseBean>) bean -> {
            this.fragment.showToastRes(2131823299);
            roomBroadcastDialog.dismiss();
        }, (e_2<Throwable>) error -> {
            this.fragment.showError(error);
        }));
    }
}

/*
 * Handles the reply to an open-room request from the main room fragment. The request is tied to
 * the fragment, and a successful reply sends the user into the room through RoomRouter. API errors
 * are shown on the fragment.
 */
package app.room.listener;

import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.module.room.ui.MainRoomFragment;

import app.base.BaseFragment;
import app.session.RoomRouter;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class OpenRoomCallback2 extends ResponseObserver<OpenRoomBean> {
    public final MainRoomFragment fragment;
    public final String roomId;

    public OpenRoomCallback2(MainRoomFragment mainRoomFragment, String roomId) {
        this.fragment = mainRoomFragment;
        this.roomId = roomId;
    }

    @Override
    public void onStart(Disposable disposable) {
        // The base observer's onStart runs first. The disposable is then added to the fragment's
        // composite, so the request is disposed if the fragment is torn down.
        super.onStart(disposable);
        MainRoomFragment.getCompositeDisposable(this.fragment).add(disposable);
    }

    @Override
    public void onSuccess(OpenRoomBean openRoomBean) {
        super.onSuccess(openRoomBean);
        // Two ids go to joinRoom: the one given to the constructor and the roomid from the
        // server's reply.
        RoomRouter.getInstance().joinRoom(this.fragment.activity, this.roomId, openRoomBean.getRoomid());
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        this.fragment.showError(apiException);
    }
}

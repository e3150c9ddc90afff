/*
 * Handles the reply to opening a room's blessing box. The request is tied to the fragment's
 * lifetime, a successful reply shows a dialog with the bean count and hides the box, and a failed
 * reply either hides the box or shows the error.
 */
package app.room.listener;

import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.widget.dialog.BeanFetchDialog;

import app.base.BaseFragment;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class BlessEggCallback extends ResponseObserver<RoomBlessBean> {
    public final RoomLiveFragment fragment;

    public BlessEggCallback(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onStart(Disposable disposable) {
        // The subscription is added to the fragment's disposable container, so the request is
        // disposed along with the fragment.
        RoomLiveFragment.getDataHelper(this.fragment).add(disposable);
    }

    @Override
    public void onSuccess(RoomBlessBean roomBlessBean) {
        super.onSuccess(roomBlessBean);
        new BeanFetchDialog(this.fragment.activity).setBeanCount(roomBlessBean.getGetBean()).show();
        this.fragment.mRoomEggsView.hideBox();
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        // Error code -44 only hides the box and shows no message. Every other code is shown to the
        // user and leaves the box visible.
        if (apiException.getCode() == -44) {
            this.fragment.mRoomEggsView.hideBox();
        } else {
            this.fragment.showError(apiException);
        }
    }
}

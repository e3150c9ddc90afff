/*
 * Handles the response to an open-room request. On success it joins the room whose id came back,
 * using the entry source given at construction, and then finishes the opening activity. On an API
 * error it logs the exception through that activity.
 */
package app.room.listener;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.module.room.ui.RoomOpenActivity;

import app.session.RoomRouter;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class OpenRoomCallback extends ResponseObserver<OpenRoomBean> {
    public final RoomOpenActivity activity;
    public final String entrySource;

    public OpenRoomCallback(RoomOpenActivity activity, String entrySource) {

        this.activity = activity;
        this.entrySource = entrySource;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // The subscription is added to the activity's own disposables, so the activity can cancel
        // this request together with its other work.
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(OpenRoomBean openRoomBean) {
        super.onSuccess(openRoomBean);
        RoomRouter.getInstance().joinRoom(RoomOpenActivity.getActivityContext(activity), entrySource, openRoomBean.getRoomid());
        // finish runs only after joinRoom has been called with the activity's context, so the join
        // starts while the activity is still alive.
        activity.finish();
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.logError(e);
    }
}

/*
 * Runs after a successful open-room request from the family chat. It reloads the room list, sends
 * a room invite with the new room id and the stored source id and type, then joins the room
 * through RoomRouter using the activity's host context. Subscriptions join the activity's
 * disposables, and API errors are also logged by the activity.
 */
package app.chat.callback;

import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.session.RoomRouter;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class FamilyOpenRoomCallback extends ResponseObserver<OpenRoomBean> {

    public final FamilyMessageActivity activity;
    /**
     * Set once at construction and used both in the invite and in the join call.
     */
    public final String sourceId;
    public final String sourceType;
    
    public FamilyOpenRoomCallback(FamilyMessageActivity activity, String sourceId, String sourceType) {
        this.activity = activity;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(OpenRoomBean result) {
        super.onSuccess(result);
        FamilyMessageActivity.loadRoomListOf(activity, false);
        // The invite is sent before the join starts.
        FamilyMessageActivity.sendRoomInviteOf(activity, result.getRoomId(), sourceId, sourceType);
        RoomRouter.getInstance().joinRoom(
                FamilyMessageActivity.hostContextOf(activity), sourceId, result.getRoomid());
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.logError(e);
    }
    
}

/*
 * Handles the room-creation response for a RoomInviteAction: on success it joins the new room and
 * sends a share attachment describing it to the captured session; on an API error it shows the
 * error as a toast.
 */
package app.chat.action;

import com.netease.nim.uikit.business.session.module.Container;
import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.nim.custom.CustomShareAttachment;

import app.session.SessionManager;
import app.session.RoomRouter;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.room.socket.RoomRemoteManager;
import app.ui.toast.ToastUtils;

public class RoomShareCallback extends ResponseObserver<OpenRoomBean> {

    public final RoomInviteAction owner;
    public final Container container;

    public RoomShareCallback(RoomInviteAction owner, Container container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onSuccess(OpenRoomBean data) {
        super.onSuccess(data);

        // Joining uses the container's activity and the returned room id, the same id that is
        // later placed in the attachment and passed to shareMovie.
        RoomRouter.getInstance().joinRoom(container.activity, "video", data.getRoomid());
        CustomShareAttachment shareAttachment = new CustomShareAttachment();
        shareAttachment.setType("tv");
        shareAttachment.setAvatar(SessionManager.getInstance().getUserInfo().getHead());
        shareAttachment.setRoomType("video");
        shareAttachment.setRoomPrivate("1");
        shareAttachment.setName(SessionManager.getInstance().getUserInfo().getNickname());
        shareAttachment.setId(data.getRoomid());

        // The share goes to the container's account and session type, and the returned stream is
        // subscribed with no observer of its own.
        RoomRemoteManager.getInstance().shareMovie(data.getRoomid(), shareAttachment, container.account,
                container.sessionType).subscribe();
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        ToastUtils.showError(exception);
    }
}

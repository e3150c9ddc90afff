/*
 * Invites the session's peer into a new video room: it creates the room remotely and lets a
 * RoomShareCallback join the room and post a share message into this session.
 */
package app.chat.action;

import android.text.TextUtils;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.renverio.renverio.bean.room.RoomInfo;

import app.session.AppPrefs;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.ui.toast.ToastUtils;

public class RoomInviteAction extends BaseAction {

    public RoomInviteAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        // The container is captured before the asynchronous call so the callback still knows which
        // activity and session to use.
        final Container container = getContainer();
        // Invitations are refused while a room is already active.
        if (RoomRouter.getInstance().isActive()) {
            ToastUtils.show("当前正在房间内，无法邀请");
            return;
        }
        String title = AppPrefs.getInstance().getRoomTitle();
        if (TextUtils.isEmpty(title)) {
            title = SessionManager.getInstance().getUserInfo().getNickname();
        }
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setType("video");
        roomInfo.setHidden("1");
        RoomRemoteManager.getInstance().createRoom("video", title, roomInfo)
                .subscribe(new RoomShareCallback(this, container));
    }
}

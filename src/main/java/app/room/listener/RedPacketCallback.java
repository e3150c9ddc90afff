/*
 * Applies the result of grabbing a red packet to the room chat. On success, or on error code -64,
 * the shared packet object is marked picked and the pending chat message is re-serialized and
 * redrawn. The success path also posts a receipt or user-info notice, a finish message when this
 * was the last share, and finally the opened-packet view.
 */
package app.room.listener;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import app.session.SessionManager;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.room.socket.RoomCommandSender;

import io.reactivex.disposables.Disposable;

public class RedPacketCallback extends ResponseObserver<RedPacketBean> {
    public final RoomLiveFragment fragment;
    public final RedPacketBean packet;

    public RedPacketCallback(RoomLiveFragment roomLiveFragment, RedPacketBean redPacketBean) {
        this.fragment = roomLiveFragment;
        this.packet = redPacketBean;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        RoomLiveFragment.getDelegate(this.fragment).add(disposable);
    }

    @Override
    public void onSuccess(RedPacketBean redPacketBean) {
        // The packet is updated before the null check, so the caller's packet object is marked
        // picked even when there is no pending message to redraw.
        this.packet.setPick(true);
        this.packet.setCoin(redPacketBean.getCoin());
        // Without a pending chat message there is nothing to re-serialize or announce, so every
        // later step is skipped.
        if (RoomLiveFragment.getPendingMsg(this.fragment) == null) {
            return;
        }
        // The message text holds the packet as Gson JSON. Re-serializing stores the picked flag
        // and coin amount in the chat row before it is refreshed.
        RoomLiveFragment.getPendingMsg(this.fragment).setText(App.getGson().toJson(this.packet));
        RoomLiveFragment.getChatAdapter(this.fragment).refreshMessage(RoomLiveFragment.getPendingMsg(this.fragment));
        // If the packet's sender is the current user, only a local receipt message is added.
        // Otherwise a user-info command is sent to the sender over the room topic.
        if (TextUtils.equals(RoomLiveFragment.getPendingMsg(this.fragment).getUserInfo().get_id(), RoomLiveFragment.getCurrentUserInfo(this.fragment).get_id())) {
            RoomLiveFragment roomLiveFragment = this.fragment;
            RoomLiveFragment.addLocalMsg(roomLiveFragment, RoomMsgBean.createRedPacketReceiptMsg(RoomLiveFragment.getPendingMsg(roomLiveFragment).getUserInfo().getNickname(), this.packet.get_id()));
        } else {
            RoomCommandSender.sendUserInfo(RoomLiveFragment.getPendingMsg(this.fragment).getUserInfo().get_id(), this.packet.get_id(), RoomLiveFragment.getTopic(this.fragment), RoomLiveFragment.getUserInfo(this.fragment));
        }
        if (redPacketBean.isLastOne()) {
            // Elapsed seconds since the packet was posted: server time in milliseconds divided by
            // 1000, minus the message time. For example, 1,000,060,000 ms gives 1,000,060, and
            // minus 1,000,000 that is 60 seconds.
            int msgTime = (int) (SessionManager.getInstance().getServerTime() / 1000L - RoomLiveFragment.getPendingMsg(this.fragment).getMsgTime());
            RoomLiveFragment roomLiveFragment2 = this.fragment;
            RoomLiveFragment.sendRoomMsg(roomLiveFragment2, RoomMsgBean.createRedPacketFinishMsg(RoomLiveFragment.getPendingMsg(roomLiveFragment2).getUserInfo().getNickname(), this.packet.get_id(), msgTime), false);
        }
        RoomLiveFragment roomLiveFragment3 = this.fragment;
        RoomLiveFragment.showRedPacketOpened(roomLiveFragment3, RoomLiveFragment.getPendingMsg(roomLiveFragment3).getUserInfo(), this.packet);
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        // Error code -64 is handled like a pick worth 0 coins. The message is updated and the
        // opened view is shown, but no receipt or finish messages are sent.
        if (apiException.getCode() == -64) {
            this.packet.setPick(true);
            this.packet.setCoin(0);
            if (RoomLiveFragment.getPendingMsg(this.fragment) == null) {
                return;
            }
            RoomLiveFragment.getPendingMsg(this.fragment).setText(App.getGson().toJson(this.packet));
            RoomLiveFragment.getChatAdapter(this.fragment).refreshMessage(RoomLiveFragment.getPendingMsg(this.fragment));
            RoomLiveFragment roomLiveFragment = this.fragment;
            RoomLiveFragment.showRedPacketOpened(roomLiveFragment, RoomLiveFragment.getPendingMsg(roomLiveFragment).getUserInfo(), this.packet);
            return;
        }
        this.fragment.showError(apiException);
    }
}

/*
 * Forwards the choices made in the dice-punishment accept view to the room fragment: a chosen gift
 * is sent as a punishment gift, and a chosen user becomes a dice-reject-punish room message.
 */
package app.room.listener;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class DicePunishCallback implements RoomDicePunishAcceptView.PunishActionListener {
    public final RoomLiveFragment fragment;

    public DicePunishCallback(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onGiftSelected(GiftBean giftBean, int count, BasicUserInfoBean basicUserInfoBean) {
        // The gift, count and target user are passed through unchanged.
        RoomLiveFragment.sendPunishGift(this.fragment, giftBean, count, basicUserInfoBean);
    }

    @Override
    public void onUserSelected(BasicUserInfoBean basicUserInfoBean) {
        // The message is built from the chosen user's nickname and the current user's info.
        RoomMsgBean createDiceRejectPunish = RoomMsgBean.createDiceRejectPunish(basicUserInfoBean.getNickname(), RoomLiveFragment.getUserInfo(this.fragment));
        RoomLiveFragment.sendRoomMsg(this.fragment, createDiceRejectPunish, false);
    }
}

/*
 * Handles actions from the room user info dialog for the room video activity, sending at-mentions
 * to the chat message proxy and gifts to the room proxy.
 */
package app.room.video.controller;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.video.RoomVideoActivity;

public class RoomUserInfoDialogListener implements RoomUserInfoDialog.OnUserActionListener {
    public final RoomVideoActivity activity;

    public RoomUserInfoDialogListener(RoomVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAit(RoomUserInfoBean userInfo) {
        // Adds the chosen user as a mention through the chat message proxy.
        activity.proxies.chatMsgProxy.insertAtUser(userInfo);
    }

    @Override
    public void onReport(RoomUserInfoBean userInfo) {
        // empty
    }

    @Override
    public void onGiveGift(RoomUserInfoBean userInfo) {
        // The cast works only when the object passed in is a BasicUserInfoBean at runtime; any
        // other type throws ClassCastException.
        activity.proxies.roomProxy.giftToUser((BasicUserInfoBean) userInfo);
    }
}

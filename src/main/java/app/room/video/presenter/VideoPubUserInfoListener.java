/*
 * Routes the actions of a room user info dialog. Report opens the presenter's action menu and
 * leaves the dialog open. Mention and gift first close the dialog, then pass the user to the chat
 * proxy or the chat controller.
 */
package app.room.video.presenter;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;

public class VideoPubUserInfoListener implements RoomUserInfoDialog.OnUserActionListener {
    public final RoomVideoMenuPresenter presenter;
    public final RoomUserInfoDialog dialog;

    public VideoPubUserInfoListener(RoomVideoMenuPresenter presenter, RoomUserInfoDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onReport(RoomUserInfoBean userBean) {
        // Unlike the other two actions, the dialog is not closed here; it is handed to
        // `showUserActionMenu` along with the user.
        this.presenter.showUserActionMenu(this.dialog, userBean);
    }

    @Override
    public void onAit(RoomUserInfoBean userBean) {
        this.dialog.dismiss();
        this.presenter.activity.controllers.chatMsgProxy.mentionUser(userBean);
    }

    @Override
    public void onGiveGift(RoomUserInfoBean info) {
        this.dialog.dismiss();
        // `sendGiftToUser` takes the basic user type, so the room user bean is cast to it.
        this.presenter.activity.controllers.chatController.sendGiftToUser((BasicUserInfoBean) info);
    }
}

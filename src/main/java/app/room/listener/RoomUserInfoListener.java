/*
 * Handles the actions a user picks in the room user info dialog by calling into RoomLiveFragment.
 */
package app.room.listener;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;

public class RoomUserInfoListener implements RoomUserInfoDialog.OnUserActionListener {
    public final RoomLiveFragment fragment;

    public RoomUserInfoListener(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReport(RoomUserInfoBean bean) {
        RoomLiveFragment.reportUser(fragment, bean);
    }

    @Override
    public void onAit(RoomUserInfoBean bean) {
        // The mention and gift actions close the dialog first, while the report action leaves it
        // open.
        RoomLiveFragment.getUserInfoDialog(fragment).dismiss();
        fragment.mentionUser(bean);
    }

    @Override
    public void onGiveGift(RoomUserInfoBean bean) {
        RoomLiveFragment.getUserInfoDialog(fragment).dismiss();
        // For a gift, the chosen user is passed to updateUserSeat once the dialog has been closed.
        RoomLiveFragment.updateUserSeat(fragment, bean);
    }
}

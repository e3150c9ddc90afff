/*
 * Sends the gift chosen in the room gift dialog through RoomLiveFragment and then closes that
 * dialog.
 */
package app.room.listener;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class RoomGiftSelectListener implements RoomGiftDialog.GiftSendListener {
    public final RoomLiveFragment fragment;

    public RoomGiftSelectListener(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> targetUserList, GiftBean gift, int count) {
        // Sending starts before the dialog is dismissed, using the targets, gift and count the
        // dialog reported.
        fragment.sendGift(targetUserList, gift, count, null);
        RoomLiveFragment.getGiftDialog(fragment).dismiss();
    }
}

/*
 * Gift dialog callback that hands the chosen recipients, gift and count to the controller's gift
 * request with no gift type, then closes the controller's gift dialog, reaching both through the
 * controller's static accessors.
 */
package app.room.video.controller;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class GiftDialogListener implements RoomGiftDialog.GiftSendListener {
    public final RoomVideoUserController controller;

    public GiftDialogListener(RoomVideoUserController controller) {
        this.controller = controller;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> list, GiftBean gift, int count) {
        RoomVideoUserController.sendGift(controller, list, gift, count, null);
        RoomVideoUserController.getGiftDialog(controller).dismiss();
    }
}

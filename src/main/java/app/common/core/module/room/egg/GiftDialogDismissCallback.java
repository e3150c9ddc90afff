package app.common.core.module.room.egg;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

/**
 * A gift picked in the gift dialog opened from the golden egg is sent for lucky cards, and the
 * gift dialog closes.
 */
public class GiftDialogDismissCallback implements RoomGiftDialog.BackpackSendListener {

    public final RoomGoldenEggDialog dialog;
    public final RoomGiftDialog giftDialog;

    public GiftDialogDismissCallback(RoomGoldenEggDialog dialog, RoomGiftDialog giftDialog) {
        this.dialog = dialog;
        this.giftDialog = giftDialog;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> userList, GiftBean gift, int count) {
        RoomGoldenEggDialog.requestSendGift(dialog, userList, gift, count, "1");
        giftDialog.dismiss();
    }
}

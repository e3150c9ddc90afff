/*
 * Links the gift dialog's send action to the user web activity. The chosen targets, gift and count
 * are passed on as they are.
 */
package app.user.callback;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.user.ui.UserWebActivity;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class GiftSelectListener implements RoomGiftDialog.GiftSendListener {
    public final UserWebActivity activity;
    public final RoomGiftDialog dialog;

    public GiftSelectListener(UserWebActivity activity, RoomGiftDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> mTargetList, GiftBean mGiftBean, int mCurrentCount) {
        activity.sendGift(mTargetList, mGiftBean, mCurrentCount);
        // The dialog is dismissed only after sendGift returns, so if that call throws, the dialog
        // stays open.
        dialog.dismiss();
    }
}

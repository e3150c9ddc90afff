/*
 * Takes a gift send from the room gift dialog and hands the chosen users, gift and count to the
 * menu presenter.
 */
package app.room.video.presenter;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class VideoPubGiftListener implements RoomGiftDialog.GiftSendListener {
    public final RoomVideoMenuPresenter presenter;

    public VideoPubGiftListener(RoomVideoMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> mGiftSelectUserList, GiftBean mSelectGiftBean, int sendNum) {
        // The gift is sent first and the presenter's gift dialog closed after. The fourth
        // `sendGift` argument is always null here.
        this.presenter.sendGift(mGiftSelectUserList, mSelectGiftBean, sendNum, null);
        this.presenter.giftDialog.dismiss();
    }
}

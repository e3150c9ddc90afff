package app.core.common.module.wish.listener;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import app.data.cache.GiftCache;

import java.util.List;

/**
 * A 撩Ta item picked in the wish dialog's gift panel is sent as the gift of the same id, paid
 * like the other gifts there, and the panel closes.
 */
public class WishGiftSendListener implements RoomGiftDialog.LiaoTaSendListener {
    public final WishMainDialog dialog;
    public final RoomGiftDialog giftDialog;

    public WishGiftSendListener(WishMainDialog dialog, RoomGiftDialog giftDialog) {
        this.dialog = dialog;
        this.giftDialog = giftDialog;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> userList, LiaoTaBean bean, int count) {
        GiftBean gift = GiftCache.getInstance().getGiftById(bean.get_id());
        WishMainDialog.dispatchGift(dialog, userList, gift, count, "1");
        giftDialog.dismiss();
    }
}

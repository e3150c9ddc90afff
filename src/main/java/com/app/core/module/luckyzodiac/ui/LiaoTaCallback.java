package com.app.core.module.luckyzodiac.ui;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

import app.data.cache.GiftCache;

/**
 * A 撩Ta item picked in the lucky zodiac's gift panel is sent as the gift of the same id, paid
 * like the other gifts there, and the panel closes.
 */
public class LiaoTaCallback implements RoomGiftDialog.LiaoTaSendListener {
    public final LuckyZodiacDialog dialog;
    public final RoomGiftDialog giftDialog;

    public LiaoTaCallback(LuckyZodiacDialog dialog, RoomGiftDialog giftDialog) {
        this.dialog = dialog;
        this.giftDialog = giftDialog;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> userList, LiaoTaBean bean, int count) {
        GiftBean gift = GiftCache.getInstance().getGiftById(bean.get_id());
        LuckyZodiacDialog.requestSendGift(dialog, userList, gift, count, "1");
        giftDialog.dismiss();
    }
}

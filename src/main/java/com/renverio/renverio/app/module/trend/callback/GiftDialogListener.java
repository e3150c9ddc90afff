package com.renverio.renverio.app.module.trend.callback;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

/**
 * A gift chosen in the voice trend's gift dialog goes to the author of the trend shown; the
 * dialog closes after sending.
 */
public class GiftDialogListener implements RoomGiftDialog.GiftSendListener {
    public final TrendVoiceHomeActivity activity;

    public GiftDialogListener(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> list, GiftBean gift, int count) {
        TrendVoiceHomeActivity.callSendGift(activity, gift, count);
        TrendVoiceHomeActivity.getGiftDialog(activity).dismiss();
    }
}

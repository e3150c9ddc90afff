/*
 * Finishes sending a gift in the family chat once the server accepts it. On success it shows a
 * toast, logs a gift-send count, calls the activity's sendGift with the gift id and count, and
 * then sends the gift chat message. Subscriptions join the activity's disposables, and API errors
 * go to the superclass and then to activity.logError.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.session.AppLogger;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class FamilyGiftSendCallback extends ResponseObserver<ResponseBean> {

    public final FamilyMessageActivity activity;
    public final GiftBean gift;
    /**
     * How many of the gift were sent; it is passed both to sendGift and to the chat message so the
     * two use the same number.
     */
    public final int giftCount;
    public final IMMessage message;
    
    public FamilyGiftSendCallback(FamilyMessageActivity activity, GiftBean gift, int giftCount,
                           IMMessage message) {
        this.activity = activity;
        this.gift = gift;
        this.giftCount = giftCount;
        this.message = message;
    }

    @Override
    public void onSuccess(ResponseBean result) {
        super.onSuccess(result);
        activity.showToastRes(R.string.str_family_gift_send_callback);
        AppLogger.getInstance().log("giftSendCount", "聊天送礼");
        activity.sendGift(gift.get_id(), "", giftCount);
        // Runs only inside onSuccess, after the toast and sendGift, so no gift message is sent
        // when the server call fails.
        FamilyMessageActivity.sendGiftMessageOf(activity, message, gift, giftCount);
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.logError(e);
    }
    
}

/*
 * Handles the server reply to a gift sent in a text chat. On success it shows a toast and logs the
 * send. It then calls the activity's sendGift with the gift id, an empty string and the count.
 * Last, it adds a gift message to the conversation.
 */
package app.chat.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import app.client.core.common.StatsReporter;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class ChatGiftSendCallback extends ResponseObserver<ResponseBean> {
    public final ChatMessageActivity activity;
    public final GiftBean gift;
    public final int count;

    public ChatGiftSendCallback(ChatMessageActivity chatMessageActivity, GiftBean giftBean, int count) {
        activity = chatMessageActivity;
        gift = giftBean;
        this.count = count;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        activity.showToastRes(R.string.send_success);
        StatsReporter.getInstance().log("giftSendCount", "聊天送礼");
        activity.sendGift(gift.get_id(), "", count);
        ChatMessageActivity.addGiftMessage(activity, gift, count);
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Adding the disposable ties the request to the activity, so disposing the activity's
        // subscriptions cancels a pending send.
        activity.disposables.add(disposable);
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        // After the base handling, the error is also passed to the activity's logger.
        activity.logError(apiException);
    }
}

/*
 * Handles the server reply to a gift sent during an audio or video call. On success it logs the
 * send, shows a toast and builds a gift message for the peer. It adds that message to the call's
 * message list, then pushes a gift event notification. AvChatMessageStatusCallback writes the
 * delivery result of that notification back onto the same message. The request's subscription is
 * registered with the activity so it can be disposed along with the activity's others.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AvChatEventBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;

import app.client.core.common.StatsReporter;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.chat.input.ImNotificationManager;

import io.reactivex.disposables.Disposable;

public class AvChatGiftSendCallback extends ResponseObserver<ResponseBean> {
    public final ChatAvchatActivity activity;
    public final GiftBean gift;
    /**
     * Number of gifts sent; it is copied onto the ChatGiftBean, so both the message attachment and
     * the event carry it.
     */
    public final int count;

    public AvChatGiftSendCallback(ChatAvchatActivity chatAvchatActivity, GiftBean giftBean, int count) {
        activity = chatAvchatActivity;
        gift = giftBean;
        this.count = count;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        StatsReporter.getInstance().log("giftSendCount", "聊天送礼");
        activity.showToastRes(R.string.send_success);
        CustomGiftAttachment customGiftAttachment = new CustomGiftAttachment();
        ChatGiftBean chatGiftBean = new ChatGiftBean(gift);
        chatGiftBean.setCount(count);
        customGiftAttachment.setGiftInfo(chatGiftBean);
        AvChatEventBean avChatEventBean = new AvChatEventBean();
        avChatEventBean.setType("gift");
        avChatEventBean.setGift(chatGiftBean);
        // The message is a one-to-one message to the call's peer. It is added to the list before
        // the notification goes out, so it appears at once and its status is filled in later.
        IMMessage createCustomMessage = MessageBuilder.createCustomMessage(ChatAvchatActivity.getTargetAccount(activity), SessionTypeEnum.P2P, customGiftAttachment);
        ChatAvchatActivity.addMessage(activity, createCustomMessage);
        ImNotificationManager.getInstance().sendAvChatNotification(ChatAvchatActivity.getTargetAccount(activity), avChatEventBean, new AvChatMessageStatusCallback(this, createCustomMessage));
        activity.sendGift(chatGiftBean.get_id(), "", count);
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Registering the disposable lets the activity cancel this pending request together with
        // its other subscriptions.
        activity.disposables.add(disposable);
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        activity.logError(apiException);
    }
}

/*
 * Writes the outcome of sending a gift notification back onto the gift message already shown in
 * the call. Success marks it sent, and both failure paths mark it failed.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class AvChatMessageStatusCallback implements RequestCallback<Void> {
    /**
     * Used only to reach the activity that owns the message list.
     */
    public final AvChatGiftSendCallback giftCallback;
    public final IMMessage message;

    public AvChatMessageStatusCallback(AvChatGiftSendCallback avChatGiftSendCallback, IMMessage message) {
        giftCallback = avChatGiftSendCallback;
        this.message = message;
    }

    @Override
    public void onSuccess(Void aVoid) {
        ChatAvchatActivity.updateMessageStatus(giftCallback.activity, message, MsgStatusEnum.success);
    }

    @Override
    public void onException(Throwable e) {
        ChatAvchatActivity.updateMessageStatus(giftCallback.activity, message, MsgStatusEnum.fail);
    }

    /**
     * The failure code is not read, so any code gives the same failed status as an exception does.
     */
    @Override
    public void onFailed(int code) {
        ChatAvchatActivity.updateMessageStatus(giftCallback.activity, message, MsgStatusEnum.fail);
    }
}

/*
 * Records the result of sending one NIM IMMessage from ChatAvchatActivity. An exception or a
 * failure code marks the message fail, and success marks it success, each through the activity's
 * static updateMessageStatus.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class SendMessageCallback
        implements RequestCallback<Void> {
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public SendMessageCallback(ChatAvchatActivity chatAvchatActivity, IMMessage imMessage) {
        activity = chatAvchatActivity;
        message = imMessage;
    }

    @Override
    public void onException(Throwable th) {
        // A thrown error is treated exactly like a rejected send, so the caller sees only the fail
        // status.
        ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.fail);
    }

    @Override
    public void onFailed(int i) {
        // The failure code i is not passed on, so every code ends in the same fail status.
        ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.fail);
    }

    @Override
    public void onSuccess(Void param) {
        // The same message object given to the constructor is updated, so the status lands on the
        // message this callback was created for.
        ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.success);
    }
}

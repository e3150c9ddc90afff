/*
 * Records the result of sending one NIM IMMessage from ChatAvchatActivity. An exception or a
 * failure code marks it fail and success marks it success, each via the activity's static
 * updateMessageStatus.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class SendMessageCallback3
        implements RequestCallback<Void> {
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public SendMessageCallback3(ChatAvchatActivity chatAvchatActivity, IMMessage imMessage) {
        activity = chatAvchatActivity;
        message = imMessage;
    }

    @Override
    public void onException(Throwable th) {
        // A thrown error gives the same fail status as a rejected send; the throwable is
        // discarded.
        ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.fail);
    }

    @Override
    public void onFailed(int i) {
        // The failure code i plays no part, so every code results in the same fail status.
        ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.fail);
    }

    @Override
    public void onSuccess(Void param) {
        // The update applies to the message stored at construction, so one callback tracks exactly
        // one send.
        ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.success);
    }
}

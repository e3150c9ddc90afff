/*
 * Reports the result of an IM send request to the chat activity. Success sets the held message's
 * status to success, while a failure code or an exception both set it to fail.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class ChatAvchatMessageCallback implements RequestCallback<Void> {

    public final ChatAvchatActivity activity;
    public final IMMessage message;
    
    public ChatAvchatMessageCallback(ChatAvchatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        activity.updateMessageStatus(message, MsgStatusEnum.success);
    }

    @Override
    public void onFailed(int code) {
        activity.updateMessageStatus(message, MsgStatusEnum.fail);
    }

    @Override
    public void onException(Throwable exception) {
        activity.updateMessageStatus(message, MsgStatusEnum.fail);
    }
}

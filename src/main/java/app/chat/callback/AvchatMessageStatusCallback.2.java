package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

/**
 * Updates a message's status from the request result. Both a failure code and an exception mark it
 * as failed.
 */
public class AvchatMessageStatusCallback implements RequestCallback<Void> {
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public AvchatMessageStatusCallback(ChatAvchatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.success);
    }

    @Override
        public void onFailed(int code) {
            ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.fail);
        }

        @Override
        public void onException(Throwable exception) {
            ChatAvchatActivity.updateMessageStatus(activity, message, MsgStatusEnum.fail);
        }
}

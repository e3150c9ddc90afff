package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

/**
 * Sets the locally added truth message to success or fail once the notification send
 * completes. A failure code and an exception are both treated as fail.
 */
public class TruthMessageCallback implements RequestCallback<Void> {
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public TruthMessageCallback(ChatAvchatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void aVoid) {
        activity.updateMessageStatus(message, MsgStatusEnum.success);
    }

    @Override
    public void onException(Throwable e) {
        activity.updateMessageStatus(message, MsgStatusEnum.fail);
    }

    @Override
    public void onFailed(int code) {
        activity.updateMessageStatus(message, MsgStatusEnum.fail);
    }
}

/*
 * Holds the activity and the message it was built for and waits for the SDK's result. Success
 * marks that message success through activity.updateMessageStatus; both failure paths mark it fail
 * the same way.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

/**
 * Sets the locally added friend request message to success or fail once its notification is sent.
 */
public class FriendApplyMessageCallback implements RequestCallback<Void> {
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public FriendApplyMessageCallback(ChatAvchatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        activity.updateMessageStatus(message, MsgStatusEnum.success);
    }

    /**
     * The code is dropped here; a failed send cannot be told apart from one that threw.
     */
    @Override
    public void onFailed(int code) {
        activity.updateMessageStatus(message, MsgStatusEnum.fail);
    }

    @Override
    public void onException(Throwable exception) {
        activity.updateMessageStatus(message, MsgStatusEnum.fail);
    }
}

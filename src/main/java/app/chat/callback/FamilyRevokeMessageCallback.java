/*
 * Finishes a message revoke in family chat: once the server confirms, the message is removed from
 * the activity's list and the shared helper records the revoke against the signed-in account,
 * while failures and exceptions are ignored.
 */
package app.chat.callback;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

/**
 * 家族聊天 - 撤回消息回调
 */

public class FamilyRevokeMessageCallback implements RequestCallback<Void> {

    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public FamilyRevokeMessageCallback(FamilyMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        // The local list is updated first, and then the helper is told; the false flag is passed
        // through to removeMessage as given.
        activity.messageHelper.removeMessage(message, false);
        MessageHelper.getInstance().onRevokeMessage(message, NimUIKit.getAccount());
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable exception) {

    }
}

/*
 * Completes a request to revoke one message. On success the panel redraws the message and the UI
 * kit's message helper is told the current account revoked it. A failure with code 508 shows a
 * toast, while other failures and exceptions show nothing.
 */
package app.chat.callback;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import core.base.app.module.chat.ui.MessageListPanel;
import com.renverio.renverio.R;

public class RevokeMessageCallback implements RequestCallback<Void> {
    public final MessageListPanel.MessageActionHandler owner;
    public final IMMessage message;

    public RevokeMessageCallback(MessageListPanel.MessageActionHandler owner, IMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        owner.panel.refreshMessage(this.message, false);
        MessageHelper.getInstance().onRevokeMessage(this.message, NimUIKit.getAccount());
    }

    @Override
    public void onFailed(int code) {
        if (code == 508) {
            // The toast uses the session's activity as its context, taken from the panel's session
            // info.
            ToastHelper.showToast(MessageListPanel.getSessionInfo(owner.panel).activity, R.string.str_revoke_message_callback);
        }
    }

    @Override
    public void onException(Throwable exception) {

    }
}

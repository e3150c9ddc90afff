/*
 * Routes message-row events from the UI kit session view to the chat activity. Avatar clicks,
 * avatar long clicks and content clicks each call one activity method with the message, and
 * acknowledgement clicks are ignored.
 */
package app.chat.callback;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

public class SessionAvatarListener implements SessionEventListener {
    public final ChatBaseActivity activity;

    public SessionAvatarListener(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvatarClicked(Context context, IMMessage message) {
        activity.onMessageAvatarClick(message);
    }

    @Override
    public void onAvatarLongClicked(Context context, IMMessage message) {
        activity.onMessageLongPress(message);
    }

    @Override
    public void onAckMsgClicked(Context context, IMMessage message) {

    }

    @Override
    public void onContentClick(Context context, IMMessage message) {
        // A click on the message content is handled as a resend of that message.
        activity.onMessageResend(message);
    }
}

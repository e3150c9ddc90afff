/*
 * Receives the outcome of sending an IM message from the user web page. On success the message is
 * posted on the app event bus under the insert-message-chat event type, a toast is shown, and the
 * activity closes. Both failure paths only show a toast and leave the page open.
 */
package app.user.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserWebActivity;

import app.util.EventBus;
import app.util.ResourceUtils;

public class MessageSendCallback implements RequestCallback<Void> {

    public final UserWebActivity activity;
    public final IMMessage message;

    public MessageSendCallback(UserWebActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        activity.showToastRes(R.string.message_send_success);
        activity.finish();
    }

    @Override
    public void onFailed(int code) {
        // The numeric failure code is appended straight after the text, with no separator.
        activity.showToast(ResourceUtils.getString(R.string.message_send_failure) + code);
    }

    @Override
    public void onException(Throwable exception) {
        // An exception has no code to add, so only the plain failure text is shown.
        activity.showToastRes(R.string.message_send_failure);
    }
}

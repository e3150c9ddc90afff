/*
 * Receives the result of sending an instant message for CommonSelectUserActivity. On success it
 * broadcasts the sent message and closes the screen. On failure or an exception it only shows a
 * toast and leaves the screen open.
 */
package app.user.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;

import app.util.EventBus;
import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class ImMessageSendCallback implements RequestCallback<Void> {
    public final CommonSelectUserActivity activity;
    public final IMMessage message;

    public ImMessageSendCallback(CommonSelectUserActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // The event carries the sent message itself and is posted before the toast and finish().
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        activity.showToastRes(R.string.str_send_message_callback_2);
        activity.finish();
    }

    @Override
    public void onFailed(int i) {
        // The failure code is appended to the text, so a code of 500 shows the message text
        // immediately followed by 500.
        activity.showToast(ResourceUtils.getString(R.string.str_send_message_callback) + i);
    }

    @Override
    public void onException(Throwable throwable) {
        activity.showToastRes(R.string.str_send_message_callback);
    }
}

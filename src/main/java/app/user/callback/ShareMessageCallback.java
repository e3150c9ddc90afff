/*
 * Reports the result of sending one IMMessage from UserShareActivity. On success it posts the
 * message on the app EventBus as EVENT_TYPE_INSERT_MESSAGE_CHAT, shows a success toast and closes
 * the activity. On failure it shows a toast and the screen stays open.
 */
package app.user.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserShareActivity;

import app.util.EventBus;

public class ShareMessageCallback implements RequestCallback<Void> {
    public final UserShareActivity activity;
    public final IMMessage message;

    public ShareMessageCallback(UserShareActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        activity.showToastRes(R.string.send_success);
        // Closes the share screen only on success.
        activity.finish();
    }

    @Override
    public void onFailed(int code) {
        // The code is appended straight after the send-failure text with no separator; for
        // example, code 7 shows as that text followed by 7.
        activity.showToast(activity.getString(R.string.send_fail) + code);
    }

    /**
     * An exception shows the send failure text and the screen stays open.
     */
    @Override
    public void onException(Throwable exception) {
        activity.showToastRes(R.string.send_fail);
    }
}

/*
 * Wraps an optional MessageSentCallback for one custom message send. On success it reports that
 * same message to the sender. Failures are only logged, with the code or the exception, and never
 * reach the sender's callback.
 */
package app.chat.input;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.common.log.Logger;

/**
 * Tells the sender of a custom message that it went out; a failure is only logged.
 */
public class MessageSuccessCallback implements RequestCallback<Void> {
    public final ImNotificationManager.MessageSentCallback callback;
    public final IMMessage message;

    public MessageSuccessCallback(ImNotificationManager.MessageSentCallback callback, IMMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        // A null callback makes a successful send a no-op.
        if (callback != null) {
            callback.onMessageSent(message);
        }
    }

    @Override
    public void onFailed(int code) {
        // The sender is not notified, so anything that waits for onMessageSent waits in vain after
        // a failure.
        Logger.log("custom message not sent: " + code);
    }

    @Override
    public void onException(Throwable exception) {
        Logger.log("custom message not sent: " + exception);
    }
}

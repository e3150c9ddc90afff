/*
 * Request callback that, on success, runs the base success handling and then posts an
 * EVENT_TYPE_INSERT_MESSAGE_CHAT event carrying the stored message on the default event bus.
 * Failures keep the base class behavior.
 */
package app.room.socket;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;

import app.callback.NoOpRequestCallback;
import app.util.EventBus;

public class InsertMessageCallback extends NoOpRequestCallback<Void> {
    public final RoomRemoteManager owner;
    public final IMMessage message;

    public InsertMessageCallback(RoomRemoteManager owner, IMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onSuccess(Void data) {
        super.onSuccess(data);

        EventBus.getDefault().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", this.message));
    }
}

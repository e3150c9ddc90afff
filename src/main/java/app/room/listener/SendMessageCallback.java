/*
 * Reports the result of sending one IM message from the live room. On success it posts an
 * EVENT_TYPE_INSERT_MESSAGE_CHAT event carrying the message and shows a confirmation toast. On
 * failure it shows an error toast with the numeric code added to the end.
 */
package app.room.listener;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import app.callback.NoOpRequestCallback;
import app.util.EventBus;
import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class SendMessageCallback extends NoOpRequestCallback<Void> {
    public final RoomLiveFragment fragment;
    public final IMMessage message;

    public SendMessageCallback(RoomLiveFragment roomLiveFragment, IMMessage iMMessage) {

        this.fragment = roomLiveFragment;
        this.message = iMMessage;
    }

    @Override
    public void onSuccess(Void void2) {
        super.onSuccess(void2);
        // Subscribers receive the same IMMessage instance that was given to this callback at
        // construction.
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", this.message));
        this.fragment.showToastRes(R.string.str_send_message_callback_2);
    }

    @Override
    public void onFailed(int i) {
        super.onFailed(i);
        RoomLiveFragment roomLiveFragment = this.fragment;
        // The code is joined straight onto the localized text. For example, code 408 makes the
        // toast end in 408.
        roomLiveFragment.showToast(ResourceUtils.getString(R.string.str_send_message_callback) + i);
    }
}

package app.game.ui.listener;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;

import app.util.EventBus;
import app.util.ResourceUtils;

/**
 * Completion callback for a room card shared from a game room to a friend. The game room stays
 * open; the chat screens get the sent message through the event.
 */
public class MessageSendCallback implements RequestCallback<Void> {
    public final GameVoiceBaseActivity<?, ?, ?, ?, ?> activity;
    public final IMMessage message;

    public MessageSendCallback(GameVoiceBaseActivity<?, ?, ?, ?, ?> activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        activity.showToastRes(R.string.message_send_success);
    }

    @Override
    public void onFailed(int code) {
        activity.showToast(ResourceUtils.getString(R.string.message_send_failure) + code);
    }

    @Override
    public void onException(Throwable exception) {
        activity.showToastRes(R.string.message_send_failure);
    }
}

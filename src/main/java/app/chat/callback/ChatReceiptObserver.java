/*
 * Observer for incoming message receipts that ignores the individual receipts and instead asks the
 * activity's message helper to refresh all receipt states at once.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

import java.util.List;

public class ChatReceiptObserver implements Observer<List<MessageReceipt>> {
    public final ChatBaseActivity activity;

    public ChatReceiptObserver(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(List<MessageReceipt> receipts) {
        this.activity.messageHelper.refreshReceipts();
    }
}

/*
 * Shows a family chat message only after its send succeeds, by adding it to the activity's message
 * panel.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.callback.NoOpRequestCallback;
import core.base.app.module.chat.ui.MessageListPanel;

public class FamilyMessageSentCallback extends NoOpRequestCallback<Void> {
    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public FamilyMessageSentCallback(FamilyMessageActivity familyMessageActivity, IMMessage message) {
        activity = familyMessageActivity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
        MessageListPanel messageListPanel = activity.messageHelper;
        // The panel can be null, and then the sent message is not added here and nothing else
        // happens.
        if (messageListPanel != null) {
            messageListPanel.addMessage(message);
        }
    }
}

/*
 * Observes messages added or cleared locally for one message list panel. It adds new messages that
 * belong to the panel's session and empties the list when messages are cleared.
 */
package app.chat.callback;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import core.base.app.module.chat.ui.MessageListPanel;

public class SessionMessageObserver implements MessageListPanelHelper.LocalMessageObserver {
    public final MessageListPanel listPanel;

    public SessionMessageObserver(MessageListPanel listPanel) {
        this.listPanel = listPanel;
    }

    @Override
    public void onAddMessage(IMMessage message) {
        if (message == null) {
            return;
        }

        // A message is added only when its session id equals the panel's account; messages for any
        // other conversation are skipped.
        if (MessageListPanel.getSessionInfo(listPanel).account.equals(message.getSessionId())) {
            listPanel.addIncomingMessage(message);
        }
    }

    @Override
    public void onClearMessages(String account) {
        // The list is emptied whatever account is passed; after that the adapter redraws and is
        // told that fetching older messages has ended.
        MessageListPanel.getMessages(listPanel).clear();
        MessageListPanel.getAdapter(listPanel).notifyDataSetChanged();
        MessageListPanel.getAdapter(listPanel).fetchMoreEnd(null, true);
    }
}

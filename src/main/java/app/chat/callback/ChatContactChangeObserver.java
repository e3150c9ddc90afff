/*
 * Keeps a one-to-one chat screen's contact state current. Each friend or blacklist change
 * refreshes it only when the changed account list includes the chat's session id, so changes about
 * other users are ignored.
 */
package app.chat.callback;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import java.util.List;

public class ChatContactChangeObserver implements ContactChangedObserver {
    public final ChatMessageActivity activity;

    public ChatContactChangeObserver(ChatMessageActivity chatMessageActivity) {
        activity = chatMessageActivity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> list) {
        // The list is expected to be non-null. contains compares account strings with equals, so
        // an id must match exactly.
        if (!list.contains(activity.sessionId)) {
            return;
        }
        ChatMessageActivity.refreshContactState(activity);
    }

    @Override
    public void onDeletedFriends(List<String> list) {
        if (!list.contains(activity.sessionId)) {
            return;
        }
        ChatMessageActivity.refreshContactState(activity);
    }

    /**
     * Being added to or removed from the blacklist is handled the same way as a friend change.
     */
    @Override
    public void onAddUserToBlackList(List<String> list) {
        if (!list.contains(activity.sessionId)) {
            return;
        }
        ChatMessageActivity.refreshContactState(activity);
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> list) {
        if (!list.contains(activity.sessionId)) {
            return;
        }
        ChatMessageActivity.refreshContactState(activity);
    }
}

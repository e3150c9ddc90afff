/*
 * Refreshes the family chat's message list on every friend or blacklist change. It never reads the
 * account lists, so it does not check which accounts changed, unlike the one-to-one chat observer,
 * which filters by session id.
 */
package app.chat.callback;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import java.util.List;

public class FamilyContactObserver implements ContactChangedObserver {
    public final FamilyMessageActivity activity;

    public FamilyContactObserver(FamilyMessageActivity familyMessageActivity) {
        activity = familyMessageActivity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> list) {
        activity.refreshMessageList();
    }

    @Override
    public void onDeletedFriends(List<String> list) {
        activity.refreshMessageList();
    }

    @Override
    public void onAddUserToBlackList(List<String> list) {
        activity.refreshMessageList();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> list) {
        activity.refreshMessageList();
    }
}

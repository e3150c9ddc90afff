/*
 * Keeps the recent contacts list in step with the address book. The four change events (friends
 * added or updated, friends deleted, and users added to or removed from the blacklist) each
 * trigger the same refresh with false, and the changed accounts are not examined.
 */
package app.chat.callback;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

/**
 * 最近联系人列表 - 通讯录好友变更
 */

public class RecentFragmentContactObserver implements ContactChangedObserver {

    public final ChatRecentFragment fragment;

    public RecentFragmentContactObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        ChatRecentFragment.refreshRecentList(fragment, false);
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        ChatRecentFragment.refreshRecentList(fragment, false);
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        ChatRecentFragment.refreshRecentList(fragment, false);
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        ChatRecentFragment.refreshRecentList(fragment, false);
    }

}

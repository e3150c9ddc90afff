/*
 * Reacts to changes in recent contacts. While the drop manager reports it is not touchable, the
 * changed contacts are only stored in the fragment's map keyed by contact id, and the list is left
 * as it is. Otherwise the whole list is reloaded.
 */
package app.chat.callback;

import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

/**
 * 最近联系人列表 - 最近联系人变更
 */

public class RecentFragmentContactsObserver implements Observer<List<RecentContact>> {

    public final ChatRecentFragment fragment;

    public RecentFragmentContactsObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(List<RecentContact> messages) {
        if (!DropManager.getInstance().isTouchable()) {
            for (RecentContact message : messages) {
                // A later change for the same contact id replaces the earlier entry in the map.
                ChatRecentFragment.getRecentContactMap(fragment).put(message.getContactId(), message);
            }
            return;
        }
        ChatRecentFragment.loadRecentList(fragment);
    }

}

/*
 * Supplies the recent contacts component with app behavior: unread count changes go to the
 * selection manager as its first value, a tapped item opens a chat by contact id, and no custom
 * digest text is given for attachments or tip messages.
 */
package app.chat.callback;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import app.chat.input.BroadcastManager;
import app.selection.SelectionManager;

public class RecentFragmentContactsCallback implements RecentContactsCallback {

    public final ChatRecentFragment fragment;

    public RecentFragmentContactsCallback(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecentContactsLoaded() {
        // 最近联系人列表加载完毕
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
        SelectionManager.getInstance().setFirstValue(unreadCount);
    }

    @Override
    public void onItemClick(RecentContact recent) {
        // Only P2P sessions open a one-to-one chat; every other session type takes the family chat
        // path with the same contact id.
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            BroadcastManager.openChat(recent.getContactId());
        } else {
            BroadcastManager.openFamilyChat(recent.getContactId());
        }
    }

    @Override
    public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
        // Both digest methods return null whatever the input.
        return null;
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        return null;
    }

}

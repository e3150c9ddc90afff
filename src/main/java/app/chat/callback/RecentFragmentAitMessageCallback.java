/*
 * Finishes a history query for one recent contact by collecting the messages that mention the
 * user. The triggering message is put ahead of the loaded ones, each message is tested with the
 * mention helper, and if any of them match, the contact is marked with that set and the fragment
 * redraws its mention state.
 */
package app.chat.callback;

import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 最近联系人列表 - AIT消息请求回调
 */

public class RecentFragmentAitMessageCallback extends RequestCallbackWrapper<List<IMMessage>> {

    public final ChatRecentFragment fragment;
    public final IMMessage message;
    public final RecentContact contact;

    public RecentFragmentAitMessageCallback(ChatRecentFragment fragment,
                                            IMMessage message, RecentContact contact) {
        this.fragment = fragment;
        this.message = message;
        this.contact = contact;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        // Any code other than 200, or a null list, leaves the contact unmarked.
        if (code == 200 && result != null) {
            // Inserting at index 0 requires the returned list to be mutable.
            result.add(0, message);
            // The set stays null until the first match, so no set is built and no refresh runs
            // when nothing matches; for example, if 1 of 4 messages matches, a one-element set is
            // applied.
            Set<IMMessage> aitMessages = null;
            for (IMMessage msg : result) {
                if (TeamMemberAitHelper.isAitMessage(msg)) {
                    if (aitMessages == null) {
                        aitMessages = new HashSet<>();
                    }
                    aitMessages.add(msg);
                }
            }
            if (aitMessages != null) {
                TeamMemberAitHelper.setRecentContactAited(contact, aitMessages);
                ChatRecentFragment.refreshAitState(fragment);
            }
        }
    }
}

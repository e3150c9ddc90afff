/*
 * Builds the preview text for a team entry in the recent contacts list. getContent starts from the
 * message description and puts the sender's team display name in front when another member sent
 * it. Only in that case does it handle an @-mention marker. With no unread messages the marker is
 * cleared on the recent contact, and otherwise the content goes through getAitAlertString.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;

public class RecentTeamViewHolder extends RecentViewCommonHolder {

    public RecentTeamViewHolder(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    @Override
    public String getContent(NimRecentContactBean recent) {
        String content = descOfMsg(recent);
        String fromAccount = recent.getFromAccount();
        // There is no name prefix, and no mention handling, for an empty sender, the current
        // account, or either notification attachment type. For example, member bob writing hi
        // becomes bob's team display name, then ": ", then hi.
        if (!TextUtils.isEmpty(fromAccount) && !(fromAccount.equals(NimUIKit.getAccount())) && !(recent.getAttachment() instanceof CustomFamilyNotificationAttachment) && !(recent.getAttachment() instanceof NotificationAttachment)) {
            content = getTeamUserDisplayName(recent.getContactId(), fromAccount) + ": " + content;
            if (TeamMemberAitHelper.hasAitExtension(recent)) {
                // Reading the content has a side effect here: when the unread count is zero, the
                // stored mention marker is cleared and the plain prefixed text is returned.
                if (recent.getUnreadCount() == 0) {
                    TeamMemberAitHelper.clearRecentContactAited(recent);
                } else {
                    content = TeamMemberAitHelper.getAitAlertString(content);
                }
            }
        }
        return content;
    }

    private String getTeamUserDisplayName(String teamId, String account) {
        return TeamHelper.getTeamMemberDisplayName(teamId, account);
    }
}

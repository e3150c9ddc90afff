// Stand-in for the NetEase UIKit's TeamHelper: how a team member is named.
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamHelper {

    /** The member's nick in the team, else the name shown for the account. */
    public static String getTeamMemberDisplayName(String teamId, String account) {
        TeamMember member = NimUIKitImpl.getTeamProvider().getTeamMember(teamId, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return UserInfoHelper.getUserDisplayName(account);
    }
}

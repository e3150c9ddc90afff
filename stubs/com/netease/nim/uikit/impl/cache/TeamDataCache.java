// Stand-in for the NetEase UIKit's TeamDataCache: team member lists through the TeamProvider.
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamDataCache {

    private static final TeamDataCache INSTANCE = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    /**
     * No cache is kept here: every call goes straight to the TeamProvider, unlike the UIKit's
     * TeamDataCache, which holds the teams and members it has fetched in memory.
     */
    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NimUIKitImpl.getTeamProvider().fetchTeamMemberList(teamId, callback);
    }
}

// Stand-in for the NetEase IM SDK's team-member record.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;

public class LocalTeamMember implements TeamMember {

    private final String tid;
    private final String account;
    String teamNick;
    TeamMemberType type = TeamMemberType.Normal;
    boolean inTeam = true;
    boolean mute;
    Map<String, Object> extension;

    LocalTeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public boolean isInTeam() {
        return inTeam;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }
}

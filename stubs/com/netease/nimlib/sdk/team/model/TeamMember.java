// Stand-in for the NetEase IM SDK's TeamMember: one account's membership of a team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

public interface TeamMember extends Serializable {

    String getTid();

    String getAccount();

    String getTeamNick();

    TeamMemberType getType();

    boolean isInTeam();

    boolean isMute();

    Map<String, Object> getExtension();
}

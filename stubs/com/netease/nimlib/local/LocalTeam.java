// Stand-in for the NetEase IM SDK's team record: a Team and its members as the store keeps them.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only name, icon, announcement, extension, notify type and members; the SDK's Team also
 * reports a team type and a creator, which this stub does not.
 */
public class LocalTeam implements Team {

    private final String id;
    String name;
    String icon;
    String announcement;
    String extension;
    TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
    final Map<String, LocalTeamMember> members = new LinkedHashMap<>();
    boolean fromServer;

    LocalTeam(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public int getMemberCount() {
        int count = 0;
        for (LocalTeamMember member : members.values()) {
            if (member.isInTeam()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean isMyTeam() {
        LocalTeamMember me = members.get(NimStore.get().getAccount());
        return me != null && me.isInTeam();
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return notifyType;
    }

    LocalTeamMember member(String account) {
        LocalTeamMember member = members.get(account);
        if (member == null) {
            member = new LocalTeamMember(id, account);
            member.inTeam = !fromServer;
            members.put(account, member);
        }
        return member;
    }

    /** Takes the team as the app's server keeps it (ImServer.team): one who is no member there is out. */
    @SuppressWarnings("unchecked")
    void sync(Map<String, Object> family) {
        fromServer = true;
        name = (String) family.get("name");
        icon = (String) family.get("icon");
        announcement = (String) family.get("announcement");
        Map<String, String> jobs = (Map<String, String>) family.get("members");
        for (LocalTeamMember member : members.values()) {
            member.inTeam = jobs.containsKey(member.getAccount());
        }
        for (Map.Entry<String, String> job : jobs.entrySet()) {
            LocalTeamMember member = member(job.getKey());
            member.inTeam = true;
            member.type = "0".equals(job.getValue()) ? TeamMemberType.Owner
                    : "2".equals(job.getValue()) ? TeamMemberType.Manager : TeamMemberType.Normal;
        }
    }
}

// Stand-in for the NetEase IM SDK's team service: teams and members kept in NimStore. A team the app names
// (its families are made by the app's own server) is taken as one the logged-in account belongs to.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.ImServer;

class TeamServiceImpl implements TeamService {

    private final NimStore store;

    TeamServiceImpl(NimStore store) {
        this.store = store;
    }

    /**
     * The stored team, made on first use with the logged-in account as a member. A family of the app's server is
     * the team of the same id: its name, icon, announcement and members come from there (ImServer).
     */
    LocalTeam team(String teamId) {
        Map<String, Object> family = ImServer.team(teamId);
        synchronized (store) {
            LocalTeam team = store.data().teams.get(teamId);
            if (team == null && teamId != null) {
                team = new LocalTeam(teamId);
                if (store.getAccount() != null && family == null) {
                    team.member(store.getAccount());
                }
                store.data().teams.put(teamId, team);
            }
            if (family != null) {
                team.sync(family);
            }
            return team;
        }
    }

    /** The team if it is stored already (or the app's server keeps it), without making it. */
    LocalTeam cachedTeam(String teamId) {
        return ImServer.team(teamId) != null ? team(teamId) : plainCachedTeam(teamId);
    }

    private LocalTeam plainCachedTeam(String teamId) {
        synchronized (store) {
            return store.data().teams.get(teamId);
        }
    }

    private void teamChanged(Team team) {
        store.notify(NimStore.EVENT_TEAM, Collections.singletonList(team));
    }

    private void membersChanged(List<TeamMember> members) {
        store.notify(NimStore.EVENT_TEAM_MEMBER, members);
    }

    /**
     * An unknown team id succeeds here with a newly stored team, whereas the SDK fails the query
     * for a team that does not exist.
     */
    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        return LocalFuture.success(team(teamId));
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        return cachedTeam(teamId);
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        synchronized (store) {
            LocalTeam team = team(teamId);
            return team == null ? LocalFuture.failed(ResponseCode.RES_ENONEXIST) : LocalFuture.success(new ArrayList<>(team.members.values()));
        }
    }

    @Override
    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        synchronized (store) {
            return LocalFuture.success(team(teamId).member(account));
        }
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        synchronized (store) {
            LocalTeam team = cachedTeam(teamId);
            return team == null ? null : team.members.get(account);
        }
    }

    @Override
    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        LocalTeam team = team(teamId);
        synchronized (store) {
            String text = value == null ? null : value.toString();
            switch (field) {
                case Name:
                    team.name = text;
                    break;
                case ICON:
                    team.icon = text;
                    break;
                case Announcement:
                    team.announcement = text;
                    break;
                case Extension:
                    team.extension = text;
                    break;
                default:
                    break;
            }
        }
        teamChanged(team);
        return LocalFuture.success(null);
    }

    private InvocationFuture<List<TeamMember>> setType(String teamId, List<String> accounts, TeamMemberType type) {
        List<TeamMember> changed = new ArrayList<>();
        synchronized (store) {
            LocalTeam team = team(teamId);
            for (String account : accounts) {
                LocalTeamMember member = team.member(account);
                if (member.type != TeamMemberType.Owner) {
                    member.type = type;
                }
                changed.add(member);
            }
        }
        membersChanged(changed);
        return LocalFuture.success(changed);
    }

    /**
     * No permission is checked, so any logged-in account can promote or demote members here,
     * whereas the SDK lets only the team owner add or remove managers.
     */
    @Override
    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return setType(teamId, accounts, TeamMemberType.Manager);
    }

    @Override
    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return setType(teamId, accounts, TeamMemberType.Normal);
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        LocalTeam team = team(teamId);
        synchronized (store) {
            team.notifyType = notifyType;
        }
        teamChanged(team);
        return LocalFuture.success(null);
    }

    /**
     * Any account may mute a member here, whereas the SDK allows this only to the team owner and
     * managers.
     */
    @Override
    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        LocalTeamMember member;
        synchronized (store) {
            member = team(teamId).member(account);
            member.mute = mute;
        }
        membersChanged(Collections.singletonList(member));
        return LocalFuture.success(null);
    }

    @Override
    public List<TeamMember> queryMutedTeamMembers(String teamId) {
        List<TeamMember> result = new ArrayList<>();
        synchronized (store) {
            LocalTeam team = cachedTeam(teamId);
            if (team != null) {
                for (LocalTeamMember member : team.members.values()) {
                    if (member.isMute() && member.isInTeam()) {
                        result.add(member);
                    }
                }
            }
        }
        return result;
    }

    private InvocationFuture<Void> updateMe(String teamId, String nick, Map<String, Object> extension) {
        String account = store.getAccount();
        if (account == null) {
            return LocalFuture.failed(ResponseCode.RES_ETIMEOUT);
        }
        LocalTeamMember me;
        synchronized (store) {
            me = team(teamId).member(account);
            if (nick != null) {
                me.teamNick = nick;
            }
            if (extension != null) {
                me.extension = extension;
            }
        }
        membersChanged(Collections.singletonList(me));
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        return updateMe(teamId, nick, null);
    }

    @Override
    public InvocationFuture<Void> updateMyMemberExtension(String teamId, Map<String, Object> extension) {
        return updateMe(teamId, null, extension);
    }

    @Override
    public void sendTeamMessageReceipt(IMMessage message) {
        // Read receipts of team messages go to the sender's other clients; there are none here.
    }
}

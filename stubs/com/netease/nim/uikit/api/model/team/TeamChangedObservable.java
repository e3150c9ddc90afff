// Stand-in for the NetEase UIKit's TeamChangedObservable: hands the IM's team and member changes on.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.local.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    /**
     * Only updates are passed on here, while the real class also tells observers when a team or a
     * team member is removed.
     */
    public TeamChangedObservable() {
        NimStore.get().observe(NimStore.EVENT_TEAM, (Observer<List<Team>>) teams -> {
            for (TeamDataChangedObserver observer : copy(teamObservers)) {
                observer.onUpdateTeams(teams);
            }
        }, true);
        NimStore.get().observe(NimStore.EVENT_TEAM_MEMBER, (Observer<List<TeamMember>>) members -> {
            for (TeamMemberDataChangedObserver observer : copy(memberObservers)) {
                observer.onUpdateTeamMember(members);
            }
        }, true);
    }

    private synchronized <T> List<T> copy(List<T> list) {
        return new ArrayList<>(list);
    }

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register && observer != null) {
            teamObservers.add(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register && observer != null) {
            memberObservers.add(observer);
        }
    }
}

/*
 * Passes team changes for the open family chat to the activity. An updated team list is searched
 * for the team whose id equals the session id. A removed team with that id is handed over the same
 * way.
 */
package app.chat.callback;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import java.util.List;

public class FamilyTeamObserver implements TeamDataChangedObserver {
    public final FamilyMessageActivity activity;

    public FamilyTeamObserver(FamilyMessageActivity familyMessageActivity) {
        activity = familyMessageActivity;
    }

    @Override
    public void onUpdateTeams(List<Team> list) {
        // A null list is ignored, and only the first matching team is applied.
        if (list == null) {
            return;
        }
        for (Team team : list) {
            if (TextUtils.equals(team.getId(), activity.sessionId)) {
                FamilyMessageActivity.updateTeamInfoOf(activity, team);
                return;
            }
        }
    }

    @Override
    public void onRemoveTeam(Team team) {
        if (team == null) {
            return;
        }
        if (TextUtils.equals(team.getId(), activity.sessionId)) {
            // Removal reuses updateTeamInfoOf with the removed team object, not a separate path.
            FamilyMessageActivity.updateTeamInfoOf(activity, team);
        }
    }
}

/*
 * Applies a fetched team to the family chat screen: it updates the shown team info, then disables
 * input if the user is not a member or refreshes the family view if they are. Errors are ignored.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.callback.ResultCallback;

/**
 * 家族聊天 - 家族信息结果回调
 */

public class FamilyTeamQueryCallback implements ResultCallback<Team> {

    public final FamilyMessageActivity activity;

    public FamilyTeamQueryCallback(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Team team) {
        // The query can finish after the screen has closed, and returning here keeps a destroyed
        // activity from being updated.
        if (activity.isDestroyed()) {
            return;
        }
        FamilyMessageActivity.updateTeamInfoOf(activity, team);
        if (!team.isMyTeam()) {
            FamilyMessageActivity.disableInputOf(activity);
        } else {
            FamilyMessageActivity.refreshFamilyOf(activity);
        }
    }

    @Override
    public void onError(Throwable exception) {

    }

}

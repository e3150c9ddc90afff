/*
 * Applies fetched family team data to the info screen while the activity is still alive. On error
 * it logs the failure and closes the screen.
 */
package app.chat.family.listener;

import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;

import app.callback.ResultCallback;

/**
 * 获取家族信息回调
 *
 */
public class FamilyInfoTeamCallback implements ResultCallback<Team> {

    public final FamilyInfoActivity activity;

    public FamilyInfoTeamCallback(FamilyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Team team) {
        // A late result after the activity is destroyed is ignored.
        if (activity.isDestroyed()) {
            return;
        }
        //应用团队信息
        FamilyInfoActivity.applyTeamInfo(activity, team);
    }

    @Override
    public void onError(Throwable t) {
        // The error is logged before finish is called.
        activity.logError(t);
        activity.finish();
    }
}

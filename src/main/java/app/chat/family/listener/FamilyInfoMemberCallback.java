/*
 * Handles the lookup of the user's own team member record. On success it shows that member's team
 * nickname on the info screen, then runs the supplied follow-up callback. On error it only logs.
 */
package app.chat.family.listener;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;

import app.callback.VoidCallback;
import app.callback.ResultCallback;

/**
 * 家族成员情况查询回调
 *
 */
public class FamilyInfoMemberCallback implements ResultCallback<TeamMember> {

    public final FamilyInfoActivity activity;
    /**
     * Follow-up run after the name is shown, and only on success.
     */
    public final VoidCallback callback;

    public FamilyInfoMemberCallback(FamilyInfoActivity activity, VoidCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(TeamMember teamMember) {
        // If the activity is already destroyed, both the name update and the follow-up are
        // skipped.
        if (activity.isDestroyed()) {
            return;
        }
        //显示我的名称
        activity.mTvMyName.setText(teamMember.getTeamNick());
        //监听回调
        callback.execute();
    }

    @Override
    public void onError(Throwable t) {
        // The follow-up callback does not run on this path.
        activity.logError(t);
    }
}

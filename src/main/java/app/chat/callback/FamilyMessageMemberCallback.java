/*
 * Stores the current user's team membership on a FamilyMessageActivity and updates its input area
 * to match, skipping destroyed activities.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.callback.ResultCallback;

public class FamilyMessageMemberCallback implements ResultCallback<TeamMember> {

    public final FamilyMessageActivity activity;

    public FamilyMessageMemberCallback(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onSuccess(TeamMember result) {
            if (activity.isDestroyed()) {
                return;
            }
            FamilyMessageActivity.setMyTeamMemberOf(activity, result);
            // Reads the stored member back through the getter, so the input update uses the same
            // value the activity now holds.
            FamilyMessageActivity.updateInputForMemberOf(activity, FamilyMessageActivity.getMyTeamMemberOf(activity));
        }

        @Override
        public void onError(Throwable throwable) {
        }
}

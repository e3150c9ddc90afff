/*
 * Decides where a family info query leads. If the user belongs to the team, it opens the family
 * info page with the session id as the family id. For any other team it shows a toast about
 * applying to join. A failed query shows a toast saying the group info could not be loaded.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.callback.ResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyInfoQueryCallback implements ResultCallback<Team> {
    public final FamilyMessageActivity activity;

    public FamilyInfoQueryCallback(FamilyMessageActivity familyMessageActivity) {
        activity = familyMessageActivity;
    }

    @Override
    public void onSuccess(Team team) {
        if (team.isMyTeam()) {
            ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", activity.sessionId).navigation();
        } else {
            activity.showToastRes(R.string.family_apply_join);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast("查询群资料失败");
    }
}

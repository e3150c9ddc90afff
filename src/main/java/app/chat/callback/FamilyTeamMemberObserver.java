/*
 * Reacts to membership changes in a family chat that involve the signed-in user, matched by
 * account against userInfo's id. A removal disables input and shows a confirm dialog that closes
 * the screen. An update is compared with the cached own member: a mute change refreshes the input,
 * and a type change reloads the family info. The update then replaces the cache.
 */
package app.chat.callback;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import java.util.List;

public class FamilyTeamMemberObserver implements TeamMemberDataChangedObserver {
    public final FamilyMessageActivity activity;

    public FamilyTeamMemberObserver(FamilyMessageActivity familyMessageActivity) {
        activity = familyMessageActivity;
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> list) {
        for (TeamMember teamMember : list) {
            // userInfo must be loaded, because its id is read for every entry.
            if (TextUtils.equals(teamMember.getAccount(), activity.userInfo.get_id())) {
                FamilyMessageActivity.disableInputOf(activity);
                new CommonMsgDialog(FamilyMessageActivity.contextOf(activity)).setCancelableOnTouchOutside(false).setContent(activity.getString(R.string.tip_remove_from_team)).setOnConfirmListener(() -> activity.finish()).show();
                // Returning after the first match shows the dialog only once, even if the list
                // repeats the account.
                return;
            }
        }
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> list) {
        // Without a cached own member nothing is compared or stored, but the message list is still
        // refreshed below.
        if (FamilyMessageActivity.getMyTeamMemberOf(activity) != null) {
            for (TeamMember teamMember : list) {
                if (TextUtils.equals(teamMember.getAccount(), activity.userInfo.get_id())) {
                    if (FamilyMessageActivity.getMyTeamMemberOf(activity).isMute() != teamMember.isMute()) {
                        FamilyMessageActivity.updateInputForMemberOf(activity, teamMember);
                    }
                    if (FamilyMessageActivity.getMyTeamMemberOf(activity).getType() != teamMember.getType()) {
                        FamilyMessageActivity.loadFamilyInfoOf(activity);
                    }
                    // Storing the new member makes the next update compare against it; a repeated
                    // entry in the same list would be compared against this one.
                    FamilyMessageActivity.setMyTeamMemberOf(activity, teamMember);
                }
            }
        }
        activity.refreshMessageList();
    }
}

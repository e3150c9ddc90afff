/*
 * Redraws the recent contacts adapter whenever team members are updated, without checking which
 * members changed; removals trigger nothing.
 */
package app.chat.callback;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

/**
 * 最近联系人列表 - 群成员变更
 */

public class RecentFragmentTeamMemberObserver implements TeamMemberDataChangedObserver {

    public final ChatRecentFragment fragment;

    public RecentFragmentTeamMemberObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> members) {
        // notifyDataSetChanged rebinds every row, not only the rows of the changed members.
        ChatRecentFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> members) {

    }

}

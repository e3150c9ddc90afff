package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class RecentFragmentRefreshListener extends g_2 {

    public final ChatRecentFragment fragment;

    public RecentFragmentRefreshListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        ChatRecentFragment.loadRecentList(fragment);
    }
}

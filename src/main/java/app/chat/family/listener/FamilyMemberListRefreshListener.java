package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;
import g.y.a.a_2;

public class FamilyMemberListRefreshListener extends g_2 {

    public final FamilyMemberListFragment fragment;
    
    public FamilyMemberListRefreshListener(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        fragment.refresh();
    }

    /**
     * nextPage runs before the log and loadMore. The logged index is read after nextPage, not
     * before.
     */
    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        fragment.nextPage();
        a_2.b("onLoadMore:" + fragment.getPageIndex());
        fragment.loadMore();
    }
    
}

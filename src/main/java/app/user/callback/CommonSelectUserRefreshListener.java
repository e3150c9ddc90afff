package app.user.callback;

import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.e_2;

public class CommonSelectUserRefreshListener implements e_2 {
    public final CommonSelectUserFragment fragment;

    public CommonSelectUserRefreshListener(CommonSelectUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        fragment.reloadList();
    }

    @Override
    public void b(j_2 refreshLayout) {
        // The page is the current page plus one, so 2 becomes 3.
        final int page = CommonSelectUserFragment.getPage(fragment) + 1;
        // With the follow flag set the page comes from loadRecommendPageOf, and with the search
        // flag from loadFollowPageOf. With neither flag set, load-more does nothing.
        if (CommonSelectUserFragment.isFollowFlagOf(fragment)) {
            CommonSelectUserFragment.loadRecommendPageOf(fragment, page);
        } else if (CommonSelectUserFragment.isSearchFlagOf(fragment)) {
            CommonSelectUserFragment.loadFollowPageOf(fragment, page);
        }
    }
}

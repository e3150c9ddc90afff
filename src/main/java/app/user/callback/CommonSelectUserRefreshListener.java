/*
 * Drives the pull-to-refresh list of CommonSelectUserFragment. A pull reloads through loadData. A
 * load-more asks for the next page through the fragment's static helpers and picks the request by
 * the fragment's flags.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommonSelectUserRefreshListener implements OnRefreshLoadMoreListener {
    public final CommonSelectUserFragment fragment;

    public CommonSelectUserRefreshListener(CommonSelectUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is the fragment's current page plus one, so 3 becomes 4. If neither
        // checkFollowFlag nor checkSearchFlag is true, no request is sent.
        final int page = CommonSelectUserFragment.getPage(fragment) + 1;
        if (CommonSelectUserFragment.checkFollowFlag(fragment)) {
            CommonSelectUserFragment.requestRecommendPage(fragment, page);
        } else if (CommonSelectUserFragment.checkSearchFlag(fragment)) {
            CommonSelectUserFragment.requestFollowPage(fragment, page);
        }
    }
}

/*
 * Drives paging of FamilyMemberListFragment from the refresh layout. A pull calls refresh, while a
 * load-more first moves the fragment's page index forward, logs it, and then calls loadMore.
 */
package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.socks.library.KLog;

public class FamilyMemberListRefreshListener extends SimpleMultiPurposeListener {

    public final FamilyMemberListFragment fragment;
    
    public FamilyMemberListRefreshListener(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        FamilyMemberListFragment.refresh(fragment);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The index goes up before the log and loadMore, so both see the new value. For example,
        // an index of 1 is logged as 2.
        FamilyMemberListFragment.increasePageIndex(fragment);
        KLog.e("onLoadMore:" + FamilyMemberListFragment.getPageIndex(fragment));
        FamilyMemberListFragment.loadMore(fragment);
    }
    
}

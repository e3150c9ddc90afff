/*
 * Connects the refresh layout's gestures to FamilyNoticeActivity.loadNotices. A pull-to-refresh
 * passes false and a load-more passes true, so the flag alone tells the two requests apart.
 */
package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class FamilyNoticeRefreshListener extends SimpleMultiPurposeListener {

    public final FamilyNoticeActivity activity;
    
    public FamilyNoticeRefreshListener(FamilyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The superclass call comes first, then the activity's load.
        super.onRefresh(refreshLayout);
        FamilyNoticeActivity.loadNotices(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // true marks this call as coming from the load-more gesture.
        FamilyNoticeActivity.loadNotices(activity, true);
    }
    
}

/*
 * Connects the refresh layout's gestures to FamilyManagerAddActivity.reload. A pull-to-refresh
 * passes false and a load-more passes true, so that flag is the only thing that tells the two
 * gestures apart.
 */
package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyManagerAddActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class FamilyManagerAddRefreshListener extends SimpleMultiPurposeListener {

    public final FamilyManagerAddActivity activity;
    
    public FamilyManagerAddRefreshListener(FamilyManagerAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The superclass call comes first, then the activity's reload.
        super.onRefresh(refreshLayout);
        FamilyManagerAddActivity.reload(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // true marks this call as coming from the load-more gesture.
        FamilyManagerAddActivity.reload(activity, true);
    }
    
}

/*
 * Connects the refresh layout's gestures to FamilyRequestDialog.loadRequests. A pull-to-refresh
 * passes false and a load-more passes true, so the flag alone tells the two requests apart.
 */
package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class FamilyRequestDialogRefreshListener extends SimpleMultiPurposeListener {

    public final FamilyRequestDialog dialog;
    
    public FamilyRequestDialogRefreshListener(FamilyRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The superclass call comes first, then the dialog's load.
        super.onRefresh(refreshLayout);
        FamilyRequestDialog.loadRequests(dialog, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // true marks this call as coming from the load-more gesture.
        FamilyRequestDialog.loadRequests(dialog, true);
    }
    
}

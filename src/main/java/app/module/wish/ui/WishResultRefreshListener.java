/*
 * Hands each pull-to-refresh gesture to WishResultDialog.loadDataFor for the dialog it was built
 * with. The RefreshLayout passed in is ignored, and since only OnRefreshListener is implemented,
 * no load-more callback exists here.
 */
package app.module.wish.ui;

import com.renverio.renverio.module.wish.ui.WishResultDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh reloads the list of winners.
 */
public class WishResultRefreshListener implements OnRefreshListener {

    public final WishResultDialog dialog;

    public WishResultRefreshListener(WishResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WishResultDialog.loadDataFor(dialog);
    }
}

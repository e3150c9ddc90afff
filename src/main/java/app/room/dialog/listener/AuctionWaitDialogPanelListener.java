/*
 * Responds to a pull-to-refresh on the auction wait dialog by asking the dialog to load its queue
 * again; the other refresh callbacks are inherited unchanged.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class AuctionWaitDialogPanelListener extends SimpleMultiPurposeListener {
    public final RoomAuctionWaitDialog dialog;

    public AuctionWaitDialogPanelListener(RoomAuctionWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // The superclass onRefresh is not called first here, unlike in BgmDialogPanelListener.
        dialog.loadQueue();
    }
}

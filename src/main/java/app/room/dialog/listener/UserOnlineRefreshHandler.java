/*
 * Connects RoomUserOnlineDialog's list to the smart-refresh layout: a pull-down starts the listing
 * over and a pull-up fetches another page, and both go through the dialog's loadNextPage path.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * onRefresh zeroes the page counter before loading; onLoadMore loads without resetting it.
 */
public class UserOnlineRefreshHandler extends SimpleMultiPurposeListener {
    public final RoomUserOnlineDialog dialog;

    public UserOnlineRefreshHandler(RoomUserOnlineDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // start over from the first page
        RoomUserOnlineDialog.setPage(dialog, 0);
        // The adapter is cleared before loading so that the first page does not end up after rows
        // left over from the previous listing.
        RoomUserOnlineDialog.getAdapter(dialog).clearData();
        RoomUserOnlineDialog.loadNextPage(dialog);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // This depends on the page counter left by earlier loads; only onRefresh sets it back to
        // zero.
        RoomUserOnlineDialog.loadNextPage(dialog);
    }
}

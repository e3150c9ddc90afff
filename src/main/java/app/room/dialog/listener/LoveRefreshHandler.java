/*
 * Connects RoomLoveDialog's list to the smart-refresh layout, so that pulling up for more data
 * calls the dialog's static reload method on the stored dialog.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class LoveRefreshHandler extends SimpleMultiPurposeListener {
    public final RoomLoveDialog dialog;

    public LoveRefreshHandler(RoomLoveDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Only onLoadMore is overridden; it runs the superclass first, then reloads the dialog.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // No page counter is reset here, unlike the refresh path in the paged dialogs; what reload
        // fetches depends on state kept inside RoomLoveDialog.
        RoomLoveDialog.reload(dialog);
    }
}

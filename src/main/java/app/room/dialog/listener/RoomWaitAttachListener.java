/*
 * Links the wait dialog's refresh layout to the dialog, so a refresh calls subscribeEvents. The
 * other callbacks keep their empty behaviour from SimpleMultiPurposeListener.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class RoomWaitAttachListener extends SimpleMultiPurposeListener {
    public final RoomWaitDialog dialog;

    public RoomWaitAttachListener(RoomWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handler runs first, then the dialog subscribes, on each refresh.
        super.onRefresh(refreshLayout);
        this.dialog.subscribeEvents();
    }
}

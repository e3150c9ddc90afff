/*
 * When the background-music list is pulled to refresh, reloads the folder the dialog is currently
 * showing.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class BgmDialogPanelListener extends SimpleMultiPurposeListener {
    public final RoomBgmDialog dialog;

    public BgmDialogPanelListener(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // The inherited handler runs first, and the reload follows it.
        super.onRefresh(event);
        // The reload goes through a static accessor on RoomBgmDialog that takes the dialog as its
        // argument.
        RoomBgmDialog.accessReloadCurrentFolder(dialog);
    }
}

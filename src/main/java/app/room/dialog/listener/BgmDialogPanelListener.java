package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class BgmDialogPanelListener extends g_2 {
    public final RoomBgmDialog dialog;

    public BgmDialogPanelListener(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 event) {
        // The base handling runs first, and then the background music list is refreshed.
        super.a(event);
        RoomBgmDialog.refreshBgmList(dialog);
    }
}

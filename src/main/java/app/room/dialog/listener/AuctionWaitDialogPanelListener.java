package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class AuctionWaitDialogPanelListener extends g_2 {
    public final RoomAuctionWaitDialog dialog;

    public AuctionWaitDialogPanelListener(RoomAuctionWaitDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The base handler is not called, and every event reloads the whole queue whatever it
     * contains.
     */
    @Override
    public void a(j_2 event) {
        RoomAuctionWaitDialog.reloadQueue(dialog);
    }
}

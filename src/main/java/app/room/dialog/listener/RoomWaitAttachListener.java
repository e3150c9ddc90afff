package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class RoomWaitAttachListener extends g_2 {
    public final RoomWaitDialog dialog;

    public RoomWaitAttachListener(RoomWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 refreshLayout) {
        // Base handling runs first, then the dialog's refreshFromEvent.
        super.a(refreshLayout);
        RoomWaitDialog.refreshFromEvent(this.dialog);
    }
}

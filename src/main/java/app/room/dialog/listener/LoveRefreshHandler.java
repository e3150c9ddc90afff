package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class LoveRefreshHandler extends g_2 {
    public final RoomLoveDialog dialog;

    public LoveRefreshHandler(RoomLoveDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Only b() is overridden; it runs the superclass first, then reloads the dialog.
     */
    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        RoomLoveDialog.reload(dialog);
    }
}

package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * a() zeroes the page counter before loading; b() loads without resetting it.
 */
public class UserOnlineRefreshHandler extends g_2 {
    public final RoomUserOnlineDialog dialog;

    public UserOnlineRefreshHandler(RoomUserOnlineDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        // start over from the first page
        RoomUserOnlineDialog.setPage(dialog, 0);
        RoomUserOnlineDialog.getAdapter(dialog).b();
        // Must stay after setPage, so this load starts at page 0.
        RoomUserOnlineDialog.loadMore(dialog);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        RoomUserOnlineDialog.loadMore(dialog);
    }
}

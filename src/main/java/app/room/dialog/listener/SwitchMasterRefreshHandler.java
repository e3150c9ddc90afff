package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomSwitchMasterDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * a() restarts paging from zero before loading; b() loads again without touching the page counter.
 */
public class SwitchMasterRefreshHandler extends g_2 {
    public final RoomSwitchMasterDialog dialog;

    public SwitchMasterRefreshHandler(RoomSwitchMasterDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        // start over from the first page
        RoomSwitchMasterDialog.setPage(dialog, 0);
        RoomSwitchMasterDialog.getAdapter(dialog).b();
        dialog.mRefresh.a(false);
        // Must stay last, after the counter is zeroed, so this load starts from page 0.
        RoomSwitchMasterDialog.loadPageOf(dialog);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        RoomSwitchMasterDialog.loadPageOf(dialog);
    }
}

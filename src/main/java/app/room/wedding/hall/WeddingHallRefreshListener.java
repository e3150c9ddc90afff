package app.room.wedding.hall;

import com.renverio.renverio.module.room.wedding.ui.WeddingHallActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.e_2;

/**
 * Ties refresh-layout callbacks to a single WeddingHallActivity instance held for its lifetime.
 */
public class WeddingHallRefreshListener implements e_2 {

    public final WeddingHallActivity activity;

    public WeddingHallRefreshListener(WeddingHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
    }

    @Override
    public void b(j_2 refreshLayout) {
    }

}

package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomListFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Connects the refresh layout to the room list. a() passes false and b() passes true to
 * loadFromFragment.
 */
public class RoomListRefreshListener extends g_2 {

    public final RoomListFragment roomListFragment;

    public RoomListRefreshListener(RoomListFragment roomListFragment) {

        this.roomListFragment = roomListFragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        RoomListFragment.loadFromFragment(this.roomListFragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        RoomListFragment.loadFromFragment(this.roomListFragment, true);
    }
}

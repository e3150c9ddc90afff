package app.room.redpacket.listener;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class DetailActivityLoadListener extends g_2 {

    public final RoomRedPacketDetailActivity activity;

    public DetailActivityLoadListener(RoomRedPacketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        RoomRedPacketDetailActivity.reload(activity);
    }
}

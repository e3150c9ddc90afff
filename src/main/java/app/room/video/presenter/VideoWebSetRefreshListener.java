package app.room.video.presenter;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both callbacks reload through loadList and differ only in the flag: a passes false, b passes
 * true.
 */
public class VideoWebSetRefreshListener extends g_2 {
    public final RoomVideoWebSetActivity activity;

    public VideoWebSetRefreshListener(RoomVideoWebSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 layout) {
        RoomVideoWebSetActivity.loadList(this.activity, false);
    }

    @Override
    public void b(j_2 layout) {
        RoomVideoWebSetActivity.loadList(this.activity, true);
    }
}

package app.user.callback;

import com.renverio.renverio.module.user.ui.UserRoomStatisticsActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * The a override calls reloadData, while b calls loadDataFor(activity, true). Both call super
 * first.
 */
public class UserRoomStatisticsRefreshListener extends g_2 {

    public final UserRoomStatisticsActivity activity;

    public UserRoomStatisticsRefreshListener(UserRoomStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserRoomStatisticsActivity.reloadData(activity);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserRoomStatisticsActivity.loadDataFor(activity, true);

    }
}

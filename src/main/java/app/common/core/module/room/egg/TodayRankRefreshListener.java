/*
 * Restarts today's ranking on each pull gesture by handing page 1 to the dialog's static
 * requestTodayRanking helper, which takes the dialog as its first argument.
 */
package app.common.core.module.room.egg;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh reloads today's ranking from page 1.
 */
public class TodayRankRefreshListener implements OnRefreshListener {

    public final RoomGoldenEggDialog dialog;

    public TodayRankRefreshListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RoomGoldenEggDialog.requestTodayRanking(dialog, 1);
    }
}

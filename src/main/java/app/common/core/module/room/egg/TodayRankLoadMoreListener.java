package app.common.core.module.room.egg;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more asks for the page of today's ranking after the last one that had rows.
 */
public class TodayRankLoadMoreListener implements OnLoadMoreListener {

    public final RoomGoldenEggDialog dialog;

    public TodayRankLoadMoreListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RoomGoldenEggDialog.requestTodayRanking(dialog, RoomGoldenEggDialog.getTodayPage(dialog) + 1);
    }
}

package app.common.core.module.room.egg;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more asks for the page of the lucky ranking after the last one that had rows.
 */
public class LuckyRankLoadMoreListener implements OnLoadMoreListener {

    public final RoomGoldenEggDialog dialog;

    public LuckyRankLoadMoreListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RoomGoldenEggDialog.requestLuckyRanking(dialog, RoomGoldenEggDialog.getLuckyPage(dialog) + 1);
    }
}

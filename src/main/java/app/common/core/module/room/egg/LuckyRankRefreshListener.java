/*
 * Attached to the lucky ranking list of the golden egg dialog. Its partner
 * LuckyRankLoadMoreListener continues from the stored page, while this one always starts over.
 */
package app.common.core.module.room.egg;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh reloads the lucky ranking from page 1.
 */
public class LuckyRankRefreshListener implements OnRefreshListener {

    public final RoomGoldenEggDialog dialog;

    public LuckyRankRefreshListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh layout argument is not used, and the request goes through the dialog's
        // static requestLuckyRanking.
        RoomGoldenEggDialog.requestLuckyRanking(dialog, 1);
    }
}

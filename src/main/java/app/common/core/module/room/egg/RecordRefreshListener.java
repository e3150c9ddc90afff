/*
 * Connects a refresh layout's pull gesture to the dialog's record list. Each refresh calls
 * loadRecords with 1, so paging starts again at the first page.
 */
package app.common.core.module.room.egg;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh reloads the hammer records from page 1.
 */
public class RecordRefreshListener implements OnRefreshListener {

    /**
     * Dialog held for the listener's whole life; every refresh goes to it.
     */
    public final RoomGoldenEggDialog dialog;

    public RecordRefreshListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dialog.loadRecords(1);
    }
}

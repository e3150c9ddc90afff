/*
 * Pages through the golden egg records in the dialog: each load-more reads the dialog's stored
 * record page and asks loadRecords for the next one.
 */
package app.common.core.module.room.egg;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more asks for the page after the last one that had records.
 */
public class RecordLoadMoreListener implements OnLoadMoreListener {

    public final RoomGoldenEggDialog dialog;

    public RecordLoadMoreListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, if page 2 was the last page loaded, this requests page 3.
        dialog.loadRecords(RoomGoldenEggDialog.getRecordPage(dialog) + 1);
    }
}

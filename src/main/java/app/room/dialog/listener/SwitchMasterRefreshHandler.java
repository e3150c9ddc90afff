package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomSwitchMasterDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * onRefresh restarts paging from zero before loading; onLoadMore loads again without touching the page counter.
 */
public class SwitchMasterRefreshHandler extends SimpleMultiPurposeListener {
    public final RoomSwitchMasterDialog dialog;

    public SwitchMasterRefreshHandler(RoomSwitchMasterDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // start over from the first page
        RoomSwitchMasterDialog.setPage(dialog, 0);
        RoomSwitchMasterDialog.getAdapter(dialog).clearData();
        dialog.mRefresh.setNoMoreData(false);
        // Must stay last, after the counter is zeroed, so this load starts from page 0.
        RoomSwitchMasterDialog.loadNextPage(dialog);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        RoomSwitchMasterDialog.loadNextPage(dialog);
    }
}

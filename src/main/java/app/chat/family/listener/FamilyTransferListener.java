/*
 * Connects the transfer list's refresh layout to FamilyTransferActivity. Pull-to-refresh reloads
 * the data. Load-more advances the page, then loads it.
 */
package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyTransferActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 家族转让列表监听器
 *
 */
public class FamilyTransferListener extends SimpleMultiPurposeListener {

    public final FamilyTransferActivity activity;

    public FamilyTransferListener(FamilyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // The base call runs first, and then the activity reloads its data.
        FamilyTransferActivity.refreshData(activity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Order matters: nextPage runs before loadMore, so any page state it changes is in place
        // when loadMore runs.
        FamilyTransferActivity.nextPage(activity);
        FamilyTransferActivity.loadMore(activity);
    }
}

/*
 * Drives paging of the gift dialog's detail list from pull gestures. A pull-to-refresh reloads
 * page 1, and a load-more asks for the page after the one the dialog reports as current.
 */
package app.room.accompany.gift;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GiftCountSetListener implements OnRefreshLoadMoreListener {

    public final AccompanyGiftDialog dialog;

    public GiftCountSetListener(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout magicNumberView) {
        AccompanyGiftDialog.requestGiftDetail(dialog, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout magicNumberView) {
        // The dialog keeps the page count, so if it reports page 3, this requests page 4.
        int value = AccompanyGiftDialog.getDetailPage(dialog) + 1;
        AccompanyGiftDialog.requestGiftDetail(dialog, value);
    }
}

/*
 * Pages the dialog's main gift list from refresh gestures. Pull-to-refresh starts over at page 1,
 * and load-more fetches the next page.
 */
package app.room.accompany.gift;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GiftCountStepListener implements OnRefreshLoadMoreListener {
    public final AccompanyGiftDialog dialog;

    public GiftCountStepListener(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout magicNumberView) {
        dialog.loadMainGifts(1);
    }

    @Override
    public void onLoadMore(RefreshLayout magicNumberView) {
        // The next page is one past the dialog's stored main page, so page 2 leads to a request
        // for page 3.
        int value = AccompanyGiftDialog.getMainPage(dialog) + 1;
        dialog.loadMainGifts(value);
    }
}

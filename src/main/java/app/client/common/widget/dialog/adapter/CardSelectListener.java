package app.client.common.widget.dialog.adapter;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.callback.ValueCallback;

/**
 * Told by a page of the gift pager that the user picked an item: keeps it as the one selection
 * of the pager, refreshes the pages so the others drop theirs, and hands it on.
 */
public class CardSelectListener implements ValueCallback<CardConfigBean> {
    public final VpGiftAdapter2 adapter;

    public CardSelectListener(VpGiftAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onValue(CardConfigBean value) {
        adapter.pendingGift = null;
        adapter.pendingCard = null;
        adapter.pendingBackpackGift = null;
        adapter.pendingLiaoTa = null;
        adapter.pendingCard = value;
        VpGiftAdapter2.accessNotifyPageViews(adapter);
        if (adapter.cardCallback != null) {
            adapter.cardCallback.onValue(value);
        }
    }
}

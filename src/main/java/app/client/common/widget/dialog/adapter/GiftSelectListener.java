package app.client.common.widget.dialog.adapter;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.callback.ValueCallback;

/**
 * Told by a page of the gift pager that the user picked an item: keeps it as the one selection
 * of the pager, refreshes the pages so the others drop theirs, and hands it on.
 */
public class GiftSelectListener implements ValueCallback<GiftBean> {
    public final VpGiftAdapter2 adapter;

    public GiftSelectListener(VpGiftAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onValue(GiftBean value) {
        adapter.pendingGift = null;
        adapter.pendingCard = null;
        adapter.pendingBackpackGift = null;
        adapter.pendingLiaoTa = null;
        adapter.pendingGift = value;
        VpGiftAdapter2.accessNotifyPageViews(adapter);
        if (adapter.giftCallback != null) {
            adapter.giftCallback.onValue(value);
        }
    }
}

package app.client.common.widget.dialog.adapter;

import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.callback.ValueCallback;

/**
 * Told by a page of the gift pager that the user picked an item: keeps it as the one selection
 * of the pager, refreshes the pages so the others drop theirs, and hands it on.
 */
public class LiaoTaSelectListener implements ValueCallback<LiaoTaBean> {
    public final VpGiftAdapter2 adapter;

    public LiaoTaSelectListener(VpGiftAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onValue(LiaoTaBean value) {
        adapter.pendingGift = null;
        adapter.pendingCard = null;
        adapter.pendingBackpackGift = null;
        adapter.pendingLiaoTa = null;
        adapter.pendingLiaoTa = value;
        VpGiftAdapter2.accessNotifyPageViews(adapter);
        if (adapter.liaoTaCallback != null) {
            adapter.liaoTaCallback.onValue(value);
        }
    }
}

package app.common.lib.module.user.model;

import com.renverio.renverio.bean.GiftBean;

/**
 * A gift with how many of it the user holds, and how many of them are picked for an exchange.
 */
public class GiftCountItem {
    private final int count;
    private final GiftBean gift;
    private int selectedCount;

    public GiftCountItem(int count, GiftBean gift) {
        this.count = count;
        this.gift = gift;
    }

    public GiftCountItem(int count, int selectedCount, GiftBean gift) {
        this.count = count;
        this.selectedCount = selectedCount;
        this.gift = gift;
    }

    public int getCount() {
        return count;
    }

    public GiftBean getGift() {
        return gift;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(Integer selectedCount) {
        this.selectedCount = selectedCount == null ? 0 : selectedCount;
    }
}

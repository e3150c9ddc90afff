package app.user.bean;

import com.renverio.renverio.bean.GiftBean;

/**
 * A gift the user may exchange: how many are held, how many are picked, and the gift.
 */
public class GiftExchangeItem {
    private final int count;
    private final int selectedCount;
    private final GiftBean gift;

    public GiftExchangeItem(int count, int selectedCount, GiftBean gift) {
        this.count = count;
        this.selectedCount = selectedCount;
        this.gift = gift;
    }

    public int getCount() {
        return count;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public GiftBean getGift() {
        return gift;
    }
}

package com.renverio.renverio.bean.luckyzodiac;

import com.renverio.renverio.bean.GiftBean;

/**
 * Pairs a GiftBean with a boxed count, both settable.
 */
public class LuckyZodiacItem {
    private GiftBean gift;
    /**
     * Starts at 0, so getCount returns 0 on a fresh item. setCount(null) can still make it null,
     * and then unboxing it would throw.
     */
    private Integer count = 0;

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}

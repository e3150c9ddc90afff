/*
 * Response holding a result gid, a GiftBean that callers may replace through setGift, and an int
 * count that can only be read.
 */
package com.renverio.renverio.bean.luckyzodiac;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public class LuckyZodiacResultBean extends ResponseBean {
    private String gid;
    private GiftBean gift;
    private int count;

    public String getGid() {
        return gid;
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public int getCount() {
        return count;
    }
}

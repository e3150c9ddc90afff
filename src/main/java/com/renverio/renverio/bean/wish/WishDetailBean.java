/*
 * Response for one wish: myCount, maxCount, a float maxPercentPerUser, a current count, an end
 * timestamp as a long, a bought count, a wish card count and an enable flag, plus the result
 * user's data and a gift. Only the result user and the gift have setters, so a caller can fill
 * those in afterwards while the counts stay as received.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public class WishDetailBean extends ResponseBean {
    private int myCount;
    private int maxCount;
    /**
     * A float, unlike the int counts; no method here combines it with maxCount.
     */
    private float maxPercentPerUser;
    private BasicUserInfoBean resultUserData;
    private GiftBean giftData;
    private int currentCount;
    private long endTs;
    private int userBoughtCount;
    private int wishCardCount;
    private boolean isEnable;

    public int getMyCount() {
        return myCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public float getMaxPercentPerUser() {
        return maxPercentPerUser;
    }

    public BasicUserInfoBean getResultUserData() {
        return resultUserData;
    }

    public void setResultUserData(BasicUserInfoBean resultUserData) {
        this.resultUserData = resultUserData;
    }

    public GiftBean getGiftData() {
        return giftData;
    }

    public void setGiftData(GiftBean giftData) {
        this.giftData = giftData;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public long getEndTs() {
        return endTs;
    }

    public int getUserBoughtCount() {
        return userBoughtCount;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    public boolean isEnable() {
        return isEnable;
    }
}

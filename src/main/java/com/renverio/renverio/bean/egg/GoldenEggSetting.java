/*
 * Holds two hammer prices and a wish card count; only the wish card count can be changed through
 * this class, via setWishCardCount.
 */
package com.renverio.renverio.bean.egg;

public class GoldenEggSetting {
    private int normalHammerPrice;
    private int wishCardCount;
    private int magicHammerPrice;

    public int getNormalHammerPrice() {
        return normalHammerPrice;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    public void setWishCardCount(int wishCardCount) {
        this.wishCardCount = wishCardCount;
    }

    public int getMagicHammerPrice() {
        return magicHammerPrice;
    }
}

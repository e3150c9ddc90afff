/*
 * Read-only result of one egg action: icon, name, count, wish card count, a big-reward flag, gift
 * id and message; unset ints default to 0 and the flag to false.
 */
package com.renverio.renverio.bean.egg;

public class GoldenEggResult {
    private String icon;
    private String name;
    private int count;
    private int wishCardCount;
    private boolean isBigReward;
    private String giftId;
    private String msg;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    public boolean isBigReward() {
        return isBigReward;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Holds a lucky-number range as minNum and maxNum; the setters store each value as given, with no
 * ordering between the two.
 */
package com.renverio.renverio.bean.room;

public class RoomLuckyNumSetting {
    private int minNum;
    private int maxNum;

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }
}

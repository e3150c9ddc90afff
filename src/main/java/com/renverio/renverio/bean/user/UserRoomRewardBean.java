/*
 * Read-only values: a coin amount, an enable flag, a rate and a next rate, and today's total; all
 * are int except the flag.
 */
package com.renverio.renverio.bean.user;

public class UserRoomRewardBean {
    private int coin;
    private boolean isRoomRewardEnable;
    private int rate;
    private int nextRate;
    private int todayTotal;

    public int getCoin() {
        return coin;
    }

    public boolean isRoomRewardEnable() {
        return isRoomRewardEnable;
    }

    public int getRate() {
        return rate;
    }

    public int getNextRate() {
        return nextRate;
    }

    public int getTodayTotal() {
        return todayTotal;
    }
}

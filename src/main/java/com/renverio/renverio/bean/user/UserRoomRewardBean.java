package com.renverio.renverio.bean.user;

public class UserRoomRewardBean {
    private int coin;
    private boolean isRoomRewardEnable;
    private String rate;
    private String nextRate;
    private int todayTotal;

    public int getCoin() {
        return coin;
    }

    public boolean isRoomRewardEnable() {
        return isRoomRewardEnable;
    }

    public String getRate() {
        return rate;
    }

    public String getNextRate() {
        return nextRate;
    }

    public int getTodayTotal() {
        return todayTotal;
    }
}

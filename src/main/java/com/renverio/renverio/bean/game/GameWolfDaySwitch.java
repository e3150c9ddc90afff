/*
 * Read-only wolf-game day change: an int day count, a night flag, and a nullable Integer cd.
 */
package com.renverio.renverio.bean.game;

public class GameWolfDaySwitch {
    private int dayCount;
    private boolean isNight;
    private Integer cd;

    public int getDayCount() {
        return dayCount;
    }

    public boolean isNight() {
        return isNight;
    }

    public Integer getCd() {
        return cd;
    }
}

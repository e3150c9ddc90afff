/*
 * Read-only wolf-game record of a user id, an int duration and an int subCoin. It has no setters.
 */
package com.renverio.renverio.bean.game;

public class GameWolfAddSpeakTime {
    private String userid;
    private int duration;
    private int subCoin;

    public String getUserid() {
        return userid;
    }

    public int getDuration() {
        return duration;
    }

    public int getSubCoin() {
        return subCoin;
    }
}

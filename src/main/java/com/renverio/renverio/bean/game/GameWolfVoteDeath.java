/*
 * Read-only wolf-game vote death data: the user id, an isHunter flag, and a nullable Integer cd.
 */
package com.renverio.renverio.bean.game;

public class GameWolfVoteDeath {
    private String userid;
    private boolean isHunter;
    private Integer cd;

    public String getUserid() {
        return userid;
    }

    public boolean isHunter() {
        return isHunter;
    }

    public Integer getCd() {
        return cd;
    }
}

/*
 * Read-only wolf-game check result: a user id, an isWolf flag, and a nullable Integer cd.
 */
package com.renverio.renverio.bean.game;

public class GameWolfSeeUser {
    private String userid;
    private boolean isWolf;
    private Integer cd;

    public String getUserid() {
        return userid;
    }

    public boolean isWolf() {
        return isWolf;
    }

    public Integer getCd() {
        return cd;
    }
}

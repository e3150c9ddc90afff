package com.renverio.renverio.bean.game;

public class GameWolfHunterChoice {
    private int cd;
    private String hunterUid;

    public void setCd(int cd) {
        this.cd = cd;
    }

    public String getHunterUid() {
        return hunterUid;
    }

    public int getCd() {
        return cd;
    }
}

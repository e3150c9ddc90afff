package com.renverio.renverio.bean.game;

public class GameWolfWitchStartChoice {
    private int cd;
    private String wolfKillUid;

    public void setCd(int cd) {
        this.cd = cd;
    }

    public String getWolfKillUid() {
        return wolfKillUid;
    }

    public int getCd() {
        return cd;
    }
}

/*
 * Wolf-game witch turn data: a settable int cd and a read-only wolfKillUid.
 */
package com.renverio.renverio.bean.game;

public class GameWolfWitchStartChoice {
    private int cd;
    private String wolfKillUid;

    public int getCd() {
        return cd;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public String getWolfKillUid() {
        return wolfKillUid;
    }
}

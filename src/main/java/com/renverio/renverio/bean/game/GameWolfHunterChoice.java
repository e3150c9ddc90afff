/*
 * Wolf-game hunter choice data with a hunter uid and a primitive int cd. Being primitive, the cd
 * defaults to 0 rather than null.
 */
package com.renverio.renverio.bean.game;

public class GameWolfHunterChoice {
    private int cd;
    private String hunterUid;

    public int getCd() {
        return cd;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public String getHunterUid() {
        return hunterUid;
    }

    public void setHunterUid(String hunterUid) {
        this.hunterUid = hunterUid;
    }
}

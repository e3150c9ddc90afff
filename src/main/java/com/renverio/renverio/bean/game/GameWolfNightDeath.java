/*
 * Read-only wolf-game night result: the uids that died, a hunter uid, and a boxed cd that stays
 * null when unset.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfNightDeath {
    private List<String> deathUids;
    private String hunterUid;
    private Integer cd;

    public List<String> getDeathUids() {
        return deathUids;
    }

    public String getHunterUid() {
        return hunterUid;
    }

    public Integer getCd() {
        return cd;
    }
}

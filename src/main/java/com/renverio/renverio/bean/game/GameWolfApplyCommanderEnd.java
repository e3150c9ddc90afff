/*
 * Wolf-game data listing applicant uids and a cd. The cd is an Integer rather than an int, so it
 * reads null when never assigned.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfApplyCommanderEnd {
    private List<String> applyUids;
    private Integer cd;

    public List<String> getApplyUids() {
        return applyUids;
    }

    public void setApplyUids(List<String> applyUids) {
        this.applyUids = applyUids;
    }

    public Integer getCd() {
        return cd;
    }
}

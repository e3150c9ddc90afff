/*
 * Read-only wolf-vote result: the kill uid and a nullable Integer cd.
 */
package com.renverio.renverio.bean.game;

public class GameWolfWolfVoteEnd {
    private String killUid;
    private Integer cd;

    public String getKillUid() {
        return killUid;
    }

    public Integer getCd() {
        return cd;
    }
}

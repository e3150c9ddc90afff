/*
 * Wolf-game vote start data: an int cd and two uid lists, one for who may vote and one for who may
 * be voted for. The setters store the given list references as they are, so later changes to those
 * lists show through here.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfVoteStart {
    private int cd;
    private List<String> canVoteUids;
    private List<String> canBeVoteUids;

    public int getCd() {
        return cd;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public void setCanVoteUids(List<String> canVoteUids) {
        this.canVoteUids = canVoteUids;
    }

    public List<String> getCanBeVoteUids() {
        return canBeVoteUids;
    }

    public void setCanBeVoteUids(List<String> canBeVoteUids) {
        this.canBeVoteUids = canBeVoteUids;
    }
}

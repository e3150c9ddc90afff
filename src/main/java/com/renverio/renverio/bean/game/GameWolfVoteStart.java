package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfVoteStart {
    private int cd;
    private List<String> canVoteUids;
    private List<String> canBeVoteUids;

    public void setCd(int cd) {
        this.cd = cd;
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public List<String> getCanBeVoteUids() {
        return canBeVoteUids;
    }

    public int getCd() {
        return cd;
    }
}

package com.renverio.renverio.bean.game;

import java.util.List;

public class GameSpyCmdStartVoteBean extends GameSpyCmdBaseBean {
    private List canVoteUids;

    public List getCanVoteUids() {
        return canVoteUids;
    }

    public void setCanVoteUids(List canVoteUids) {
        this.canVoteUids = canVoteUids;
    }
}

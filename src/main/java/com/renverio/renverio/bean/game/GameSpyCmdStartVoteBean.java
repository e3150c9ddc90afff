/*
 * Spy-game command data holding the uids allowed to vote. setCanVoteUids stores the given list
 * reference as it is.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameSpyCmdStartVoteBean extends GameSpyCmdBaseBean {
    private List<String> canVoteUids;

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public void setCanVoteUids(List<String> canVoteUids) {
        this.canVoteUids = canVoteUids;
    }
}

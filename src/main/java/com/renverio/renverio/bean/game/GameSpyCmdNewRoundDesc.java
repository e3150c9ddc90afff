/*
 * Spy-game round data: the round number, the uids allowed to describe, and an isPk flag. It has no
 * setters, so nothing in this class changes them.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameSpyCmdNewRoundDesc extends GameSpyCmdBaseBean {
    private int round;
    private List<String> canDescUids;
    private boolean isPk;

    public int getRound() {
        return round;
    }

    public List<String> getCanDescUids() {
        return canDescUids;
    }

    public boolean isPk() {
        return isPk;
    }
}

/*
 * Seat lock change: a position and a lock value, both strings.
 */
package com.renverio.renverio.bean.game;

public class GameCmdLockSeatBean {
    private String pos;
    private String lock;

    public String getPos() {
        return pos;
    }

    public String getLock() {
        return lock;
    }
}

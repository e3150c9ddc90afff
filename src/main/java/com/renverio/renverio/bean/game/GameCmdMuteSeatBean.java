/*
 * Seat mute change: a string position and an int state, both read-only.
 */
package com.renverio.renverio.bean.game;

public class GameCmdMuteSeatBean {
    private String pos;
    private int state;

    public String getPos() {
        return pos;
    }

    public int getState() {
        return state;
    }
}

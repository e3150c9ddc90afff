/*
 * Seat change carrying the source and target positions as strings, both read-only.
 */
package com.renverio.renverio.bean.game;

public class GameCmdChangeSeatBean {
    private String fromPos;
    private String toPos;

    public String getFromPos() {
        return fromPos;
    }

    public String getToPos() {
        return toPos;
    }
}

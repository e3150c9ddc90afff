/*
 * Holds pinUids as one string, not a list, read-only.
 */
package com.renverio.renverio.bean.game;

public class GameCmdPkBean {
    private String pinUids;

    public String getPinUids() {
        return pinUids;
    }
}

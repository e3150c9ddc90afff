/*
 * Someone leaving a seat: the position, the user id and a reason string, all read-only.
 */
package com.renverio.renverio.bean.game;

public class GameCmdLeaveSeatBean {
    private String pos;
    private String userid;
    private String reason;

    public String getPos() {
        return pos;
    }

    public String getUserid() {
        return userid;
    }

    public String getReason() {
        return reason;
    }
}

/*
 * A read-only seat state event holding a userid, a state string, the pos string and a fromUid id.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatState {
    private String userid;
    private String state;
    private String pos;
    private String fromUid;

    public String getUserid() {
        return userid;
    }

    public String getState() {
        return state;
    }

    public String getPos() {
        return pos;
    }

    public String getFromUid() {
        return fromUid;
    }
}

/*
 * A read-only seat leave event holding the pos string, a userid, a fromUid id and a reason string.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatLeave {
    private String pos;
    private String fromUid;
    private String userid;
    private String reason;

    public String getPos() {
        return pos;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getUserid() {
        return userid;
    }

    public String getReason() {
        return reason;
    }
}

/*
 * A read-only seat move holding fromPos and toPos as strings and a pushByUid id.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatChange {
    private String fromPos;
    private String toPos;
    private String pushByUid;

    public String getFromPos() {
        return fromPos;
    }

    public String getToPos() {
        return toPos;
    }

    public String getPushByUid() {
        return pushByUid;
    }
}

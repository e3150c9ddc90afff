/*
 * A read-only seat lock event holding the lock value and pos as strings, plus a fromUid.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatLock {
    private String lock;
    private String pos;
    private String fromUid;

    public String getLock() {
        return lock;
    }

    public String getPos() {
        return pos;
    }

    public String getFromUid() {
        return fromUid;
    }
}

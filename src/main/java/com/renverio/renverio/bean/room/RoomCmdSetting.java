/*
 * A read-only settings event pairing a RoomInfo with a fromUid id.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSetting {
    private RoomInfo settings;
    private String fromUid;

    public RoomInfo getSettings() {
        return settings;
    }

    public String getFromUid() {
        return fromUid;
    }
}

/*
 * Response to opening a room, with roomid and roomId held separately; each getter returns only its
 * own field.
 */
package com.renverio.renverio.bean;

public class OpenRoomBean extends ResponseBean {
    private String roomid;
    private String roomId;

    public String getRoomid() {
        return roomid;
    }

    public String getRoomId() {
        return roomId;
    }
}

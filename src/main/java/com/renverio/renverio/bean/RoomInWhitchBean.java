/*
 * Response carrying one roomid string on top of the shared status fields.
 */
package com.renverio.renverio.bean;

public class RoomInWhitchBean extends ResponseBean {
    private String roomid;

    public String getRoomid() {
        return roomid;
    }
}

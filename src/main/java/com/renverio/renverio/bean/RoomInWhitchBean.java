package com.renverio.renverio.bean;

public class RoomInWhitchBean {
    private String roomid;

    public String getRoomid() {
        return roomid;
    }
}

package com.renverio.renverio.bean.family;

public class FamilyRoomBean {
    private String head;
    private int type;
    private String roomid;

    public String getHead() {
        return head;
    }

    public int getType() {
        return type;
    }

    public String getRoomid() {
        return roomid;
    }
}

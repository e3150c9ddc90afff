/*
 * One room linked to a family, given by head, type and room id strings, all read-only.
 */
package com.renverio.renverio.bean.family;

public class FamilyRoomBean {
    private String head;
    private String type;
    private String roomid;

    public String getHead() {
        return head;
    }

    public String getType() {
        return type;
    }

    public String getRoomid() {
        return roomid;
    }
}

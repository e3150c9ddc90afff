/*
 * Holds a room id and an owner head string; only the two-argument constructor sets them, while the
 * no-argument one leaves both null.
 */
package com.renverio.renverio.bean;

public class RoomMainItem {
    private String roomId;
    private String ownerHead;

    public RoomMainItem() {
    }

    public RoomMainItem(String roomId, String ownerHead) {
        this.roomId = roomId;
        this.ownerHead = ownerHead;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOwnerHead() {
        return ownerHead;
    }
}

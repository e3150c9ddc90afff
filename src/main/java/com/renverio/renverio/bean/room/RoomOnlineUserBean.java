/*
 * Read-only description of a room and a user shown with it: city, room name and type, nickname,
 * head and head frame, a vip number, an isWoman flag, an online user count and a password flag.
 */
package com.renverio.renverio.bean.room;

public class RoomOnlineUserBean {
    private String city;
    private String roomName;
    private String nickname;
    private int vip;
    private boolean isWoman;
    private int onlineUserCount;
    private String head;
    private String headFrame;
    /**
     * Primitive, so a new instance reads false here, unlike RoomInfo, whose password flag is a
     * Boolean that can be null.
     */
    private boolean isPassword;
    private String roomType;

    public String getCity() {
        return city;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVip() {
        return vip;
    }

    public boolean isWoman() {
        return isWoman;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public String getRoomType() {
        return roomType;
    }
}

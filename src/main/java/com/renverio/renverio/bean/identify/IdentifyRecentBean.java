/*
 * Read-only entry for a recent user: id, head and head frame strings, a nickname, an int vip, a
 * woman flag, a tip message, a long time, an in-room flag with its RoomDataBean, and a title.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.RoomDataBean;

public class IdentifyRecentBean {
    private String _id;
    private String head;
    private String headFrame;
    private String nickname;
    private int vip;
    private boolean isWoman;
    private String tipMsg;
    private long time;
    private boolean isInRoom;
    /**
     * Read alongside isInRoom, but nothing here ties the two together. A caller may see isInRoom
     * false with roomData present, or true with roomData null.
     */
    private RoomDataBean roomData;
    private String title;

    public String get_id() {
        return _id;
    }

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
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

    public String getTipMsg() {
        return tipMsg;
    }

    public long getTime() {
        return time;
    }

    public boolean isInRoom() {
        return isInRoom;
    }

    public RoomDataBean getRoomData() {
        return roomData;
    }

    public String getTitle() {
        return title;
    }
}

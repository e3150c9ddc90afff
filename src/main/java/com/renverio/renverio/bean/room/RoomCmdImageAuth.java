/*
 * A read-only notice naming a userid, a fromUid and an int imgAuthExpireAt value.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdImageAuth {
    private String userid;
    private int imgAuthExpireAt;
    private String fromUid;

    public String getUserid() {
        return userid;
    }

    public int getImgAuthExpireAt() {
        return imgAuthExpireAt;
    }

    public String getFromUid() {
        return fromUid;
    }
}

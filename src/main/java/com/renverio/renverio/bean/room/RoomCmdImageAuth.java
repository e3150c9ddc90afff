package com.renverio.renverio.bean.room;

public class RoomCmdImageAuth {
    private String userid;
    private long imgAuthExpireAt;
    private String fromUid;

    public String getUserid() {
        return userid;
    }

    public long getImgAuthExpireAt() {
        return imgAuthExpireAt;
    }

    public String getFromUid() {
        return fromUid;
    }
}

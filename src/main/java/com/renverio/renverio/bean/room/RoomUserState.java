package com.renverio.renverio.bean.room;

public class RoomUserState {
    private boolean isManager;
    private boolean isBlack;
    private Integer shutUpExpireAt;
    private long imgAuthExpireAt;
    private String userid;
    private String fromUid;
    private boolean isShutUp;

    public boolean isManager() {
        return isManager;
    }

    public boolean getManager() {
        return isManager;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public boolean getBlack() {
        return isBlack;
    }

    public Integer getShutUpExpireAt() {
        return shutUpExpireAt;
    }

    public long getImgAuthExpireAt() {
        return imgAuthExpireAt;
    }

    public String getUserid() {
        return userid;
    }

    public String getFromUid() {
        return fromUid;
    }

    public boolean isShutUp() {
        return isShutUp;
    }
}

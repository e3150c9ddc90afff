package com.renverio.renverio.bean.room;

public class RoomUserState {
    private boolean isManager;
    private boolean isBlack;
    private Integer manager;
    private Integer black;
    private Integer shutUpExpireAt;
    private long imgAuthExpireAt;
    private String userid;
    private String fromUid;
    private boolean isShutUp;

    public boolean isManager() {
        return isManager;
    }

    public Integer getManager() {
        return manager;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public Integer getBlack() {
        return black;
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

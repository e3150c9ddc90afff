/*
 * Read-only state of a user in a room: user and source ids, a shut-up flag and expiry, an
 * image-auth expiry, and manager and black markers.
 */
package com.renverio.renverio.bean.room;

public class RoomUserState {
    /**
     * Integer, so it can be null, while imgAuthExpireAt is a primitive that reads 0 when unset.
     */
    private Integer shutUpExpireAt;
    private int imgAuthExpireAt;
    private String userid;
    private String fromUid;
    private boolean isShutUp;
    private Integer manager;
    private Integer black;

    public Integer getShutUpExpireAt() {
        return shutUpExpireAt;
    }

    public int getImgAuthExpireAt() {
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

    public Integer getManager() {
        return manager;
    }

    public Integer getBlack() {
        return black;
    }

    /**
     * Null-safe: only a manager value of exactly 1 is true, so null, 0 and 2 all give false;
     * isBlack applies the same rule to black.
     */
    public boolean isManager() {
        return manager != null && manager == 1;
    }

    public boolean isBlack() {
        return black != null && black == 1;
    }
}

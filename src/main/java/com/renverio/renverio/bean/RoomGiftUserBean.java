/*
 * Mutable pairing of a position number and a user's basic info.
 */
package com.renverio.renverio.bean;

public class RoomGiftUserBean {
    /**
     * Defaults to -1, so a caller can tell that setPosition was never called.
     */
    private int position = -1;
    private BasicUserInfoBean user;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public void setUser(BasicUserInfoBean user) {
        this.user = user;
    }
}

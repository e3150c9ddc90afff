/*
 * Carries a friend flag and an account. The flag is fixed at construction; account is set later
 * through setAccount and is null until then.
 */
package com.renverio.renverio.bean;

public class EventFriendStateData {
    private String account;
    private boolean isFriend;

    public EventFriendStateData() {
    }

    public EventFriendStateData(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isFriend() {
        return isFriend;
    }
}

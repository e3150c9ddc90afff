package com.renverio.renverio.bean;

public class EventFriendStateData {
    private String account;
    private boolean isFriend;

    public EventFriendStateData(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public String getAccount() {
        return account;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

package com.renverio.renverio.bean;

public class FollowUserBean {
    private boolean isEachOther;

    public boolean isEachOther() {
        return isEachOther;
    }
}

package com.renverio.renverio.bean;

public class IsFollowBean extends ResponseBean {
    private boolean isFollow;

    public boolean isFollow() {
        return isFollow;
    }
}

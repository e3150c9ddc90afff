package com.renverio.renverio.bean;

public class IsFollowBean extends ResponseBean {
    private boolean follow;

    public boolean isFollow() {
        return follow;
    }
}

package com.renverio.renverio.bean;

public class ApplyFriendBean {
    private String _id;

    public String get_id() {
        return _id;
    }
}

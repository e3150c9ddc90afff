package com.renverio.renverio.bean;

public class RoomDataBean {
    private String _id;
    private boolean isPassword;
    private String type;

    public String get_id() {
        return _id;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public String getType() {
        return type;
    }
}

/*
 * A record with an id, a description, a text, a state string, an integer invalidType and a long
 * time.
 */
package com.renverio.renverio.bean.user;

public class UserViolationBean {
    private String _id;
    private String desc;
    private String text;
    private String state;
    private int invalidType;
    private long time;

    public String get_id() {
        return _id;
    }

    public String getDesc() {
        return desc;
    }

    public String getText() {
        return text;
    }

    public String getState() {
        return state;
    }

    /**
     * This is the only setter, so a caller can change the state locally while every other field
     * stays as received.
     */
    public void setState(String state) {
        this.state = state;
    }

    public int getInvalidType() {
        return invalidType;
    }

    public long getTime() {
        return time;
    }
}

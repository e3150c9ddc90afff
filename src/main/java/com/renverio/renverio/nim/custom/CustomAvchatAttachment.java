/*
 * Call record whose fields Gson writes out through the base class, using each field's name as its
 * JSON key.
 */
package com.renverio.renverio.nim.custom;

/**
 * A call record: audio or video, its last state and its length.
 */
public class CustomAvchatAttachment extends CustomAttachment {

    private String type;

    /**
     * The primitives state and duration are always written, as 0 when never set, while a null type
     * is left out.
     */
    private int state;

    private long duration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

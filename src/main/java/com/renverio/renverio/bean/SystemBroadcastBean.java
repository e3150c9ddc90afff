/*
 * Read-only broadcast record with a title, content, a jumpType and jumpValue pair, an int image
 * and a long time; with no setters or constructor arguments, its fields stay null or zero unless
 * assigned reflectively.
 */
package com.renverio.renverio.bean;

public class SystemBroadcastBean {
    private String title;
    private String content;
    private String jumpType;
    private String jumpValue;
    private int image;
    private long time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public int getImage() {
        return image;
    }

    public long getTime() {
        return time;
    }
}

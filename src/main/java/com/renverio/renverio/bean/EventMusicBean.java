/*
 * Holds a path with two progress values, a float and a long. Each setter stores its value on its
 * own, so nothing keeps the two progress values consistent.
 */
package com.renverio.renverio.bean;

public class EventMusicBean {
    private float progressFloat;
    private String path;
    private long progress;

    public float getProgressFloat() {
        return progressFloat;
    }

    public void setProgressFloat(float progressFloat) {
        this.progressFloat = progressFloat;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}

package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class MusicBean {
    @Id(assignable = true)
    long id;
    String _id;
    String singer;
    String name;
    String md5value;
    long seconds;
    String localPath;
    long size;
    int state;
    boolean isScan;
    @Transient
    private float progress;
    @Transient
    private boolean isSelect;
    @Transient
    private String uploaderName;

    public long getSeconds() {
        return seconds;
    }

    public String getMd5value() {
        return md5value;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getSize() {
        return size;
    }

    public String get_id() {
        return _id;
    }

    public void setScan(boolean isScan) {
        this.isScan = isScan;
    }

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public boolean isScan() {
        return isScan;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setMd5value(String md5value) {
        this.md5value = md5value;
    }

    public void setId(long id) {
        this.id = id;
    }
}

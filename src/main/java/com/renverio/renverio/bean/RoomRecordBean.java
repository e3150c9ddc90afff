/*
 * ObjectBox entity storing a recording's name, file path, duration and creation time, with a
 * setter and getter for each.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class RoomRecordBean {
    /**
     * assignable = true lets code put an object under an id it chooses itself instead of only
     * ObjectBox-assigned ones. The field has no accessor here, so it is reached through package
     * access.
     */
    @Id(assignable = true)
    long id;
    String name;
    String path;
    long duration;
    long createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

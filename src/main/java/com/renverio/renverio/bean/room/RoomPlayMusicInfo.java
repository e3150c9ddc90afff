/*
 * Describes one playback: id, folderId, the user's name and head, a type, an optional startTime
 * and a duration. The type can only be read back through isTrendVoice.
 */
package com.renverio.renverio.bean.room;

public class RoomPlayMusicInfo {
    private String id;
    private String folderId;
    private String userName;
    private String userHead;
    private int type;
    /**
     * Integer wrapper, so getStartTime can return null; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer startTime;
    private int duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    /**
     * Any value other than 1 makes isTrendVoice false, for example 2 as well as 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** A voice trend's play (buildPlayInfo gives it type 1), not a song's (type 0). */
    public boolean isTrendVoice() {
        return type == 1;
    }
}

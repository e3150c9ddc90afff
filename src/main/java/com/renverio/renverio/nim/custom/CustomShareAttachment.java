/*
 * Shared-item message with ten string fields that the base class's toJson writes with Gson under
 * their own names. Because every field is a String and Gson omits nulls by default, only the
 * fields that were actually set appear in the JSON.
 */
package com.renverio.renverio.nim.custom;

/**
 * A shared room, trend or web page.
 */
public class CustomShareAttachment extends CustomAttachment {

    /**
     * id and sid are separate keys, and renaming either one changes the JSON that a receiver
     * reads.
     */
    private String id;

    private String sid;

    private String type;

    private String roomType;

    /**
     * roomPrivate and roomType are strings rather than a boolean or a number, so they are written
     * as quoted text.
     */
    private String roomPrivate;

    private String name;

    private String title;

    private String des;

    private String avatar;

    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomPrivate() {
        return roomPrivate;
    }

    public void setRoomPrivate(String roomPrivate) {
        this.roomPrivate = roomPrivate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

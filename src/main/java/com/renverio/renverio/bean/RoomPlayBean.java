/*
 * Playlist item that can nest more items of the same type in subList, forming a tree. isFolder and
 * folderId are read-only values from the data. It also carries md5, state, an owner userid and
 * userData, name, head, order and duration, several of them with setters so a caller can fill
 * these fields in locally. RoomPlayListBean holds a list of these.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomPlayBean {
    private String _id;
    private String md5;
    /**
     * Null until it is set or deserialized, so a recursive walk must check each level before
     * descending.
     */
    private List<RoomPlayBean> subList;
    private String state;
    private String folderId;
    private boolean isFolder;
    private String userid;
    private BasicUserInfoBean userData;
    private String name;
    private boolean isFromeVoiceCard;
    private String fromType;
    private String head;
    private int order;
    private long duration;

    public String get_id() {
        return _id;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<RoomPlayBean> getSubList() {
        return subList;
    }

    public void setSubList(List<RoomPlayBean> subList) {
        this.subList = subList;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFolderId() {
        return folderId;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFromeVoiceCard() {
        return isFromeVoiceCard;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getOrder() {
        return order;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

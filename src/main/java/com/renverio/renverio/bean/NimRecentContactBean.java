package com.renverio.renverio.bean;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NimRecentContactBean {
    private String contactId;
    private SessionTypeEnum sessionType;
    private boolean isFriend;
    private long time;
    private BasicUserInfoBean userInfoBean;
    private String fromAccount;
    private NotificationAttachment attachment;
    private int unreadCount;

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public long getTime() {
        return time;
    }

    public void setUserInfoBean(BasicUserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public NotificationAttachment getAttachment() {
        return attachment;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }
}

// Stand-in for the NetEase IM SDK's recent-contact record: the latest message and unread count of one session.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class LocalRecentContact implements RecentContact {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage message;
    int unreadCount;
    long time;
    private long tag;
    private Map<String, Object> extension;

    LocalRecentContact(String contactId, SessionTypeEnum sessionType, long time) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.time = time;
    }

    void setMessage(IMMessage message) {
        this.message = message;
        this.time = message == null ? time : message.getTime();
    }

    IMMessage getMessage() {
        return message;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return message == null ? null : message.getFromAccount();
    }

    @Override
    public String getFromNick() {
        return message == null ? null : message.getFromNick();
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return message == null ? null : message.getUuid();
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return message == null ? MsgTypeEnum.undef : message.getMsgType();
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return message == null ? MsgStatusEnum.success : message.getStatus();
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return message == null ? "" : message.getContent();
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return message == null ? null : message.getAttachment();
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}

/*
 * Own copy of a nimlib RecentContact that adds two values the interface lacks: a friend flag and
 * basic user info. clone takes a snapshot of every interface field, so later reads come from this
 * bean and not from the source. The extras are filled afterwards through setFriend and
 * setUserInfoBean.
 */
package com.renverio.renverio.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.Map;

public class NimRecentContactBean implements RecentContact {
    private String contactId;
    private String fromAccount;
    private String fromNick;
    private SessionTypeEnum sessionType;
    private String recentMessageId;
    private MsgTypeEnum msgType;
    private MsgStatusEnum msgStatus;
    private int unreadCount;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private long tag;
    private Map<String, Object> extension;
    private boolean isFriend;
    private BasicUserInfoBean userInfoBean;

    /**
     * Copies one of the SDK's recent contacts, so that the list can carry the friend flag and the
     * user info that the server adds.
     */
    public static NimRecentContactBean clone(RecentContact contact) {
        // A fresh bean starts with isFriend false and userInfoBean null, and clone leaves both
        // that way; a null contact throws NullPointerException at the first getter.
        NimRecentContactBean bean = new NimRecentContactBean();
        bean.contactId = contact.getContactId();
        bean.fromAccount = contact.getFromAccount();
        bean.fromNick = contact.getFromNick();
        bean.sessionType = contact.getSessionType();
        bean.recentMessageId = contact.getRecentMessageId();
        bean.msgType = contact.getMsgType();
        bean.msgStatus = contact.getMsgStatus();
        bean.unreadCount = contact.getUnreadCount();
        bean.content = contact.getContent();
        bean.time = contact.getTime();
        // attachment and extension keep the objects that the source's getters return; no copy is
        // made here.
        bean.attachment = contact.getAttachment();
        bean.tag = contact.getTag();
        bean.extension = contact.getExtension();
        return bean;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    /**
     * False unless setFriend was called after clone.
     */
    public boolean isFriend() {
        return isFriend;
    }

    public BasicUserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public void setFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public void setUserInfoBean(BasicUserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}

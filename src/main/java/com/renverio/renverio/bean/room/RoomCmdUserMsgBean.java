/*
 * A direct user message command with cmd fixed at "sendMsgToUser". The caller sets userid and a
 * msgBody of any type, held as Object, and fromUid can only be read.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdUserMsgBean {
    private String cmd = "sendMsgToUser";
    private Object msgBody;
    private String userid;
    private String fromUid;

    public Object getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(Object msgBody) {
        this.msgBody = msgBody;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFromUid() {
        return fromUid;
    }
}

/*
 * A room message command with cmd fixed at "roomMsg". The caller sets roomid and the RoomMsgBean
 * body, and fromUid can only be read.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomMsgBean;

public class RoomCmdMsgBean {
    private String cmd = "roomMsg";
    private String roomid;
    private RoomMsgBean msgBody;
    private String fromUid;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public RoomMsgBean getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(RoomMsgBean msgBody) {
        this.msgBody = msgBody;
    }

    public String getFromUid() {
        return fromUid;
    }
}

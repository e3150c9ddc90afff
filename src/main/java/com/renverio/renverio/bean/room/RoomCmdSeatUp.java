/*
 * A read-only seat up event holding the pos string, the seated RoomUserInfoBean and two ids,
 * pushByUid and fromUid.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdSeatUp {
    private String pos;
    private RoomUserInfoBean user;
    private String pushByUid;
    private String fromUid;

    public String getPos() {
        return pos;
    }

    public RoomUserInfoBean getUser() {
        return user;
    }

    public String getPushByUid() {
        return pushByUid;
    }

    public String getFromUid() {
        return fromUid;
    }
}

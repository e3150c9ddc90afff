/*
 * A request and reply for a user state lookup. The caller sets roomid, userid and the list of
 * keys, then reads the RoomUserState answer from data.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomCmdGetUserStateBean {
    /**
     * cmd is fixed at "getUserState" and has no setter.
     */
    private String cmd = "getUserState";
    private RoomUserState data;
    private String roomid;
    private String userid;
    private List<String> keys;

    public RoomUserState getData() {
        return data;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}

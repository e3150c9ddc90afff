package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class RoomCmdSeatUp {
    private String pos;
    private BasicUserInfoBean user;
    private String pushByUid;
    private String fromUid;

    public String getPos() {
        return pos;
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public String getPushByUid() {
        return pushByUid;
    }

    public String getFromUid() {
        return fromUid;
    }
}

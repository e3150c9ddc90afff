/*
 * A read-only join event carrying the joining RoomUserInfoBean.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdJoinBean {
    private RoomUserInfoBean user;

    public RoomUserInfoBean getUser() {
        return user;
    }
}

/*
 * A room command whose constructor fixes cmd to "roomShutupList", with a list of RoomUserInfoBean
 * users.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomCmdShutUpUsersBean extends RoomCmdBaseBean {
    private List<RoomUserInfoBean> list;

    public RoomCmdShutUpUsersBean() {
        super("roomShutupList");
    }

    public List<RoomUserInfoBean> getList() {
        return list;
    }
}

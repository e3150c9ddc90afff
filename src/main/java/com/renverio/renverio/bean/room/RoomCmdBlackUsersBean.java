/*
 * A room command whose constructor fixes cmd to "roomBlacklist", with a list of RoomUserInfoBean
 * users.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomCmdBlackUsersBean extends RoomCmdBaseBean {
    private List<RoomUserInfoBean> list;

    public RoomCmdBlackUsersBean() {
        super("roomBlacklist");
    }

    public List<RoomUserInfoBean> getList() {
        return list;
    }
}

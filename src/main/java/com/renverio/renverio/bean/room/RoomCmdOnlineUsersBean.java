/*
 * A request and reply for online users, with cmd fixed at "roomUsers". The caller sets roomid,
 * page and pageSize, then reads the RoomUserInfoBean list and totalCount.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomCmdOnlineUsersBean {
    private String cmd = "roomUsers";
    private List<RoomUserInfoBean> list;
    private int totalCount;
    private String roomid;
    /**
     * An unset page or pageSize stays 0.
     */
    private int page;
    private int pageSize;

    public List<RoomUserInfoBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

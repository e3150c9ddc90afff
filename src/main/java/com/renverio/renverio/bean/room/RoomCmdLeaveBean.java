/*
 * A read-only leave event holding the leaving userid, a list of recently joined BasicUserInfoBean
 * users and the int onlineCount.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class RoomCmdLeaveBean {
    private String userid;
    private List<BasicUserInfoBean> recentJoinUsers;
    private int onlineCount;

    public String getUserid() {
        return userid;
    }

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }

    public int getOnlineCount() {
        return onlineCount;
    }
}

/*
 * A read-only lottery event holding an int cd, two RoomUserInfoBean lists (luckUsers and
 * showUsers), an int totalUser and the creator as a BasicUserInfoBean. Unfilled ints read as 0 and
 * unfilled lists as null.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomCmdLottery {
    private int cd;
    private List<RoomUserInfoBean> luckUsers;
    private List<RoomUserInfoBean> showUsers;
    private int totalUser;
    private BasicUserInfoBean creator;

    public int getCd() {
        return cd;
    }

    public List<RoomUserInfoBean> getLuckUsers() {
        return luckUsers;
    }

    public List<RoomUserInfoBean> getShowUsers() {
        return showUsers;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public BasicUserInfoBean getCreator() {
        return creator;
    }
}

package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class RoomCmdSingGiftBean {
    private boolean isClear;
    private BasicUserInfoBean topGiftUser;
    private List recentGiftUsers;

    public boolean isClear() {
        return isClear;
    }

    public BasicUserInfoBean getTopGiftUser() {
        return topGiftUser;
    }

    public List getRecentGiftUsers() {
        return recentGiftUsers;
    }
}

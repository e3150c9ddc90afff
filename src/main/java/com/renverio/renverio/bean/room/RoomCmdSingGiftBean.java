/*
 * A read-only event holding an isClear flag, a top BasicUserInfoBean and an array of recent
 * RoomUserInfoBean users.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdSingGiftBean {
    private boolean isClear;
    private BasicUserInfoBean topGiftUser;
    private RoomUserInfoBean[] recentGiftUsers;

    public boolean isClear() {
        return isClear;
    }

    public BasicUserInfoBean getTopGiftUser() {
        return topGiftUser;
    }

    /**
     * Returns the stored array itself, so changes made through it alter this bean.
     */
    public RoomUserInfoBean[] getRecentGiftUsers() {
        return recentGiftUsers;
    }
}

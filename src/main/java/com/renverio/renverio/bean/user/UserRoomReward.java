/*
 * Response combining a UserRoomRewardBean and a UserRoomUnionBean, each readable only through its
 * getter.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

public class UserRoomReward extends ResponseBean {
    private UserRoomRewardBean roomRewardData;
    private UserRoomUnionBean unionData;

    public UserRoomRewardBean getRoomRewardData() {
        return roomRewardData;
    }

    public UserRoomUnionBean getUnionData() {
        return unionData;
    }
}

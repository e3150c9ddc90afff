/*
 * A read-only event holding a gameType, a boxed randomValue that may be null, and a
 * RoomUserInfoBean.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdRandomValue {
    private String gameType;
    private Integer randomValue;
    private RoomUserInfoBean userData;

    public String getGameType() {
        return gameType;
    }

    public Integer getRandomValue() {
        return randomValue;
    }

    public RoomUserInfoBean getUserData() {
        return userData;
    }
}

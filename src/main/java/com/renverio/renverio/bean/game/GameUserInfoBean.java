/*
 * Adds two flags to RoomUserInfoBean. Only isMuteWitSelf is exposed through a getter.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class GameUserInfoBean extends RoomUserInfoBean {
    private boolean isWoman;
    private boolean isMuteWitSelf;

    public boolean isMuteWitSelf() {
        return isMuteWitSelf;
    }
}

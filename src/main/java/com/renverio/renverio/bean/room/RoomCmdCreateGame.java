/*
 * Extends GameRoomBean with a read-only gameType string.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.game.GameRoomBean;

public class RoomCmdCreateGame extends GameRoomBean {
    private String gameType;

    public String getGameType() {
        return gameType;
    }
}

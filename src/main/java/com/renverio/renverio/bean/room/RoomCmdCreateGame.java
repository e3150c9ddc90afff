package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.game.GameRoomBean;

public class RoomCmdCreateGame extends GameRoomBean {
    private int gameType;

    public int getGameType() {
        return gameType;
    }
}

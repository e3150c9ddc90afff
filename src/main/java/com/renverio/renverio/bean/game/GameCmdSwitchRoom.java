/*
 * Names a room to switch to by its id and type, both read-only strings.
 */
package com.renverio.renverio.bean.game;

public class GameCmdSwitchRoom {
    private String roomId;
    private String roomType;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomType() {
        return roomType;
    }
}

package com.renverio.renverio.bean.game;

public class GameRoomBean {
    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}

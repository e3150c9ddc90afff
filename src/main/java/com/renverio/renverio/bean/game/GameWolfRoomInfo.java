package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameWolfRoomInfo extends GameRoomInfo {
    private Map<String, GameWolfSeatBean> seats;
    private int dayCount;
    private Map<String, Integer> roleCountDict;

    public GameWolfRoomInfo() {
    }

    public GameWolfRoomInfo(boolean empty) {
        super(empty);
    }

    public Map<String, GameWolfSeatBean> getSeats() {
        return seats;
    }

    public int getDayCount() {
        return dayCount;
    }

    public Map<String, Integer> getRoleCountDict() {
        return roleCountDict;
    }
}

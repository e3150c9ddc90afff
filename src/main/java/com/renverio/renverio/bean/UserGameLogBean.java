package com.renverio.renverio.bean;

import java.util.List;

public class UserGameLogBean {
    private String winnerUids;
    private String game;
    private long time;
    private List allUids;
    private List playUids;

    public String getWinnerUids() {
        return winnerUids;
    }

    public String getGame() {
        return game;
    }

    public long getTime() {
        return time;
    }

    public List getAllUids() {
        return allUids;
    }

    public List getPlayUids() {
        return playUids;
    }
}

/*
 * Read-only record of one game log entry holding a game name, a long time, winnerUids as a single
 * String, and allUids and playUids as lists, with no setters.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class UserGameLogBean {
    private String winnerUids;
    private String game;
    private long time;
    private List<String> allUids;
    private List<String> playUids;

    public String getWinnerUids() {
        return winnerUids;
    }

    public String getGame() {
        return game;
    }

    public long getTime() {
        return time;
    }

    public List<String> getAllUids() {
        return allUids;
    }

    public List<String> getPlayUids() {
        return playUids;
    }
}

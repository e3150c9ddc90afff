/*
 * Snapshot of a spy-game room built on GameRoomInfo: seats keyed by string, the stage and current
 * turn, the description order and method, the uids allowed to describe and to vote, a vote map and
 * the per-turn description history. Only descOrder and descMethod have setters; every other field
 * is read-only here. The per-turn history is kept in nested TurnDescInfo entries.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameSpyRoomInfoBean extends GameRoomInfo {
    private boolean isTextDesc;
    private String descOrder;
    private Map<String, GameSpySeatBean> seats;
    private List<String> canDescUids;
    private int stage;
    private String word;
    private int genCount;
    private int spyCount;
    private List<String> pinUids;
    private String currentDescUid;
    /**
     * Each entry is one turn, in list order.
     */
    private List<GameSpyRoomInfoBean.TurnDescInfo> turnDescList;
    private List<String> canVoteUids;
    /**
     * Maps a string key to a list of strings. No method here fills it, so it stays null until
     * populated from outside.
     */
    private Map<String, List<String>> voteDict;
    private String spyGuessUid;
    private String descMethod;
    private int currentTurn;

    public GameSpyRoomInfoBean() {
    }

    /**
     * Passes the empty flag to GameRoomInfo. The no-argument form above uses the base class's
     * no-argument constructor instead.
     */
    public GameSpyRoomInfoBean(boolean empty) {
        super(empty);
    }

    public boolean isTextDesc() {
        return isTextDesc;
    }

    /**
     * True only when descOrder is exactly the string 1. Values such as null, 01 or 2 all give
     * false. The constant's equals is called on the literal, so a null field never throws.
     */
    public boolean isDescOrder() {
        return "1".equals(descOrder);
    }

    public String getDescOrder() {
        return descOrder;
    }

    public void setDescOrder(String descOrder) {
        this.descOrder = descOrder;
    }

    public Map<String, GameSpySeatBean> getSeats() {
        return seats;
    }

    public List<String> getCanDescUids() {
        return canDescUids;
    }

    public int getStage() {
        return stage;
    }

    public String getWord() {
        return word;
    }

    public int getGenCount() {
        return genCount;
    }

    public int getSpyCount() {
        return spyCount;
    }

    public List<String> getPinUids() {
        return pinUids;
    }

    public String getCurrentDescUid() {
        return currentDescUid;
    }

    public List<GameSpyRoomInfoBean.TurnDescInfo> getTurnDescList() {
        return turnDescList;
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public Map<String, List<String>> getVoteDict() {
        return voteDict;
    }

    public String getSpyGuessUid() {
        return spyGuessUid;
    }

    public String getDescMethod() {
        return descMethod;
    }

    public void setDescMethod(String descMethod) {
        this.descMethod = descMethod;
    }

    public int getCurrentTurn() {
        return currentTurn;
    }

    /**
     * One turn's record: its number, a PK flag, and a map from a string key to description text.
     * All three are read-only.
     */
    public static class TurnDescInfo {
        private int turn;
        private boolean isPk;
        private Map<String, String> userDescDict;

        public int getTurn() {
            return turn;
        }

        public boolean isPk() {
            return isPk;
        }

        public Map<String, String> getUserDescDict() {
            return userDescDict;
        }
    }
}

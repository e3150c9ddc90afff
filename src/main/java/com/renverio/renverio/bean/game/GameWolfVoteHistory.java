/*
 * One read-only wolf-game vote record: the day number, a PK flag, a stage string, and a map from a
 * string key to a uid list.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameWolfVoteHistory {
    private int day;
    private boolean isPk;
    private String stage;
    private Map<String, List<String>> voteDict;

    public int getDay() {
        return day;
    }

    public boolean isPk() {
        return isPk;
    }

    public String getStage() {
        return stage;
    }

    public Map<String, List<String>> getVoteDict() {
        return voteDict;
    }
}

package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameDrawRoomInfo extends GameRoomInfo {
    private String drawMode;
    private int drawDuration;
    private boolean isHardDifficulty;
    private Map<String, Integer> voteDict;
    private String roundId;
    private int hardLevel;
    private Map<String, GameDrawSeatBean> seats;
    private String topicId;
    private List<String> voteUids;
    private Map<String, Integer> scores;

    public GameDrawRoomInfo() {
    }

    public GameDrawRoomInfo(boolean empty) {
        super(empty);
    }

    public String getDrawMode() {
        return drawMode;
    }

    public int getDrawDuration() {
        return drawDuration;
    }

    public boolean isHardDifficulty() {
        return isHardDifficulty;
    }

    public Map<String, Integer> getVoteDict() {
        return voteDict;
    }

    public void setVoteDict(Map<String, Integer> voteDict) {
        this.voteDict = voteDict;
    }

    public String getRoundId() {
        return roundId;
    }

    public int getHardLevel() {
        return hardLevel;
    }

    public Map<String, GameDrawSeatBean> getSeats() {
        return seats;
    }

    public String getTopicId() {
        return topicId;
    }

    public List<String> getVoteUids() {
        return voteUids;
    }

    public void setVoteUids(List<String> voteUids) {
        this.voteUids = voteUids;
    }

    public void setScores(Map<String, Integer> scores) {
        this.scores = scores;
    }
}

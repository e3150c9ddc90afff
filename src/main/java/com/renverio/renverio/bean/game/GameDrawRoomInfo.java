/*
 * Extends the base room info with the drawing game's full state: mode, duration and difficulty
 * settings, round id, stage and whoTurn, offered and chosen words, recorded draw steps, per-key
 * scores and votes, and seats keyed by string. It holds only data: nothing here keeps these fields
 * consistent with one another, and seats, words and drawSteps have no setters.
 */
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
    /**
     * seats maps a string key to a GameDrawSeatBean, so seats are looked up by key rather than by
     * list position.
     */
    private Map<String, GameDrawSeatBean> seats;
    private String topicId;
    private List<String> voteUids;
    private Map<String, Integer> scores;
    private int stage;
    private String whoTurn;
    private List<GameDrawCmdWordBean.WordBean> words;
    private String word;
    private String wordTip;
    /**
     * drawSteps holds whole GameDrawCmdDrawBean objects, each with its own cmd, point and style
     * fields.
     */
    private List<GameDrawCmdDrawBean> drawSteps;
    private int rightCount;

    public GameDrawRoomInfo() {
    }

    /**
     * Passes empty to the base constructor, which blanks only the base class's four strings. The
     * fields declared here stay null, false or 0.
     */
    public GameDrawRoomInfo(boolean empty) {
        super(empty);
    }

    public String getDrawMode() {
        return drawMode;
    }

    public void setDrawMode(String drawMode) {
        this.drawMode = drawMode;
    }

    public int getDrawDuration() {
        return drawDuration;
    }

    public void setDrawDuration(int drawDuration) {
        this.drawDuration = drawDuration;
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

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public int getHardLevel() {
        return hardLevel;
    }

    public void setHardLevel(int hardLevel) {
        this.hardLevel = hardLevel;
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

    public Map<String, Integer> getScores() {
        return scores;
    }

    public void setScores(Map<String, Integer> scores) {
        this.scores = scores;
    }

    public int getStage() {
        return stage;
    }

    public String getWhoTurn() {
        return whoTurn;
    }

    public List<GameDrawCmdWordBean.WordBean> getWords() {
        return words;
    }

    public String getWord() {
        return word;
    }

    public String getWordTip() {
        return wordTip;
    }

    public List<GameDrawCmdDrawBean> getDrawSteps() {
        return drawSteps;
    }

    public int getRightCount() {
        return rightCount;
    }
}

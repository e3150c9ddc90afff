/*
 * Per-seat spy-game state on top of GameSeatBean: death, description, voting, talking, spy and
 * lock flags, plus the list of seats that voted. Each setter changes one field. reset returns most
 * fields to their defaults so the seat object can be reused.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameSpySeatBean extends GameSeatBean {
    private boolean isDeath;
    private boolean isNeedDes;
    private boolean isVoted;
    /**
     * Starts as an empty ArrayList, so getVoteUser does not return null on a fresh seat. The
     * getter hands out this same live list, not a copy.
     */
    private List<GameSpySeatBean> voteUser = new java.util.ArrayList<>();
    private boolean isMute;
    private boolean isCanVote;
    private String currentDes;
    private boolean isTalking;
    private boolean isSpy;
    private boolean isLock;
    private String guessIdentity;

    @Override
    public void reset() {
        isDeath = false;
        isNeedDes = false;
        isVoted = false;
        voteUser.clear();
        isCanVote = false;
        currentDes = null;
        isTalking = false;
        isSpy = false;
        guessIdentity = null;
    }

    public boolean isDeath() {
        return isDeath;
    }

    public void setDeath(boolean isDeath) {
        this.isDeath = isDeath;
    }

    public boolean isNeedDes() {
        return isNeedDes;
    }

    public void setNeedDes(boolean isNeedDes) {
        this.isNeedDes = isNeedDes;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public void setVoted(boolean isVoted) {
        this.isVoted = isVoted;
    }

    public List<GameSpySeatBean> getVoteUser() {
        return voteUser;
    }

    public boolean isCanVote() {
        return isCanVote;
    }

    public void setCanVote(boolean isCanVote) {
        this.isCanVote = isCanVote;
    }

    public String getCurrentDes() {
        return currentDes;
    }

    public void setCurrentDes(String currentDes) {
        this.currentDes = currentDes;
    }

    public boolean isTalking() {
        return isTalking;
    }

    public void setTalking(boolean isTalking) {
        this.isTalking = isTalking;
    }

    public boolean isSpy() {
        return isSpy;
    }

    public void setSpy(boolean isSpy) {
        this.isSpy = isSpy;
    }

    public String getGuessIdentity() {
        return guessIdentity;
    }

    public void setGuessIdentity(String guessIdentity) {
        this.guessIdentity = guessIdentity;
    }
}

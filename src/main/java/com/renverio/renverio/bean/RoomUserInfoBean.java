/*
 * Extends the basic user record with levels, values, ban data, song cards, titles and flags for
 * one user in a room. Most fields are read-only; the consume, heart and contribution values, the
 * score, the black flag and the wait string have setters, and setDeath turns a string flag into a
 * boolean before passing it on.
 */
package com.renverio.renverio.bean;

import com.renverio.renverio.bean.user.UserInfoMusicBean;
import java.util.List;

public class RoomUserInfoBean extends BasicUserInfoBean {
    private int contributionLevel;
    private int heartLevel;
    private int consumeLevel;
    private int joinTs;
    /**
     * The getter returns this same array reference, so any change a caller makes to it shows up in
     * this object.
     */
    private int[] points;
    /**
     * Boxed Boolean rather than boolean, so it can be null when unset and getBlack may return
     * null; unboxing that into a boolean throws NullPointerException.
     */
    private Boolean isBlack;
    private List<String> dongtaiImgs;
    private int songCardsCount;
    private List<UserInfoMusicBean> songCards;
    private UserBanDataBean banData;
    private int consumeValue;
    private int heartValue;
    private int contribution;
    private int level;
    private List<String> titles;
    private boolean isMute;
    private boolean isShutUp;
    private boolean isAuthImg;
    private int score;
    private String wait;
    private String marryChoice;

    public int getContributionLevel() {
        return contributionLevel;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getJoinTs() {
        return joinTs;
    }

    public int[] getPoints() {
        return points;
    }

    public Boolean getBlack() {
        return isBlack;
    }

    public void setBlack(Boolean isBlack) {
        this.isBlack = isBlack;
    }

    public List<String> getDongtaiImgs() {
        return dongtaiImgs;
    }

    public int getSongCardsCount() {
        return songCardsCount;
    }

    public List<UserInfoMusicBean> getSongCards() {
        return songCards;
    }

    public UserBanDataBean getBanData() {
        return banData;
    }

    public int getConsumeValue() {
        return consumeValue;
    }

    public void setConsumeValue(int consumeValue) {
        this.consumeValue = consumeValue;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }

    public int getContribution() {
        return contribution;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public int getLevel() {
        return level;
    }

    public List<String> getTitles() {
        return titles;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isShutUp() {
        return isShutUp;
    }

    public boolean isAuthImg() {
        return isAuthImg;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getMarryChoice() {
        return marryChoice;
    }

    public void setWait(String wait) {
        this.wait = wait;
    }

    /**
     * Only the exact string "1" maps to true; "0", any other text and null all map to false,
     * because "1".equals(death) returns false for null without throwing. The result goes to a
     * boolean setDeath overload.
     */
    public void setDeath(String death) {
        setDeath("1".equals(death));
    }
}

package com.renverio.renverio.bean;

import com.renverio.renverio.bean.user.UserInfoMusicBean;
import java.util.List;

public class RoomUserInfoBean extends BasicUserInfoBean {
    private int contributionLevel;
    private int heartLevel;
    private int consumeLevel;
    private long joinTs;
    private int[] points;
    private boolean isBlack;
    private List<String> dongtaiImgs;
    private int songCardsCount;
    private List<UserInfoMusicBean> songCards;
    private UserBanDataBean banData;
    private int consumeValue;
    private int heartValue;
    private int contribution;
    private int level;
    private List titles;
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

    public long getJoinTs() {
        return joinTs;
    }

    public int[] getPoints() {
        return points;
    }

    public void setBlack(boolean isBlack) {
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

    public int getHeartValue() {
        return heartValue;
    }

    public int getContribution() {
        return contribution;
    }

    public int getLevel() {
        return level;
    }

    public List getTitles() {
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

    public boolean getBlack() {
        return isBlack;
    }

    public int getScore() {
        return score;
    }

    public String getMarryChoice() {
        return marryChoice;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public void setConsumeValue(int consumeValue) {
        this.consumeValue = consumeValue;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }
}

/*
 * Profile of another user that extends BasicUserInfoBean. It adds counters for follows, visitors,
 * fans, dongtai, sign-ins and song cards, several levels, a credit score, flags, gifts, titles,
 * groups, voice data, game cards and stats, and images. Most fields are read-only. fansCount,
 * isEachOther, groups and rcp have setters, so a profile can be updated in place.
 */
package com.renverio.renverio.bean;

import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.game.GameStatsBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import java.util.List;
import java.util.Map;

public class OtherUserInfo extends BasicUserInfoBean {
    private int followCount;
    private int visitorCount;
    private int fansCount;
    private boolean isWoman;
    private int dongtaiCount;
    private boolean isEachOther;
    private BasicUserInfoBean rcpUserData;
    /**
     * Integer counts keyed by string; get on a missing key returns null, which throws if unboxed
     * to int.
     */
    private Map<String, Integer> gifts;
    private int signInTotalCount;
    private String bgImg;
    private int creditScore;
    private boolean isOfficial;
    private List<String> titles;
    /**
     * level, consumeLevel and heartLevel are separate ints that default to 0.
     */
    private int level;
    private int consumeLevel;
    private int heartLevel;
    private List<FamilyBean> groups;
    private IdentifyResult voiceData;
    private List<UserInfoGameCardBean> gameCards;
    private int songCardsCount;
    private List<UserInfoMusicBean> songCards;
    private boolean isDeveloper;
    private GameStatsBean gameStats;
    private List<String> dongtaiImgs;
    private BasicUserInfoBean rcp;

    public int getFollowCount() {
        return followCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        // Stores the value as given and does not touch followCount or any other counter.
        this.fansCount = fansCount;
    }

    public int getDongtaiCount() {
        return dongtaiCount;
    }

    public boolean isEachOther() {
        return isEachOther;
    }

    public void setEachOther(boolean isEachOther) {
        this.isEachOther = isEachOther;
    }

    public BasicUserInfoBean getRcpUserData() {
        return rcpUserData;
    }

    public Map<String, Integer> getGifts() {
        return gifts;
    }

    public int getSignInTotalCount() {
        return signInTotalCount;
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public List<String> getTitles() {
        return titles;
    }

    public int getLevel() {
        return level;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public List<FamilyBean> getGroups() {
        return groups;
    }

    public void setGroups(List<FamilyBean> groups) {
        // Replaces the list reference; no copy is made here.
        this.groups = groups;
    }

    public IdentifyResult getVoiceData() {
        return voiceData;
    }

    public List<UserInfoGameCardBean> getGameCards() {
        return gameCards;
    }

    public int getSongCardsCount() {
        return songCardsCount;
    }

    public List<UserInfoMusicBean> getSongCards() {
        return songCards;
    }

    public GameStatsBean getGameStats() {
        return gameStats;
    }

    public List<String> getDongtaiImgs() {
        return dongtaiImgs;
    }

    public void setRcp(BasicUserInfoBean rcp) {
        // Writes rcp, a different field from rcpUserData, so getRcpUserData does not return this
        // value.
        this.rcp = rcp;
    }
}

package com.renverio.renverio.bean;

import com.renverio.renverio.bean.game.GameStatsBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OtherUserInfo {
    private int followCount;
    private int visitorCount;
    private int fansCount;
    private String sid;
    private String nickname;
    private int vip;
    private boolean isWoman;
    private String city;
    private RoomDataBean roomData;
    private String _id;
    private int dongtaiCount;
    private boolean isFollow;
    private boolean isEachOther;
    private BasicUserInfoBean rcpUserData;
    private Map<String, Integer> gifts;
    private String head;
    private String headFrame;
    private int signInTotalCount;
    private String bgImg;
    private String piece;
    private int creditScore;
    private boolean isOfficial;
    private List titles;
    private String title;
    private int level;
    private int consumeLevel;
    private int heartLevel;
    private String textSign;
    private ArrayList<Object> groups;
    private IdentifyResult voiceData;
    private List<UserInfoGameCardBean> gameCards;
    private int songCardsCount;
    private List<UserInfoMusicBean> songCards;
    private boolean isDeveloper;
    private GameStatsBean gameStats;
    private boolean isFriend;
    private List<String> dongtaiImgs;

    public int getFollowCount() {
        return followCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getSid() {
        return sid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVip() {
        return vip;
    }

    public boolean isWoman() {
        return isWoman;
    }

    public String getCity() {
        return city;
    }

    public RoomDataBean getRoomData() {
        return roomData;
    }

    public String get_id() {
        return _id;
    }

    public int getDongtaiCount() {
        return dongtaiCount;
    }

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setEachOther(boolean isEachOther) {
        this.isEachOther = isEachOther;
    }

    public boolean isEachOther() {
        return isEachOther;
    }

    public BasicUserInfoBean getRcpUserData() {
        return rcpUserData;
    }

    public Map<String, Integer> getGifts() {
        return gifts;
    }

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public int getSignInTotalCount() {
        return signInTotalCount;
    }

    public String getBgImg() {
        return bgImg;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public String getPiece() {
        return piece;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public List getTitles() {
        return titles;
    }

    public String getTitle() {
        return title;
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

    public String getTextSign() {
        return textSign;
    }

    public ArrayList<Object> getGroups() {
        return groups;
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

    public void setGroups(ArrayList<Object> groups) {
        this.groups = groups;
    }

    public boolean isDeveloper() {
        return isDeveloper;
    }

    public GameStatsBean getGameStats() {
        return gameStats;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public List<String> getDongtaiImgs() {
        return dongtaiImgs;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}

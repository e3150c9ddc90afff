/*
 * Holds one room's state as a flat set of fields: title and type, mode flags, seats keyed by
 * string, queue lengths, gift users, music and video playback, and blind-date and marriage stage
 * data. Most members only get or set a field. A few derive a boolean from a stored value: string
 * flags count as on only when equal to "1", any non-empty bedMode counts as bed mode, and a
 * blindDateMode of 0 is the woman case. Building with RoomInfo(true) runs initValueWithEmpty,
 * which fills only some null fields with "", empty collections, FALSE or 0, so the rest can still
 * be null.
 */
package com.renverio.renverio.bean.room;

import android.text.TextUtils;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.egg.RoomEgg;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomInfo {
    /**
     * Primitive flag read by isCpBedMode(); nothing in this class links it to the bedMode string
     * that isBedMode() tests, so the two can disagree.
     */
    private boolean isCpBedMode;
    private String title;
    private String type;
    private String auctionTimeMode;
    /**
     * Integer wrappers like this one can be null, meaning no value was set; initValueWithEmpty
     * does not default this field, so unboxing it directly can throw NullPointerException.
     */
    private Integer auctionTimeLimit;
    private Integer sweetValueLimit;
    /**
     * Null-checked in blindDateIsWoman, where 0 is the woman case; initValueWithEmpty leaves it
     * null.
     */
    private Integer blindDateMode;
    private String singerCount;
    private String singerType;
    private String singVoteAble;
    /**
     * setSmallSeat(String, boolean) stores only 0 or 1 here, but setSmallSeat(Integer) accepts any
     * value, including null.
     */
    private Integer smallSeat;
    private Integer seatCount;
    /**
     * Boolean wrapper that initValueWithEmpty leaves null, unlike isPassword, isOpenSponsor and
     * luckyNumber, which it sets to FALSE.
     */
    private Boolean autoTakeSeat;
    private boolean isMicApply;
    private String allowConnectMic;
    private boolean isGoddessMode;
    /**
     * Has no setter and is not defaulted by initValueWithEmpty, so getSwitchs can return null.
     */
    private RoomInfo.Switchs switchs;
    private RoomLuckyNumSetting luckyNumSetting;
    /**
     * Read through both isPassword() and getPassword(), which return this same Boolean.
     */
    private Boolean isPassword;
    private int smallSeatCount;
    private boolean isSupportSponsor;
    private Boolean isOpenSponsor;
    private boolean isHeartValue;
    private RoomDiceSetting diceSetting;
    private String whoCallNow;
    private boolean isStartDice;
    private boolean pure;
    private int currentCallPoint;
    private int currentCallCount;
    private String lastCallUid;
    private List<AccompanyGiftList.AccompanyGift> companionGifts;
    private String canSelfTakeASeat;
    private String theme;
    private RoomSponsorInfo topSponsor;
    private Map<String, Integer> redbagDict;
    private List<BasicUserInfoBean> recentJoinUsers;
    private int onlineCount;
    private int auctionQueueLen;
    private int blindDataQueueLen;
    private Integer blindDateCurrentStage;
    private int singerQueueLen;
    private RoomUserInfoBean topGiftUser;
    /**
     * Has no setter; getRecentGiftUsers returns this array itself, so writing its elements changes
     * this object's state.
     */
    private RoomUserInfoBean[] recentGiftUsers;
    private String singStage;
    private boolean isSingMask;
    private String nextSingStage;
    /**
     * Map of string to string; initValueWithEmpty swaps a null value for an empty HashMap.
     */
    private Map<String, String> bg;
    private String customBgImg;
    private String videoName;
    private Integer videoStartTs;
    private String videoURL;
    private String videoCover;
    private Boolean luckyNumber;
    /**
     * Seats keyed by string, with no setter and no default, so getSeats can return null even after
     * initValueWithEmpty.
     */
    private Map<String, RoomSeatBean> seats;
    private String hidden;
    private boolean isMarryStageChoice;
    private boolean isMarryPlaying;
    private boolean isMarryStageReady;
    private boolean isMarryCommunication;
    private boolean isMarryStageAnnounce;
    private boolean isMarryStageSayLove;
    private List<RoomMarryData.RoomMiaiMatchBean> marryMatchUsers;
    private String trueWords;
    private String makeSentence;
    private boolean isCloseLink;
    private int seatWaitUserCount;
    private String marryStage;
    private String blindDateMyLike;
    private Map<String, RoomMarryData.RoomMiaiMatchBean> matchedDict;
    private int marryStageEndAtTs;
    private int seatCountWithMode;
    private RoomEgg roomEgg;
    private int auctionEndTs;
    private String watchHeartValue;
    private String notice;
    private boolean closeActivity;
    private long enterRoomTime;
    private boolean isDarkTheme;
    private String musicId;
    /**
     * Returned by both getMusicInfo and getMusicInfoCompat.
     */
    private String musicInfo;
    /**
     * Shared by all instances; Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException while set replaces an element for every reader.
     */
    public static final List<String> VIP_MODE = Arrays.asList("iyato", "dice", "sing", "auction", "marry", "wedding");
    private String bedMode;
    private String goldSeat;
    private String micCtr;
    private String pauseAuctionQueue;

    /**
     * Leaves every field at its Java default: null for strings, wrappers, lists, maps and arrays,
     * and 0 or false for primitives.
     */
    public RoomInfo() {
    }

    /**
     * With true, fills null fields through initValueWithEmpty; with false, behaves like the
     * no-argument constructor.
     */
    public RoomInfo(boolean empty) {
        if (empty) {
            initValueWithEmpty();
        }
    }

    public boolean isCpBedMode() {
        return isCpBedMode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuctionTimeMode() {
        return auctionTimeMode;
    }

    public void setAuctionTimeMode(String auctionTimeMode) {
        this.auctionTimeMode = auctionTimeMode;
    }

    public Integer getAuctionTimeLimit() {
        return auctionTimeLimit;
    }

    public void setAuctionTimeLimit(Integer auctionTimeLimit) {
        this.auctionTimeLimit = auctionTimeLimit;
    }

    public Integer getSweetValueLimit() {
        return sweetValueLimit;
    }

    public void setSweetValueLimit(Integer sweetValueLimit) {
        this.sweetValueLimit = sweetValueLimit;
    }

    public Integer getBlindDateMode() {
        return blindDateMode;
    }

    public void setBlindDateMode(Integer blindDateMode) {
        this.blindDateMode = blindDateMode;
    }

    public String getSingerCount() {
        return singerCount;
    }

    public void setSingerCount(String singerCount) {
        this.singerCount = singerCount;
    }

    public String getSingerType() {
        return singerType;
    }

    public void setSingerType(String singerType) {
        this.singerType = singerType;
    }

    public String getSingVoteAble() {
        return singVoteAble;
    }

    public void setSingVoteAble(String singVoteAble) {
        this.singVoteAble = singVoteAble;
    }

    public Integer getSmallSeat() {
        return smallSeat;
    }

    public void setSmallSeat(Integer smallSeat) {
        this.smallSeat = smallSeat;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public Boolean getAutoTakeSeat() {
        return autoTakeSeat;
    }

    public void setAutoTakeSeat(Boolean autoTakeSeat) {
        this.autoTakeSeat = autoTakeSeat;
    }

    public boolean isMicApply() {
        return isMicApply;
    }

    public String getAllowConnectMic() {
        return allowConnectMic;
    }

    public void setAllowConnectMic(String allowConnectMic) {
        this.allowConnectMic = allowConnectMic;
    }

    public boolean isGoddessMode() {
        return isGoddessMode;
    }

    public RoomInfo.Switchs getSwitchs() {
        return switchs;
    }

    public RoomLuckyNumSetting getLuckyNumSetting() {
        return luckyNumSetting;
    }

    /**
     * Returns the raw Boolean, which stays null until set or defaulted by initValueWithEmpty;
     * using it directly in an if unboxes it and throws on null.
     */
    public Boolean isPassword() {
        return isPassword;
    }

    public Boolean getPassword() {
        return isPassword;
    }

    public void setPassword(Boolean isPassword) {
        this.isPassword = isPassword;
    }

    public int getSmallSeatCount() {
        return smallSeatCount;
    }

    public boolean isSupportSponsor() {
        return isSupportSponsor;
    }

    /**
     * Same Boolean as getOpenSponsor; it can be null for the same reason as isPassword.
     */
    public Boolean isOpenSponsor() {
        return isOpenSponsor;
    }

    public Boolean getOpenSponsor() {
        return isOpenSponsor;
    }

    public void setOpenSponsor(Boolean isOpenSponsor) {
        this.isOpenSponsor = isOpenSponsor;
    }

    public boolean isHeartValue() {
        return isHeartValue;
    }

    public RoomDiceSetting getDiceSetting() {
        return diceSetting;
    }

    public void setDiceSetting(RoomDiceSetting diceSetting) {
        this.diceSetting = diceSetting;
    }

    public String getWhoCallNow() {
        return whoCallNow;
    }

    public boolean isStartDice() {
        return isStartDice;
    }

    public boolean getPure() {
        return pure;
    }

    public int getCurrentCallPoint() {
        return currentCallPoint;
    }

    public int getCurrentCallCount() {
        return currentCallCount;
    }

    public String getLastCallUid() {
        return lastCallUid;
    }

    public List<AccompanyGiftList.AccompanyGift> getCompanionGifts() {
        return companionGifts;
    }

    public String getCanSelfTakeASeat() {
        return canSelfTakeASeat;
    }

    public void setCanSelfTakeASeat(String canSelfTakeASeat) {
        this.canSelfTakeASeat = canSelfTakeASeat;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public RoomSponsorInfo getTopSponsor() {
        return topSponsor;
    }

    public void setTopSponsor(RoomSponsorInfo topSponsor) {
        this.topSponsor = topSponsor;
    }

    public Map<String, Integer> getRedbagDict() {
        return redbagDict;
    }

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }

    public void setRecentJoinUsers(List<BasicUserInfoBean> recentJoinUsers) {
        this.recentJoinUsers = recentJoinUsers;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getAuctionQueueLen() {
        return auctionQueueLen;
    }

    public void setAuctionQueueLen(int auctionQueueLen) {
        this.auctionQueueLen = auctionQueueLen;
    }

    public int getBlindDataQueueLen() {
        return blindDataQueueLen;
    }

    public void setBlindDataQueueLen(int blindDataQueueLen) {
        this.blindDataQueueLen = blindDataQueueLen;
    }

    public Integer getBlindDateCurrentStage() {
        return blindDateCurrentStage;
    }

    public int getSingerQueueLen() {
        return singerQueueLen;
    }

    public void setSingerQueueLen(int singerQueueLen) {
        this.singerQueueLen = singerQueueLen;
    }

    public RoomUserInfoBean getTopGiftUser() {
        return topGiftUser;
    }

    public RoomUserInfoBean[] getRecentGiftUsers() {
        return recentGiftUsers;
    }

    public String getSingStage() {
        return singStage;
    }

    public void setSingStage(String singStage) {
        this.singStage = singStage;
    }

    public boolean isSingMask() {
        return isSingMask;
    }

    public String getNextSingStage() {
        return nextSingStage;
    }

    public Map<String, String> getBg() {
        return bg;
    }

    public String getCustomBgImg() {
        return customBgImg;
    }

    public void setCustomBgImg(String customBgImg) {
        this.customBgImg = customBgImg;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public Integer getVideoStartTs() {
        return videoStartTs;
    }

    public void setVideoStartTs(Integer videoStartTs) {
        this.videoStartTs = videoStartTs;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public Boolean getLuckyNumber() {
        return luckyNumber;
    }

    public void setLuckyNumber(Boolean luckyNumber) {
        this.luckyNumber = luckyNumber;
    }

    public Map<String, RoomSeatBean> getSeats() {
        return seats;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public boolean isMarryStageChoice() {
        return isMarryStageChoice;
    }

    public boolean isMarryPlaying() {
        return isMarryPlaying;
    }

    public boolean isMarryStageReady() {
        return isMarryStageReady;
    }

    public boolean isMarryCommunication() {
        return isMarryCommunication;
    }

    public boolean isMarryStageAnnounce() {
        return isMarryStageAnnounce;
    }

    public boolean isMarryStageSayLove() {
        return isMarryStageSayLove;
    }

    /** The playing music's RoomPlayMusicInfo as JSON: the musicInfo that the owner sends (sendMusicInfo). */
    public String getMusicInfoCompat() {
        return musicInfo;
    }

    public List<RoomMarryData.RoomMiaiMatchBean> getMarryMatchUsers() {
        return marryMatchUsers;
    }

    public String getTrueWords() {
        return trueWords;
    }

    public void setTrueWords(String trueWords) {
        this.trueWords = trueWords;
    }

    public String getMakeSentence() {
        return makeSentence;
    }

    public void setMakeSentence(String makeSentence) {
        this.makeSentence = makeSentence;
    }

    public boolean isCloseLink() {
        return isCloseLink;
    }

    public int getSeatWaitUserCount() {
        return seatWaitUserCount;
    }

    public String getMarryStage() {
        return marryStage;
    }

    public String getBlindDateMyLike() {
        return blindDateMyLike;
    }

    public Map<String, RoomMarryData.RoomMiaiMatchBean> getMatchedDict() {
        return matchedDict;
    }

    public int getMarryStageEndAtTs() {
        return marryStageEndAtTs;
    }

    public int getSeatCountWithMode() {
        return seatCountWithMode;
    }

    public RoomEgg getRoomEgg() {
        return roomEgg;
    }

    public int getAuctionEndTs() {
        return auctionEndTs;
    }

    public void setAuctionEndTs(int auctionEndTs) {
        this.auctionEndTs = auctionEndTs;
    }

    public String getWatchHeartValue() {
        return watchHeartValue;
    }

    public void setWatchHeartValue(String watchHeartValue) {
        this.watchHeartValue = watchHeartValue;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public boolean getCloseActivity() {
        return closeActivity;
    }

    public void setEnterRoomTime(long enterRoomTime) {
        this.enterRoomTime = enterRoomTime;
    }

    public boolean isDarkTheme() {
        return isDarkTheme;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(String musicInfo) {
        this.musicInfo = musicInfo;
    }

    public String getBedMode() {
        return bedMode;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public String getGoldSeat() {
        return goldSeat;
    }

    public void setGoldSeat(String goldSeat) {
        this.goldSeat = goldSeat;
    }

    public String getMicCtr() {
        return micCtr;
    }

    public void setMicCtr(String micCtr) {
        this.micCtr = micCtr;
    }

    /**
     * Any non-empty value counts, not only "1": bedMode "0" gives true, while null or "" gives
     * false because TextUtils.isEmpty is true for both.
     */
    public boolean isBedMode() {
        return !TextUtils.isEmpty(bedMode);
    }

    /**
     * Only the exact string "1" is on; "true", " 1" and null all give false, since
     * "1".equals(null) is false.
     */
    public boolean isGoldSeat() {
        return "1".equals(goldSeat);
    }

    public boolean isMicCtr() {
        return "1".equals(micCtr);
    }

    /**
     * The null check must come first, because comparing a null Integer with 0 unboxes it and
     * throws; null gives false, 0 gives true, 1 gives false.
     */
    public boolean blindDateIsWoman() {
        return blindDateMode != null && blindDateMode == 0;
    }

    /**
     * Sets type and smallSeat in one call; open true stores 1 and false stores 0, whereas the
     * setSmallSeat(Integer) overload leaves type untouched.
     */
    public void setSmallSeat(String type, boolean open) {
        this.type = type;
        this.smallSeat = open ? 1 : 0;
    }

    public String getPauseAuctionQueue() {
        return pauseAuctionQueue;
    }

    public void setPauseAuctionQueue(String pauseAuctionQueue) {
        this.pauseAuctionQueue = pauseAuctionQueue;
    }

    /**
     * Uses the same "1" test as isGoldSeat, so any other value or null reads as not paused.
     */
    public boolean isPauseAuctionQueue() {
        return "1".equals(pauseAuctionQueue);
    }

    /**
     * Replaces only null fields and keeps any value already present, so calling it twice changes
     * nothing. It leaves switchs, luckyNumSetting, diceSetting, topSponsor, seats, topGiftUser,
     * recentGiftUsers, marryMatchUsers, matchedDict, roomEgg, autoTakeSeat, auctionTimeLimit,
     * blindDateMode, blindDateCurrentStage and videoStartTs null if they were null.
     */
    public void initValueWithEmpty() {
        title = title == null ? "" : title;
        type = type == null ? "" : type;
        auctionTimeMode = auctionTimeMode == null ? "" : auctionTimeMode;
        singerCount = singerCount == null ? "" : singerCount;
        singerType = singerType == null ? "" : singerType;
        singVoteAble = singVoteAble == null ? "" : singVoteAble;
        allowConnectMic = allowConnectMic == null ? "" : allowConnectMic;
        whoCallNow = whoCallNow == null ? "" : whoCallNow;
        lastCallUid = lastCallUid == null ? "" : lastCallUid;
        canSelfTakeASeat = canSelfTakeASeat == null ? "" : canSelfTakeASeat;
        theme = theme == null ? "" : theme;
        singStage = singStage == null ? "" : singStage;
        nextSingStage = nextSingStage == null ? "" : nextSingStage;
        customBgImg = customBgImg == null ? "" : customBgImg;
        videoName = videoName == null ? "" : videoName;
        videoURL = videoURL == null ? "" : videoURL;
        videoCover = videoCover == null ? "" : videoCover;
        hidden = hidden == null ? "" : hidden;
        trueWords = trueWords == null ? "" : trueWords;
        makeSentence = makeSentence == null ? "" : makeSentence;
        marryStage = marryStage == null ? "" : marryStage;
        blindDateMyLike = blindDateMyLike == null ? "" : blindDateMyLike;
        watchHeartValue = watchHeartValue == null ? "" : watchHeartValue;
        notice = notice == null ? "" : notice;
        musicId = musicId == null ? "" : musicId;
        musicInfo = musicInfo == null ? "" : musicInfo;
        bedMode = bedMode == null ? "" : bedMode;
        goldSeat = goldSeat == null ? "" : goldSeat;
        micCtr = micCtr == null ? "" : micCtr;
        pauseAuctionQueue = pauseAuctionQueue == null ? "" : pauseAuctionQueue;
        // The defaults are new mutable ArrayList and HashMap objects, so callers can add entries
        // to what the getters return.
        recentJoinUsers = recentJoinUsers == null ? new ArrayList<>() : recentJoinUsers;
        companionGifts = companionGifts == null ? new ArrayList<>() : companionGifts;
        bg = bg == null ? new HashMap<>() : bg;
        redbagDict = redbagDict == null ? new HashMap<>() : redbagDict;
        // Only these three Boolean wrappers are defaulted, each to FALSE; autoTakeSeat is not
        // among them.
        isPassword = isPassword == null ? Boolean.FALSE : isPassword;
        isOpenSponsor = isOpenSponsor == null ? Boolean.FALSE : isOpenSponsor;
        luckyNumber = luckyNumber == null ? Boolean.FALSE : luckyNumber;
        // Only seatCount, smallSeat and sweetValueLimit are defaulted to 0 among the Integer
        // wrappers.
        seatCount = seatCount == null ? Integer.valueOf(0) : seatCount;
        smallSeat = smallSeat == null ? Integer.valueOf(0) : smallSeat;
        sweetValueLimit = sweetValueLimit == null ? Integer.valueOf(0) : sweetValueLimit;
    }

    /**
     * Three read-only flags with no setters; on a new instance all three are false.
     */
    public static class Switchs {
        private boolean isWish;
        private boolean isXingzuo;
        private boolean isEgg;

        public boolean isWish() {
            return isWish;
        }

        public boolean isXingzuo() {
            return isXingzuo;
        }

        public boolean isEgg() {
            return isEgg;
        }
    }
}

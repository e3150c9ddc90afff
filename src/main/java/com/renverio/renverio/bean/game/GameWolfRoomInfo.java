/*
 * Snapshot of a wolf-game room built on GameRoomInfo. It holds seats keyed by string, the day
 * count and night flag, the stage, a role string, wolf uids, the uids targeted by each role
 * action, vote lists and speaking state. Only dayCount, roleCountDict, stage, isNight and role
 * have setters. reset clears the per-game fields so the instance can be reused.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameWolfRoomInfo extends GameRoomInfo {
    private Map<String, GameWolfSeatBean> seats;
    private int dayCount;
    /**
     * Maps a string key to an Integer count. A missing key returns null, and unboxing that null
     * into an int throws.
     */
    private Map<String,Integer> roleCountDict;
    private String stage;
    private boolean isNight;
    private String role;
    private List<String> wolfs;
    private String hunterKillUid;
    private String witchKillUid;
    private String witchRescueUid;
    /**
     * Maps a string key to a Boolean. An absent key and a false value are two different cases, and
     * the map itself is null until assigned.
     */
    private Map<String, Boolean> seerCheckedUser;
    private String guardUid;
    private List<String> canVoteUids;
    private List<String> canBeVoteUids;
    private String hunterUid;
    private List<String> pinUids;
    private String speakStage;
    private String currentSpeakUid;

    public GameWolfRoomInfo() {
    }

    /**
     * Passes the empty flag to GameRoomInfo.
     */
    public GameWolfRoomInfo(boolean empty) {
        super(empty);
    }

    public Map<String, GameWolfSeatBean> getSeats() {
        return seats;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public Map<String,Integer> getRoleCountDict() {
        return roleCountDict;
    }

    public void setRoleCountDict(Map<String,Integer> roleCountDict) {
        this.roleCountDict = roleCountDict;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public boolean isNight() {
        return isNight;
    }

    public void setNight(boolean isNight) {
        this.isNight = isNight;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<String> getWolfs() {
        return wolfs;
    }

    public String getHunterKillUid() {
        return hunterKillUid;
    }

    public String getWitchKillUid() {
        return witchKillUid;
    }

    public String getWitchRescueUid() {
        return witchRescueUid;
    }

    public Map<String, Boolean> getSeerCheckedUser() {
        return seerCheckedUser;
    }

    public String getGuardUid() {
        return guardUid;
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public List<String> getCanBeVoteUids() {
        return canBeVoteUids;
    }

    public String getHunterUid() {
        return hunterUid;
    }

    public List<String> getPinUids() {
        return pinUids;
    }

    public String getSpeakStage() {
        return speakStage;
    }

    public String getCurrentSpeakUid() {
        return currentSpeakUid;
    }

    /**
     * Sets the per-game fields to 0, false or null. It leaves seats and roleCountDict untouched,
     * so the seat objects and the count map survive a reset. After it runs, every list and map
     * getter except those two returns null, not an empty collection.
     */
    public void reset() {
        dayCount = 0;
        stage = null;
        isNight = false;
        role = null;
        wolfs = null;
        hunterKillUid = null;
        witchKillUid = null;
        witchRescueUid = null;
        seerCheckedUser = null;
        guardUid = null;
        canVoteUids = null;
        canBeVoteUids = null;
        hunterUid = null;
        pinUids = null;
        speakStage = null;
        currentSpeakUid = null;
    }
}

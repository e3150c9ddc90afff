/*
 * Holds app-wide configuration values read through getters. Only scheme, server and port have
 * setters, so those three are the only values this class lets callers change after the object is
 * filled. Every other field can only be set by reflection and otherwise keeps its Java default of
 * false, 0 or null.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class ConfigBean {
    private boolean isHideRoomTab;
    private String videoGuide;
    private String scheme;
    private String server;
    /**
     * Stays 0 when no value is given; setPort does no range check.
     */
    private int port;
    private String webCos;
    private String lastVersion;
    private boolean isLuckyCardCanBuy;
    private String hotline;
    private boolean isGlobalization;
    private boolean isLoginPrivacySelected;
    private int gameAudioQuality;
    private boolean isWolfCanGetCivilian;
    private String wishRule;
    /**
     * Null when absent, so callers must check before iterating.
     */
    private List<String> hosts;
    private boolean isCheckRoomMute;
    /**
     * Stays 0 when absent, so any division by it needs a guard.
     */
    private int beanCoinRate;
    private String jumpURL;
    private int roomRankInterval;
    /**
     * Declared as long, so it can hold values beyond the int range.
     */
    private long mountTime;
    private boolean isCanEnter;
    private String showMsg;

    public boolean isHideRoomTab() {
        return isHideRoomTab;
    }

    public String getVideoGuide() {
        return videoGuide;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getWebCos() {
        return webCos;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public boolean isLuckyCardCanBuy() {
        return isLuckyCardCanBuy;
    }

    public String getHotline() {
        return hotline;
    }

    public boolean isGlobalization() {
        return isGlobalization;
    }

    public boolean isLoginPrivacySelected() {
        return isLoginPrivacySelected;
    }

    public int getGameAudioQuality() {
        return gameAudioQuality;
    }

    public boolean isWolfCanGetCivilian() {
        return isWolfCanGetCivilian;
    }

    public String getWishRule() {
        return wishRule;
    }

    public List<String> getHosts() {
        return hosts;
    }

    public boolean isCheckRoomMute() {
        return isCheckRoomMute;
    }

    public int getBeanCoinRate() {
        return beanCoinRate;
    }

    public String getJumpURL() {
        return jumpURL;
    }

    public int getRoomRankInterval() {
        return roomRankInterval;
    }

    public long getMountTime() {
        return mountTime;
    }

    public boolean isCanEnter() {
        return isCanEnter;
    }

    public String getShowMsg() {
        return showMsg;
    }
}

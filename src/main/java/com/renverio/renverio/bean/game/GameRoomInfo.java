/*
 * Base room information shared by game rooms: title, notice, music id and info, recent joiners,
 * and an online count that starts at 0.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class GameRoomInfo {
    private String title;
    private String notice;
    private String musicId;
    private String musicInfo;
    private List<BasicUserInfoBean> recentJoinUsers;
    /**
     * onlineCount is a boxed Integer starting at 0, but setOnlineCount can still set it to null.
     */
    private Integer onlineCount = 0;

    public GameRoomInfo() {
    }

    /**
     * With empty set to true, the four strings start as empty strings instead of null. With false,
     * it behaves like the no-argument constructor.
     */
    public GameRoomInfo(boolean empty) {
        if (empty) {
            initValueWithEmpty();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }

    public void setRecentJoinUsers(List<BasicUserInfoBean> recentJoinUsers) {
        this.recentJoinUsers = recentJoinUsers;
    }

    public Integer getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(Integer onlineCount) {
        this.onlineCount = onlineCount;
    }

    /**
     * Leaves recentJoinUsers and onlineCount as they are, and any subclass's own fields are
     * untouched as well.
     */
    public void initValueWithEmpty() {
        title = "";
        notice = "";
        musicId = "";
        musicInfo = "";
    }
}

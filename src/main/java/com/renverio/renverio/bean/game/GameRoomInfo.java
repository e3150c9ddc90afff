package com.renverio.renverio.bean.game;

public class GameRoomInfo {
    private String title;
    private String notice;
    private String musicId;
    private String musicInfo;

    public GameRoomInfo() {
    }

    public GameRoomInfo(boolean empty) {
        if (empty) {
            initValueWithEmpty();
        }
    }

    public String getTitle() {
        return title;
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

    public String getMusicInfo() {
        return musicInfo;
    }

    public void initValueWithEmpty() {
        title = "";
        notice = "";
        musicId = "";
        musicInfo = "";
    }
}

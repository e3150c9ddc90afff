package com.renverio.renverio.bean.game;

public class GameRoomInfo {
    private String title;
    private String notice;
    private String musicId;
    private String musicInfo;

    public String getTitle() {
        return title;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getMusicInfo() {
        return musicInfo;
    }

    public GameRoomInfo(boolean empty) {
        if (empty) {
            initValueWithEmpty();
        }
    }

    public void initValueWithEmpty() {
        title = "";
        notice = "";
        musicId = "";
        musicInfo = "";
    }
}

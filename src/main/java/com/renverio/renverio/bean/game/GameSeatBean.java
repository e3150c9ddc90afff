package com.renverio.renverio.bean.game;

import android.text.TextUtils;

public class GameSeatBean {
    private String pos;
    private GameUserInfoBean user;
    private String userId;
    private boolean isMuteWithAdmin;
    private boolean isLock;
    private boolean isOffline;
    private int index;

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public GameUserInfoBean getUser() {
        return user;
    }

    public void setUser(GameUserInfoBean user) {
        this.user = user;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMuteWithAdmin() {
        return isMuteWithAdmin;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static boolean hasOccupancy(GameSeatBean seat) {
        return seat != null && seat.getUser() != null && !TextUtils.isEmpty(seat.getUser().get_id());
    }

    public static boolean equalsUser(GameSeatBean seat, String userId) {
        return hasOccupancy(seat) && TextUtils.equals(seat.getUser().get_id(), userId);
    }

    public String changeMute(boolean mute) {
        return mute ? "1" : "0";
    }

    public void reset() {
        user = null;
        userId = null;
    }
}

package com.renverio.renverio.bean.game;

import android.text.TextUtils;

public class GameSeatBean {
    private String pos;
    private GameUserInfoBean user;
    private String userId;
    private boolean isMuteWithAdmin;
    private boolean isOffline;
    private int index;
    private String ready;
    private String lock;
    private int mute;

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

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setReady(String ready) {
        this.ready = ready;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public static boolean hasOccupancy(GameSeatBean seat) {
        return seat != null && seat.getUser() != null && !TextUtils.isEmpty(seat.getUser().get_id());
    }

    public static boolean equalsUser(GameSeatBean seat, String userId) {
        return hasOccupancy(seat) && TextUtils.equals(seat.getUser().get_id(), userId);
    }

    /**
     * The seat's mute state toggled, as a mic switch sends it: "1" while the seat is open, "0" while it is muted.
     */
    public String changeMute(boolean byAdmin) {
        return isMute() ? "0" : "1";
    }

    /**
     * Clears what a game left on the seat, for the next game; who sits on it stays. The games' seats clear their own.
     */
    public void reset() {
    }

    public boolean isReady() {
        return "1".equals(ready);
    }

    public boolean isLock() {
        return "1".equals(lock);
    }

    public boolean isMute() {
        return mute == 1;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }
}
